/*
 * Lists urgent-sale cars as TaoCheHomeGuessLikeBean, so each also carries year and serial name;
 * read only.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of urgentSaleInfoUrl, shown as the home urgent-sale row.
 */
public class TaoCheHomeHeaderUrgentSaleBean {
    private List<TaoCheHomeGuessLikeBean> carsList;

    public List<TaoCheHomeGuessLikeBean> getCarsList() {
        return carsList;
    }
}
