/*
 * Combines the car, the flag hasLoan and the plans; hasLoan is an int, so it reads 0 when absent.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of loanInfoUrl.
 */
public class TaoCheLoanResponseBean {
    private TaoCheLoanTradeDetailBean carDetail;
    private int hasLoan;
    /**
     * One entry per down-payment plan, each with its own terms; null when never filled.
     */
    private List<TaoCheLoanBean> list;

    public TaoCheLoanTradeDetailBean getCarDetail() {
        return carDetail;
    }

    public int getHasLoan() {
        return hasLoan;
    }

    public List<TaoCheLoanBean> getList() {
        return list;
    }
}
