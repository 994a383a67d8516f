/*
 * Layout provider that gives every item the same layout and a single view type, for adapters with
 * one kind of row.
 */
package com.ralvadex.personalcenter.collection.adapter;

import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;

public class SingleLayoutProvider<T> implements LayoutProvider<T> {

    private final int layoutId;

    public SingleLayoutProvider(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * viewType is ignored, since getItemViewType returns 0 for every item.
     */
    @Override
    public int getLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position, T t) {
        return 0;
    }
}
