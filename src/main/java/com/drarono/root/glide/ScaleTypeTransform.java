/*
 * Maps the target ImageView scale type to a matrix. CENTER_CROP draws into a new outWidth by
 * outHeight bitmap, and FIT_XY shrinks each axis separately. Every other type shrinks uniformly by
 * width or passes the bitmap through. The bitmap pool is not used; results come from
 * Bitmap.createBitmap.
 */
package com.drarono.root.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Scales a bitmap according to an ImageView scale type. The disk cache key holds the fixed id and
 * the scale type.
 */
public class ScaleTypeTransform extends BitmapTransformation {

    private static final String ID_STRING = "com.drarono.root.glide.ScaleBitmap";
    private static final byte[] ID_BYTES = ID_STRING.getBytes(CHARSET);
    /**
     * Must not be null, since scale switches on it.
     */
    private ImageView.ScaleType scaleType;


    public ScaleTypeTransform(ImageView.ScaleType scaleType) {

        this.scaleType = scaleType;
    }

    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                         int outWidth, int outHeight) {
        return scale(toTransform, outWidth, outHeight);
    }

    private Bitmap scale(Bitmap bitmap, int outWidth, int outHeight) {

        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        float scaleX;
        float scaleY;
        float offsetX = 0f, offsetY = 0f;
        Matrix matrix = null;

        switch (scaleType) {
            case CENTER_CROP:
                // Compares aspect ratios by cross-multiplying. For 200x100 into 100x100, 20000 >
                // 10000, so height decides the scale (1.0) and offsetX is (100 - 200) * 0.5 = -50,
                // which centres the overflow.
                if (bw * outHeight > outWidth * bh) {
                    scaleX = scaleY = outHeight / (float) bh;
                    offsetX = (outWidth - bw * scaleX) * 0.5f;
                } else {
                    scaleX = scaleY = outWidth / (float) bw;
                    offsetY = (outHeight - bh * scaleY) * 0.5f;
                }
                // The 0.5 is added before the int cast: -50 becomes -49.5 and truncates to -49,
                // while the unused axis goes from 0 to 0.5 and truncates to 0.
                offsetX += 0.5f;
                offsetY += 0.5f;
                matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                matrix.postTranslate((int) offsetX, (int) offsetY);
                Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                Bitmap result = Bitmap.createBitmap(outWidth, outHeight, config);
                new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
                return result;
            case FIT_XY:
                scaleX = 1.f;
                scaleY = 1.f;
                // Only axes at least as large as the target are shrunk, so a 50x400 bitmap into
                // 100x100 keeps scaleX 1.0 and gets scaleY 0.25.
                if (bw >= outWidth) {
                    scaleX = outWidth * 1.f / bw;
                }
                if (bh >= outHeight) {
                    scaleY = outHeight * 1.f / bh;
                }
                break;
            default:
                scaleX = 1;
                scaleY = 1;
                // Bitmaps at least as wide as the target shrink by the same factor on both axes;
                // for example, 400 wide into 200 gives 0.5. Narrower ones are returned unscaled
                // whatever their height.
                if (bw >= outWidth) {
                    scaleX = outWidth * 1.f / bw;
                    scaleY = scaleX;
                    matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    matrix.postTranslate(0, 0);
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else {
                    return bitmap;
                }
        }
        matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(offsetX, offsetY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(String.valueOf(scaleType).getBytes(CHARSET));
    }
}
