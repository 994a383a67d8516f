/*
 * One delegate serves each row kind. ItemViewDelegateManager asks isForViewType to pick it, then
 * takes its view or layout id and calls convert to bind the row.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.inc;

import android.view.View;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

/**
 * A delegate for one row kind of a MultiRecycleAdapter: a ready view or a layout id, the test
 * for its rows, and the bind.
 */
public interface IRecycleItemView<T> {
    int getItemViewLayoutId();

    View getItemView();

    boolean isForViewType(T item, int position);

    void convert(RecycleViewHolder holder, T item, int position);
}
