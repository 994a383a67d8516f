/*
 * Holds the link the loan button opens, as one string.
 */
package com.ralvadex.search.bean;

/**
 * The bottom loan button's target.
 */
public class PriceLoanBean {
    public String schema;
}
