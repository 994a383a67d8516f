/*
 * Gathers one series card: the car, its dealers, styles, properties, reviews and used cars, plus
 * the price-drop subscription state and the lowest price text with its car id.
 */
package com.ralvadex.search.bean;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;

import java.util.List;

/**
 * A series card of the all tab, with its parts as tabs; subscribeStatus 0 is not subscribed to
 * price drops.
 */
public class SearchSerialBean {
    public SearchCarBean carData;
    public List<SearchDealerBean> dealerList;
    public List<SearchStyleBean> styleList;
    public List<SearchPropertyBean> properties;
    public ReviewData reviewData;
    public List<TaoCheUsedCarListBean> usedCarList;
    public int subscribeStatus;
    public String minCarPriceText;
    public int minPriceCarId;
    public boolean isLocalPrice;

    /**
     * Holds the same rating and count that SearchPraiseHeaderBean shows, together with the review
     * list itself.
     */
    public static class ReviewData {
        public float rating;
        public int topicCount;
        public List<ConditionBean> reviewList;
    }
}
