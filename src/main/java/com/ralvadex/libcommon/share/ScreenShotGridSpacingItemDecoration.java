/*
 * Sets per-item offsets so every column in a grid gets equal total side spacing and every row
 * after the first is separated by the same gap.
 */
package com.ralvadex.libcommon.share;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScreenShotGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public ScreenShotGridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Left and right always sum to spacing*(spanCount-1)/spanCount, so all items keep equal
        // widths. For example, spanCount 3 and spacing 30 give columns 0, 1 and 2 the (left,
        // right) pairs (0,20), (10,10) and (20,0), which leaves a gap of 30 between neighbouring
        // columns.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = spacing; // item top
        }
    }
}
