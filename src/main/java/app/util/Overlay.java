package app.util;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A drawable item that can report its bounds under a transform.
 */
public interface Overlay extends NamedNode {
  /**
   * Draws the overlay contents onto a canvas.
   */
  void draw(Canvas target, Matrix transform, int size);

  /**
   * Writes the bounds of this overlay after applying the transform into the given rectangle.
   */
  void getBounds(RectF bounds, Matrix transform);
}
