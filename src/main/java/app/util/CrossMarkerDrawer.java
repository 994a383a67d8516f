/*
 * Draws a marker as a plus sign centred on the given point, each arm reaching half the style size.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkerDrawer implements MarkerRenderer {


    @Override
    public void draw(Canvas canvas, MarkerStyle style, MarkerData data, float centerX, float centerY, Paint paint) {
        // For example, size 12 gives radius 6, so each line spans 12 units.
        float radius = style.getSize() / 2.0F;
        // Changes the caller's Paint style and stroke width, and these stay set after drawing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dp2px(1.0F));
        // Draw a plus.
        canvas.drawLine(centerX - radius, centerY, centerX + radius, centerY, paint);
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, paint);
    }
}
