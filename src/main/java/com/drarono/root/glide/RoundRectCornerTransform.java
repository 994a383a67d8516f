/*
 * Glide transformation that rounds a bitmap's corners, either after a center crop or after
 * shrinking it to fit. With cropFirst, Glide's centerCrop produces an outWidth by outHeight
 * bitmap, and roundCorners paints it through a shader onto a pooled ARGB_8888 bitmap. Otherwise
 * scaleToFit shrinks each oversized axis and Glide's roundedCorners does the rounding. Radius and
 * cropFirst together define identity: equals, hashCode and the disk cache key all use both.
 */
package com.drarono.root.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundRectCornerTransform extends BitmapTransformation {

    private static final String ID_STRING = "com.drarono.root.glide.RoundRectCor";
    private static final byte[] ID_BYTES = ID_STRING.getBytes(CHARSET);

    /**
     * Corner radius in pixels; zero or below leaves the corners square in both paths.
     */
    private final int radius;
    private final boolean cropFirst;

    public RoundRectCornerTransform(int radius, boolean cropFirst) {
        this.radius = radius;
        this.cropFirst = cropFirst;
    }

    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                         int outWidth, int outHeight) {
        if (cropFirst) {
            Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            pool.clearMemory();
            return roundCorners(pool, bitmap);
        } else {
            Bitmap bitmap = scaleToFit(toTransform, outWidth, outHeight);
            return radius > 0 ? TransformationUtils.roundedCorners(pool, bitmap, radius) : bitmap;
        }
    }

    /**
     * Shrinks each axis on its own and never enlarges: a 200x100 bitmap with a 100x100 target gets
     * scaleX 0.5 and scaleY 1.0, so the result is 100x100 and the aspect ratio changes.
     */
    private Bitmap scaleToFit(Bitmap bitmap, int outWidth, int outHeight) {
        //scale first
        float scaleX = 1.f;
        float scaleY = 1.f;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        if (bw >= outWidth) {
            scaleX = outWidth * 1.f / bw;
        }
        if (bh >= outHeight) {
            scaleY = outHeight * 1.f / bh;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(0, 0);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null || radius <= 0) {
            return bitmap;
        }

        // Reuses a pooled bitmap of the same size when one exists. The shader fills the rounded
        // rectangle with the source pixels, and the area outside the corners stays transparent
        // because pool.get returns a cleared bitmap and a new bitmap also starts transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    public String getIdentity() {
        // Class name followed by the radius; for example, radius 12 appends 12.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * Both radius and cropFirst are compared here and in hashCode.
     */
    @Override public boolean equals(Object o) {
        if (o instanceof RoundRectCornerTransform) {
            RoundRectCornerTransform other = (RoundRectCornerTransform) o;
            return radius == other.radius && cropFirst == other.cropFirst;
        }
        return false;
    }

    @Override public int hashCode() {
        // Folds the id string's hash, then radius, then cropFirst through Glide's Util combiners.
        int result = ID_STRING.hashCode();
        result = Util.hashCode(result, Util.hashCode(radius));
        result = Util.hashCode(cropFirst, result);
        return result;
    }

    /**
     * The key is the fixed id bytes followed by radius and one cropFirst byte. Changing ID_STRING or
     * this byte layout makes every existing disk-cache entry miss.
     */
    @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Radius goes in as four big-endian bytes, so radius 8 adds 00 00 00 08 before the
        // cropFirst byte.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
        messageDigest.update((byte) (cropFirst ? 1 : 0));
    }
}
