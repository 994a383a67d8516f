/*
 * Draws dividers between RecyclerView rows but leaves the final rows bare. getItemOffsets and
 * onDraw both ask hasDivider, so the gap reserved for a row and the bar painted into it always
 * agree: a row without a divider gets a zero offset and no paint.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height and colour under each row of a vertical list (orientation 0), or
 * right of each row of a horizontal one, except the last noDividerCount rows; the line is inset
 * by the margins.
 */
public class NoLastDividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerSize;
    private final int noDividerCount;
    private final int marginStart;
    private final int marginEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NoLastDividerDecoration(Context context, int orientation, int dividerSize, int color, int noDividerCount) {
        this(context, orientation, dividerSize, color, noDividerCount, 0, 0);
    }

    public NoLastDividerDecoration(Context context, int orientation, int dividerSize, int color, int noDividerCount,
                                   int marginStart, int marginEnd) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.noDividerCount = noDividerCount;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        // Rows that are being removed or not yet bound report NO_POSITION and get no divider.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: 10 items and noDividerCount 1 give dividers on positions 0 to 8; a count of 0
        // puts one under every row, and a null adapter leaves every row bare.
        return position != RecyclerView.NO_POSITION && position < count - noDividerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 0) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            if (orientation == 0) {
                int top = child.getBottom();
                // In a vertical list marginStart insets the bar from the left and marginEnd from
                // the right.
                c.drawRect(parent.getPaddingLeft() + marginStart, top, parent.getWidth() - parent.getPaddingRight() - marginEnd, top + dividerSize, paint);
            } else {
                int left = child.getRight();
                // In a horizontal list the margins inset the bar from the top and bottom instead.
                c.drawRect(left, parent.getPaddingTop() + marginStart, left + dividerSize, parent.getHeight() - parent.getPaddingBottom() - marginEnd, paint);
            }
        }
    }
}
