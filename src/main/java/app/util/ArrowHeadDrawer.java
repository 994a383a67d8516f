/*
 * Draws an open V of two stroked lines: both start at a point h below (startX, startY), since
 * Android y grows downward, and end h to its left and to its right at startY.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * arrow head drawer
 *
 */
public class ArrowHeadDrawer implements CanvasDrawer {

    @Override
    public void draw(Canvas canvas, BadgeStyle badgeStyle, Anchor anchor, float startX, float startY, Paint paint) {
        float arrowHeight = badgeStyle.getSize();
        float w = arrowHeight / 2;
        // h works out to the style size. For example, size 12 gives an apex at (x, y+12) and ends
        // at (x-12, y) and (x+12, y).
        float h = 2 * w;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil3.dpToPx(1.0F));
        canvas.drawLine(
                startX,
                startY + h,
                startX + h,
                startY,
                paint);
        canvas.drawLine(
                startX,
                startY + h,
                startX - h,
                startY,
                paint);
    }
}
