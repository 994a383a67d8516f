/*
 * Holds one car series as public strings, prices and sale status included, so nothing here parses
 * a value to a number.
 */
package com.ralvadex.personalcenter.model;

/**
 * A car series as the browsing history keeps it.
 */
public class Serial {

    public String serialId;
    public String serialName;
    public String BrandName;
    public String coverImageUrl;
    public String dealerPrice;
    public String referencePriceRange;
    public String picture;
    public String newSaleStatus;
}
