/*
 * Receives the clicked view, its holder, the row item and its index for a tap and for a long
 * press; onItemLongClick also returns a boolean.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.inc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Clicks on data rows; position is within the data section.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, RecyclerView.ViewHolder holder, T item, int position);

    boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T item, int position);
}
