/*
 * A plain holder; every field, including counts and distance, is a string shown as given.
 */
package com.ralvadex.search.bean;

/**
 * A dealer of a series card.
 */
public class SearchDealerBean {
    public String id;
    public String name;
    public String callCenterNumber;
    public String distanceValue;
    public String enquirySchema;
    public String orderCount;
    public String saleRegion;
    public String vendorSaleAddress;
}
