/*
 * A Glide bitmap transformation that caps width at 720 px, scaling the whole bitmap evenly and
 * leaving narrower bitmaps at their size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class WidthLimitTransform extends BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                              int outWidth, int outHeight) {

        // The cap is always 720, whatever size the target asks for.
        int displayWidth = 720;
        return resize(pool, toTransform, displayWidth, outHeight);
    }


    private Bitmap resize(BitmapPool pool, Bitmap toTransform, int displayWidth, int outHeight) {
        int picWidth = toTransform.getWidth();
        int picHeight = toTransform.getHeight();
        float scale = 1.0f;
        if (picWidth >= displayWidth) {
            // A 1440x900 bitmap gets a scale of 0.5 and becomes 720x450. A 600-wide bitmap, or one
            // exactly 720 wide, keeps a scale of 1.
            scale = 1.0f * displayWidth / picWidth;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(0, 0);
        // Filtering is on for smoother scaled pixels, and the matrix is applied to the full source
        // area.
        toTransform = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
