/*
 * Three maps of filter key to label, each staying null unless it is set.
 */
package com.ralvadex.search.bean;

import java.util.Map;

/**
 * The filters the car tab offers for a keyword: key to label.
 */
public class SearchCarFilter {
    public Map<String, String> price;
    public Map<String, String> oil;
    public Map<String, String> level;
}
