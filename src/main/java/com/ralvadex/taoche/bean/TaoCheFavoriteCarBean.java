/*
 * Wraps a page of list cars as carList, which stays null until filled, since no setter exists.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import java.util.List;

/**
 * One page of the favourite cars.
 */
public class TaoCheFavoriteCarBean {
    private List<TaoCheUsedCarListBean> carList;

    public List<TaoCheUsedCarListBean> getCarList() {
        return carList;
    }
}
