/*
 * Holds one mall product, and the price is kept as a string rather than a number.
 */
package com.ralvadex.personalcenter.model;

/**
 * A mall product in the centre's mall strip.
 */
public class ProductItem {

    public String id;
    public String name;
    public String image;
    public String price;
    public int productItemType;
}
