/*
 * Draws a round marker at a given centre: with a positive style size it strokes a ring reaching
 * out to half that size and may fill its inner disc; otherwise it draws a single filled circle.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleBadgeDrawer implements MarkerRenderer {
    @Override
    public void draw(Canvas canvas, MarkerStyle style, MarkerData data, float centerX, float centerY,
                     Paint paint) {
        float markerSize = style.getSize();
        float outerRadius = markerSize / 2;

        float padding = DisplayUtil.dpToPx(style.getPadding());
        // The stroke is centred on its radius, so the ring spans padding to padding + border,
        // which is size/2. With size 40 and padding of 10 px, border is 10, radius 15, and the
        // ring covers 10 to 20.
        float borderWidth = (markerSize - 2 * padding) / 2;
        float circleRadious = padding + borderWidth / 2;
        int fillColor = style.getFillColor();
        if (markerSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            canvas.drawCircle(centerX, centerY, circleRadious, paint);
            if (fillColor != 0x112233) {
                //填充色不是占位值 0x112233 时，填充内圆
                paint.setStyle(Paint.Style.FILL);
                // The caller's paint stays in FILL with this colour afterwards. The ring drawn
                // above used whatever colour the paint already had.
                paint.setColor(fillColor);
                canvas.drawCircle(centerX, centerY, padding, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, outerRadius, paint);
        }
    }
}
