/*
 * An immutable id and name pair. Because it implements both option interfaces, one list of these
 * can feed either the sort adapter or the price adapter.
 */
package com.ralvadex.search.bean;

import com.ralvadex.search.adapter.SearchPriceAdapter;
import com.ralvadex.search.adapter.SearchSortAdapter;

/**
 * A sort or filter option of a result tab: the id sent and the name shown.
 */
public class DefSortDatra implements SearchSortAdapter.SortOption, SearchPriceAdapter.PriceOption {
    private final String id;
    private final String name;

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
