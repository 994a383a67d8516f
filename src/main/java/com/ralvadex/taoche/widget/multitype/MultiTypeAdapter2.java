package com.ralvadex.taoche.widget.multitype;

import android.support.v7.widget.RecyclerView;

import com.ralvadex.search.multitype.ItemViewBinder;

/**
 * The used-car module's name for the row binder of a MultiTypeAdapter.
 */
public abstract class MultiTypeAdapter2<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
