/*
 * Adds column insets on top of RowItemDecoration's top gap. The split per column is the same as in
 * CommonGridItemDecoration, but the column comes from the adapter position.
 */
package com.ralvadex.personalcenter.widgets;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid: the row gaps of RowItemDecoration, and the same space
 * between columns, none at the outer edges.
 */
public class ItemDecoration extends RowItemDecoration {

    private final int space;

    public ItemDecoration(int space) {
        super(space);
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // For example, position 5 in 3 columns is column 2, so it gets left 2*space/3 and right 0.
        // Without a GridLayoutManager, spanCount is 1 and both insets are 0.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.left = space * column / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
    }
}
