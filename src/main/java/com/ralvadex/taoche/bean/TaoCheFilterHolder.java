/*
 * Builds each option list lazily from a fixed table of {name, value} pairs the first time its
 * getter runs, caches it in a static field and hands every caller that same instance. Selection
 * marks set by one screen are therefore seen by every other screen until the matching reset nulls
 * the field. The next getter call then builds fresh beans with every mark cleared, except the sort
 * list, whose first entry is marked again. All getters and resets lock the class, so a build and a
 * reset never interleave; a list fetched before its reset keeps working but is no longer the
 * cached one.
 */
package com.ralvadex.taoche.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The option lists of the used-car filters, shared by the list screen, its popups and the filter
 * configuration screen. A list keeps its selection marks (and the chosen beans put in its place)
 * until its reset builds it anew.
 */
public class TaoCheFilterHolder {
    /**
     * Index 0 of each pair becomes the bean's name and index 1 its value, e.g. the second pair
     * gives a bean of value 3-5.
     */
    private static final String[][] PRICES = {{"3万以下", "0-3"}, {"3-5万", "3-5"}, {"5-8万", "5-8"},
            {"8-10万", "8-10"}, {"10-15万", "10-15"}, {"15-20万", "15-20"}, {"20-30万", "20-30"},
            {"30-50万", "30-50"}, {"50万以上", "50-51"}};
    /**
     * Sort options, sent as "orderId-orderType": orderId 1 time listed, 2 price, 3 age, 4 mileage;
     * orderType 1 ascending, 0 descending. The first is the default.
     */
    private static final String[][] ORDERS = {{"默认排序", "0-0"}, {"最新上架", "1-0"}, {"价格最低", "2-1"},
            {"价格最高", "2-0"}, {"车龄最短", "3-1"}, {"里程最少", "4-1"}};
    /**
     * Level values are plain ids 1 to 9, one per entry in table order.
     */
    private static final String[][] LEVELS = {{"微型车", "1"}, {"小型车", "2"}, {"紧凑型车", "3"},
            {"中型车", "4"}, {"中大型车", "5"}, {"豪华车", "6"}, {"MPV", "7"}, {"SUV", "8"}, {"跑车", "9"}};
    /**
     * Volume values are ranges like the prices; the last runs up to 99.
     */
    private static final String[][] VOLUMES = {{"1.0L以下", "0-1.0"}, {"1.0-1.6L", "1.0-1.6"},
            {"1.6-2.0L", "1.6-2.0"}, {"2.0-3.0L", "2.0-3.0"}, {"3.0L以上", "3.0-99"}};
    /**
     * Gearbox ids 1 and 2.
     */
    private static final String[][] GEARBOXES = {{"手动", "1"}, {"自动", "2"}};
    /**
     * Emission values 4, 5 and 6, in table order.
     */
    private static final String[][] EMISSIONS = {{"国四", "4"}, {"国五", "5"}, {"国六", "6"}};

    /**
     * Cached lists, null until first asked for and again after their reset; only read and written
     * inside the synchronized methods.
     */
    private static List<TaoCheSelectBean> carPriceList;
    private static List<TaoCheSelectBean> carFilterList;
    private static List<TaoCheSelectBean> carLevelList;
    private static List<TaoCheSelectBean> carVolumeList;
    private static List<TaoCheSelectBean> carGearBoxList;
    private static List<TaoCheSelectBean> carEmissionList;

    /**
     * Makes new, unselected beans in table order, all of the given type, and returns a new list
     * each call, e.g. build(11, GEARBOXES) gives two beans of type 11 with values 1 and 2.
     */
    private static List<TaoCheSelectBean> build(int type, String[][] options) {
        List<TaoCheSelectBean> list = new ArrayList<>();
        for (String[] option : options) {
            list.add(new TaoCheSelectBean(type, option[0], option[1], false));
        }
        return list;
    }

    /**
     * Type 2 is the price filter in TaoCheSelectBean's numbering; a first call builds nine
     * unselected beans.
     */
    public static synchronized List<TaoCheSelectBean> getCarPriceList() {
        if (carPriceList == null) {
            carPriceList = build(2, PRICES);
        }
        return carPriceList;
    }

    /**
     * Type 7 tags the sort options; marking entry 0 (value 0-0) right after the build gives a
     * fresh list a default choice, which no other list here has.
     */
    public static synchronized List<TaoCheSelectBean> getCarFilterList() {
        if (carFilterList == null) {
            carFilterList = build(7, ORDERS);
            carFilterList.get(0).setSelect(true);
        }
        return carFilterList;
    }

    /**
     * Types 6, 10, 11 and 12 here and below tag level, volume, gearbox and emission beans; these
     * lists start with nothing selected.
     */
    public static synchronized List<TaoCheSelectBean> getCarLevelList() {
        if (carLevelList == null) {
            carLevelList = build(6, LEVELS);
        }
        return carLevelList;
    }

    public static synchronized List<TaoCheSelectBean> getCarVolumeList() {
        if (carVolumeList == null) {
            carVolumeList = build(10, VOLUMES);
        }
        return carVolumeList;
    }

    public static synchronized List<TaoCheSelectBean> getCarGearBoxList() {
        if (carGearBoxList == null) {
            carGearBoxList = build(11, GEARBOXES);
        }
        return carGearBoxList;
    }

    public static synchronized List<TaoCheSelectBean> getCarEmissionList() {
        if (carEmissionList == null) {
            carEmissionList = build(12, EMISSIONS);
        }
        return carEmissionList;
    }

    /**
     * Drops only the cached price list; anyone holding the old list keeps its marks, while the
     * next getCarPriceList() builds an unselected one.
     */
    public static synchronized void resetPriceWindow() {
        carPriceList = null;
    }

    public static synchronized void resetFilterWindow() {
        carFilterList = null;
    }

    public static synchronized void resetCarLevel() {
        carLevelList = null;
    }

    public static synchronized void resetCarVolume() {
        carVolumeList = null;
    }

    public static synchronized void resetCarGearBox() {
        carGearBoxList = null;
    }

    public static synchronized void resetCarEmission() {
        carEmissionList = null;
    }

    /**
     * Clears all six caches in one locked call (the inner calls re-enter the same lock), so no
     * getter can see a mix of old and new lists between steps.
     */
    public static synchronized void reset() {
        resetPriceWindow();
        resetFilterWindow();
        resetCarLevel();
        resetCarVolume();
        resetCarGearBox();
        resetCarEmission();
    }
}
