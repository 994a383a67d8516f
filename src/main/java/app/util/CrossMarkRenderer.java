package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an X-shaped marker centred on the given point.
 */
public class CrossMarkRenderer implements MarkerRenderer {

    /**
     * Each stroke is a diagonal of a square of side size. Size 20 gives half 10, with ends at
     * cx±10 and cy±10.
     */
    @Override
    public void draw(Canvas canvas, MarkerStyle style, MarkerData data,
                     float cx, float cy, Paint paint) {
        float half = style.getSize() / 2f;
        // This changes the caller's paint in place, so later draws with the same paint stay
        // stroked at 1dp.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dpToPx(1f));

        // Diagonal line 1
        canvas.drawLine(cx - half, cy - half, cx + half, cy + half, paint);
        // Diagonal line 2
        canvas.drawLine(cx + half, cy - half, cx - half, cy + half, paint);
    }
}
