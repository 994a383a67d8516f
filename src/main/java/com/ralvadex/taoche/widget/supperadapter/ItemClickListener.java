/*
 * Callback for row taps, with a position that leaves out header rows.
 */
package com.ralvadex.taoche.widget.supperadapter;

import android.view.View;

/**
 * Told of a tap on a row: the row's view, its view type and its position among the items.
 */
public interface ItemClickListener {
    void onItemClick(View view, int viewType, int position);
}
