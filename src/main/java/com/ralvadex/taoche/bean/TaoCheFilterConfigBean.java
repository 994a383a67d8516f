/*
 * Extends TaoCheBaseBean and carries four option lists (level, volume, gearbox and emission), each
 * with its own getter and setter. A row is expected to fill only the list its itemType names, so
 * the others may stay null.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;

import java.util.List;

/**
 * A label row of the filter configuration screen; its itemType says which option list it shows.
 */
public class TaoCheFilterConfigBean extends TaoCheBaseBean {
    private List<TaoCheSelectBean> carLevelFilterList;
    private List<TaoCheSelectBean> carVolumeFilterList;
    private List<TaoCheSelectBean> carGearBoxFilterList;
    private List<TaoCheSelectBean> carEmissionFilterList;

    public List<TaoCheSelectBean> getCarLevelFilterList() {
        return carLevelFilterList;
    }

    /**
     * Stores the given list itself, not a copy, so if it came from TaoCheFilterHolder a selection
     * mark set through this row also shows in the holder's cached list.
     */
    public void setCarLevelFilterList(List<TaoCheSelectBean> carLevelFilterList) {
        this.carLevelFilterList = carLevelFilterList;
    }

    public List<TaoCheSelectBean> getCarVolumeFilterList() {
        return carVolumeFilterList;
    }

    /**
     * Same no-copy rule as setCarLevelFilterList, and likewise for the gearbox and emission
     * setters below.
     */
    public void setCarVolumeFilterList(List<TaoCheSelectBean> carVolumeFilterList) {
        this.carVolumeFilterList = carVolumeFilterList;
    }

    public List<TaoCheSelectBean> getCarGearBoxFilterList() {
        return carGearBoxFilterList;
    }

    public void setCarGearBoxFilterList(List<TaoCheSelectBean> carGearBoxFilterList) {
        this.carGearBoxFilterList = carGearBoxFilterList;
    }

    public List<TaoCheSelectBean> getCarEmissionFilterList() {
        return carEmissionFilterList;
    }

    public void setCarEmissionFilterList(List<TaoCheSelectBean> carEmissionFilterList) {
        this.carEmissionFilterList = carEmissionFilterList;
    }
}
