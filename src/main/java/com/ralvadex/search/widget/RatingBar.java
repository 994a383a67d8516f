/*
 * Paints five square cells from left to right, each first in the empty colour and then covered in
 * the full colour for the share of the rating that reaches it.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars, filled up to the rating (0 to 5, halves shown as a part-filled star).
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xFFE6E6E6);
        fullPaint.setColor(0xFFFFA000);
    }

    public void setStar(float star) {
        // Out-of-range values are clamped, so 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells are as tall as the view but never wider than a fifth of it: a 250 by 40 view gives
        // cells of 40.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * size;
            canvas.drawRect(left, 0, left + size * 0.9f, size, emptyPaint);
            // A rating of 3.5 fills cells 0 to 2 fully and half of cell 3.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.drawRect(left, 0, left + size * 0.9f * fill, size, fullPaint);
            }
        }
    }
}
