/*
 * Holds the hot words as a plain list, null unless set.
 */
package com.ralvadex.search.bean;

import java.util.List;

/**
 * The hot words of the search home.
 */
public class SearchHotBean {
    public List<String> list;
}
