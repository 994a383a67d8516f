/*
 * Keeps a bitmap behind a soft reference and counts it usable only while it is still reachable and
 * not recycled.
 */
package app.util;

import android.graphics.Bitmap;

/**
 * <code>BitmapHolder2</code> 位图的数据持有者。
 */
public class BitmapHolder2 extends SoftReferenceHolder<Bitmap> {

    public BitmapHolder2(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public boolean isValid() {
        Bitmap bitmap = getValue();
        return bitmap != null && !bitmap.isRecycled();
    }
}
