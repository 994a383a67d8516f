/*
 * Adds space pixels to the right edge of every RecyclerView row except the final adapter position,
 * spacing a horizontal list without a trailing gap.
 */
package com.ralvadex.search.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space on the right of every row but the last, in pixels.
 */
public class RightItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RightItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get the space and position 4 gets none.
        outRect.set(0, 0, position < count - 1 ? space : 0, 0);
    }
}
