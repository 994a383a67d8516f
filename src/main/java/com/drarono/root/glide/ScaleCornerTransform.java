/*
 * transform lets the parent class scale for the view's scale type, then redraws the scaled bitmap
 * through a rounded-rectangle path into a pooled bitmap. equals, hashCode and updateDiskCacheKey
 * all cover radius, corner type and scale type. Glide's memory and disk caches therefore treat two
 * transforms with the same three values as one.
 */
package com.drarono.root.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Scales like ScaleTypeTransform for the view's scale type, then rounds the corners the
 * CornerType names with the given radius (no rounding for a radius of zero or less).
 */
public class ScaleCornerTransform extends ScaleTypeTransform {

    /**
     * The class name, used as the identity prefix in hashCode and in the disk cache key; ID_BYTES
     * is its encoding.
     */
    private static final String ID_STRING = "com.drarono.root.glide.ScaleCornerTransform";
    private static final byte[] ID_BYTES = ID_STRING.getBytes(CHARSET);

    private final int radius;
    private final CornerType cornerType;
    /**
     * Kept here as well as passed to super, so equals and the cache keys can include it.
     */
    private final ImageView.ScaleType scaleType;

    public ScaleCornerTransform(int radius, CornerType cornerType, ImageView.ScaleType scaleType) {
        super(scaleType);
        this.radius = radius;
        // A null corner type means ALL, so radii(), hashCode and the disk key never see null.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        Bitmap scaled = super.transform(pool, toTransform, outWidth, outHeight);
        // A radius of zero or less returns the scaled bitmap as it is and takes no extra bitmap
        // from the pool.
        if (radius <= 0) {
            return scaled;
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The corners outside the path must stay transparent, so the result is marked as having
        // alpha.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling with a shader the same size as the result paints the scaled image one to
        // one inside the path.
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii(), Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /**
     * Corner radii in Path order: top left, top right, bottom right, bottom left.
     */
    private float[] radii() {
        // Each corner takes an x and a y radius. LEFT with radius 8 gives {8, 8, 0, 0, 0, 0, 8,
        // 8}, which rounds only the top left and bottom left corners.
        float r = radius;
        switch (cornerType) {
            case LEFT:
                return new float[]{r, r, 0, 0, 0, 0, r, r};
            case RIGHT:
                return new float[]{0, 0, r, r, r, r, 0, 0};
            case TOP_RIGHT:
                return new float[]{0, 0, r, r, 0, 0, 0, 0};
            case BOTTOM_RIGHT:
                return new float[]{0, 0, 0, 0, r, r, 0, 0};
            default:
                return new float[]{r, r, r, r, r, r, r, r};
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ScaleCornerTransform) {
            ScaleCornerTransform other = (ScaleCornerTransform) o;
            return radius == other.radius && cornerType == other.cornerType && scaleType == other.scaleType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the id with the same three fields that equals compares, so equal transforms hash
        // alike.
        return (ID_STRING.hashCode() * 31 + radius) * 31 + cornerType.hashCode() * 17 + String.valueOf(scaleType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes, so 8 becomes 00 00 00 08. The corner name
        // and scale type follow joined together, for example ALLCENTER_CROP.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update((cornerType.name() + scaleType).getBytes(CHARSET));
    }
}
