/*
 * Draws an upward-pointing triangle marker centred on (x, y), whose half-width is size / 2. It
 * first draws an outer outline in the paint's current colour. When the marker has a positive size,
 * it then fills an inset triangle with the marker's colour.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 绘制 Triangle
 */
public class TriangleDrawer implements MarkerRenderer {

    /**
     * Reused on every draw and reset between passes, so no new path is allocated per marker.
     */
    protected Path path = new Path();

    @Override
    public void draw(Canvas canvas, MarkerStyle marker, MarkerData marker_data, float x, float y, Paint paint) {
        final float size = marker.getSize();
        float radius = size / 2;
        float borderWidth = DisplayUtil.dpToPx(marker.getBorderWidth());
        // Inset distance of the inner triangle. For example, size 20 and a border of 4 px give
        // radius 10 and w 6, so the inner apex sits at y - 4 and its base corners at (x ± 4, y +
        // 4).
        float w = (size - 2 * borderWidth) / 2;

        final int c = marker.getColor();
        paint.setStyle(Paint.Style.FILL);

        Path p = path;
        p.reset();
        p.moveTo(x, y - radius);
        p.lineTo(x + radius, y + radius);
        p.lineTo(x - radius, y + radius);
        if (size > 0) {
            // The inner triangle is traced in the opposite direction to the outer one, so under
            // the default winding fill it cuts a hole and the first pass paints only the border
            // ring.
            p.lineTo(x, y - radius);
            p.moveTo(x - radius + w, y + radius - w);
            p.lineTo(x + radius - w, y + radius - w);
            p.lineTo(x, y - radius + w);
            p.lineTo(x - radius + w, y + radius - w);
        }
        p.close();
        canvas.drawPath(p, paint);

        p.reset();
        // The inner fill is skipped when the marker colour equals the constant 0x112233, which
        // leaves the hole empty.
        if (size > 0 && c != 0x112233) {
            // setColor changes the caller's Paint, and the colour is not restored afterwards.
            paint.setColor(c);
            p.moveTo(x, y - radius + w);
            p.lineTo(x + radius - w, y + radius - w);
            p.lineTo(x - radius + w, y + radius - w);
            p.close();
            canvas.drawPath(p, paint);
            p.reset();
        }
    }
}
