/*
 * A pair of id and name set only in the constructor, with no setters, and read through the
 * SearchSortAdapter.SortItem methods.
 */
package com.ralvadex.taoche.bean;

import com.ralvadex.taoche.adapter.SearchSortAdapter;

/**
 * One sort option of the search sort popup: the id sent as sort, and its label.
 */
public class DefSortDatra implements SearchSortAdapter.SortItem {
    private String id;
    private String name;

    public DefSortDatra(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
