/*
 * Holds the price and serial lists as TaoCheRecommendTradeSourceBean, the same pair
 * TaoCheTradeDetailResponseBean carries alongside the car itself.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of recommendUcarUrl: cars of a similar price and of the same serial.
 */
public class TaoCheRecommendTradeSourceResponseBean {
    private List<TaoCheRecommendTradeSourceBean> priceList;
    private List<TaoCheRecommendTradeSourceBean> serialList;

    public List<TaoCheRecommendTradeSourceBean> getPriceList() {
        return priceList;
    }

    public List<TaoCheRecommendTradeSourceBean> getSerialList() {
        return serialList;
    }
}
