/*
 * Carries one term's figures (down payment, amount financed, term, limit, monthly payment and
 * accrual) all as strings, so any arithmetic on them needs parsing first; a missing one reads as
 * null.
 */
package com.ralvadex.taoche.bean;

/**
 * One term of a loan plan.
 */
public class TaoCheLoanDetailBean {
    private String downPayment;
    private String financingAmount;
    private String financingTerm;
    private String loanLimit;
    private String monthPayment;
    private String accrual;

    public String getDownPayment() {
        return downPayment;
    }

    public String getFinancingAmount() {
        return financingAmount;
    }

    public String getFinancingTerm() {
        return financingTerm;
    }

    public String getLoanLimit() {
        return loanLimit;
    }

    public String getMonthPayment() {
        return monthPayment;
    }

    public String getAccrual() {
        return accrual;
    }
}
