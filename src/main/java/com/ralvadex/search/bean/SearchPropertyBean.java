/*
 * A name and value pair, both plain strings, for one configuration item.
 */
package com.ralvadex.search.bean;

/**
 * A property (configuration item) of a series.
 */
public class SearchPropertyBean {
    public String name;
    public String value;
}
