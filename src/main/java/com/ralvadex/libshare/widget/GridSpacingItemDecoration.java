/*
 * Spaces grid items so that inner gaps equal spacing and every row after the first gets spacing
 * above it.
 */
package com.ralvadex.libshare.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position=parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example with 4 columns and spacing 20: left/right are 0/15, 5/10, 10/5 and 15/0, so each
        // inner gap is 20 and the outer edges get none.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
