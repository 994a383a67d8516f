/*
 * Pairs a down-payment ratio, kept as text, with its terms as TaoCheLoanDetailBean;
 * TaoCheLoanResponseBean lists these.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * One down-payment plan of a car's loan offer.
 */
public class TaoCheLoanBean {
    private String downPaymentRatio;
    private List<TaoCheLoanDetailBean> details;

    public String getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public List<TaoCheLoanDetailBean> getDetails() {
        return details;
    }
}
