/*
 * Draws a caret-shaped chevron above a point with two 1dp strokes.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 图标
 */
public class ChevronDecoration implements CanvasDrawer {
    @Override
    public void draw(Canvas canvas, MarkerStyle markerStyle, MarkerData markerData, float x, float y, Paint paint) {
        // Half the size is doubled below, so each arm spans the full size: size 20 gives an apex
        // at (x, y-20) and ends at (x±20, y). The STROKE style and width stay set on the caller's
        // paint.
        float markerSize = markerStyle.getSize() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dp2px(1f));
        canvas.drawLine(x, y - 2 * markerSize, x + 2 * markerSize, y, paint);
        canvas.drawLine(x, y - 2 * markerSize, x - 2 * markerSize, y, paint);
    }
}
