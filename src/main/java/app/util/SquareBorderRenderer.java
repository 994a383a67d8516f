/*
 * Draws a square marker centred at (x, y) with the given paint. When the style size is positive,
 * it strokes a ring and may fill an inner square with the style colour; otherwise it fills a
 * square of that size.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 绘制带边框的方块.
 */

public class SquareBorderRenderer implements MarkerRenderer {
    @Override
    public void draw(Canvas canvas, MarkerStyle style, MarkerData data, float x, float y, Paint paint) {
        float width = style.getSize();
        float sizeHalf = width / 2.0f;
        float borderWidthDp = DisplayUtil.dpToPx(style.getBorderDp());
        // The ring width is what is left of the size after the inner square, split between the two
        // sides: a size of 20 px with a 4 px border gives (20 - 8) / 2 = 6.
        float fillStrokeWidth = (width - borderWidthDp * 2) / 2;
        float fillStrokeWidthHalf = fillStrokeWidth / 2.0f;
        int fillColorInt = style.getColor();
        if (width > 0) {
            // draw border
            paint.setStyle(Paint.Style.STROKE);
            // The ring is stroked in whatever colour the paint already has.
            paint.setStrokeWidth(fillStrokeWidth);
            float left = x - borderWidthDp;
            float top = y - borderWidthDp;
            float right = x + borderWidthDp;
            float bottom = y + borderWidthDp;
            // A stroke is centred on its path, so the rectangle is pushed out by half the ring
            // width. With the numbers above, the path runs from x - 7 to x + 7 and the ring covers
            // x - 10 to x - 4, so the outer edge matches half the size.
            canvas.drawRect(left - fillStrokeWidthHalf, top - fillStrokeWidthHalf, right + fillStrokeWidthHalf,
                    bottom + fillStrokeWidthHalf, paint);
            // fill the inner square unless the colour is the 0x112233 placeholder
            if (fillColorInt != 0x112233) {
                paint.setStyle(Paint.Style.FILL);
                // The paint colour changes here and stays changed for the caller.
                paint.setColor(fillColorInt);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x - sizeHalf, y - sizeHalf, x + sizeHalf, y + sizeHalf, paint);
        }
    }

}
