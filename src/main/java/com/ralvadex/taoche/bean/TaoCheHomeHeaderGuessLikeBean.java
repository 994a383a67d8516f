/*
 * Serves both as a home row and as a parsed answer, so carsList can be filled by either route; the
 * setter keeps the list without copying.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The home "guess like" row, also the answer of guessLikeListUrl.
 */
public class TaoCheHomeHeaderGuessLikeBean {
    private List<TaoCheHomeGuessLikeBean> carsList;

    public List<TaoCheHomeGuessLikeBean> getCarsList() {
        return carsList;
    }

    public void setCarsList(List<TaoCheHomeGuessLikeBean> carsList) {
        this.carsList = carsList;
    }
}
