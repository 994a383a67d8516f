/*
 * Holds a bitmap softly and counts it valid only while it is still present and not recycled.
 */
package app.util;

import android.graphics.Bitmap;

public class BitmapHolder extends ReferenceHolder<Bitmap> {

	public BitmapHolder(Bitmap bitmap) {
		super(bitmap);
	}

	@Override
	public boolean isValid() {
		Bitmap bitmap = getReferent();
		return bitmap != null && !bitmap.isRecycled();
	}
}
