/*
 * Insets every item by space on all four sides and paints those insets in one colour in onDraw,
 * which runs before the items draw. The gaps therefore show as coloured bands.
 */
package com.ralvadex.personalcenter.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given size around each item, filled with the given colour.
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the whole enlarged box, and the child is drawn over its middle afterwards.
            // Each item adds space on its own side, so the gap between two neighbours is 2*space
            // wide.
            c.drawRect(child.getLeft() - space, child.getTop() - space, child.getRight() + space,
                    child.getBottom() + space, paint);
        }
    }
}
