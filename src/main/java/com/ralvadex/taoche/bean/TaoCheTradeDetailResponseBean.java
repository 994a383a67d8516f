/*
 * Wraps the car as carDetailInfo with two recommendation lists, the same pair
 * TaoCheRecommendTradeSourceResponseBean carries without the car.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of ucarDetailUrl.
 */
public class TaoCheTradeDetailResponseBean {
    private TaoCheTradeDetailHeaderBean carDetailInfo;
    private List<TaoCheRecommendTradeSourceBean> priceList;
    private List<TaoCheRecommendTradeSourceBean> serialList;

    public TaoCheTradeDetailHeaderBean getCarDetailInfo() {
        return carDetailInfo;
    }

    public List<TaoCheRecommendTradeSourceBean> getPriceList() {
        return priceList;
    }

    public List<TaoCheRecommendTradeSourceBean> getSerialList() {
        return serialList;
    }
}
