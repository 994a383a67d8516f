/*
 * Adds carYear and serialName to everything TaoCheUsedCarListBean holds;
 * TaoCheHomeHeaderGuessLikeBean and TaoCheHomeHeaderUrgentSaleBean both list it as carsList.
 */
package com.ralvadex.taoche.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

/**
 * A car of the home "guess like" and urgent-sale rows: a list car with its year and serial.
 */
public class TaoCheHomeGuessLikeBean extends TaoCheUsedCarListBean {
    private String carYear;
    private String serialName;

    public String getCarYear() {
        return carYear;
    }

    public String getSerialName() {
        return serialName;
    }
}
