/*
 * Contract for painting onto an Android Canvas, given a style, an anchor, a size and a paint.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasDrawer {

    void draw(Canvas canvas, BadgeStyle style, Anchor anchor, float width, float height, Paint paint);

}
