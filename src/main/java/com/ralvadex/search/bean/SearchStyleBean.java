/*
 * Holds one style row's id, name, minimum price and two further display strings, all kept as text.
 */
package com.ralvadex.search.bean;

/**
 * A car style (model) of a series card.
 */
public class SearchStyleBean {
    public String id;
    public String name;
    public String minPrice;
    public String tranAndGearNum;
    public String enquirySchema;
}
