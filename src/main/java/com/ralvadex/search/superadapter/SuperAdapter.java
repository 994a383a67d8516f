/*
 * Turns ListSupportAdapter's bind callback into the single abstract method convert, so a subclass
 * only supplies a layout (or an ItemLayoutProvider) and fills each row.
 */
package com.ralvadex.search.superadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.List;

/**
 * An adapter for RecyclerView, ListView and Spinner alike: subclasses bind a row in convert.
 */
public abstract class SuperAdapter<T> extends ListSupportAdapter<T> {

    /**
     * No list is given, so the adapter starts with null data.
     */
    public SuperAdapter(Context context, @LayoutRes int layoutId) {
        super(context, null, layoutId);
    }

    public SuperAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public SuperAdapter(Context context, List<T> data, ItemLayoutProvider<T> itemLayoutProvider) {
        super(context, data, itemLayoutProvider);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, int itemViewType, T item) {
        // The view type and position swap places here: convert takes the type before the position.
        convert(holder, itemViewType, position, item);
    }

    public abstract void convert(SuperViewHolder holder, int viewType, int layoutPosition, T item);
}
