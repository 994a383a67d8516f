/*
 * Sets only the top inset, and the first spanCount adapter positions count as the first row.
 */
package com.ralvadex.personalcenter.widgets;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap above every grid row but the first.
 */
public class RowItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RowItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // For example, with 3 columns positions 0 to 2 get 0 and position 3 onward gets space.
        // Without a GridLayoutManager only position 0 gets 0. A view with no adapter position
        // gives -1, so it also gets 0.
        outRect.top = parent.getChildAdapterPosition(view) >= spanCount ? space : 0;
    }
}
