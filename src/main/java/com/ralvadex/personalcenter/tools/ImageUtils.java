/*
 * Bitmap helpers: pick a decode sample size for a target size, read the EXIF rotation of a file,
 * decode a resource, wrap a bitmap as a Drawable, and scale a bitmap to a given width.
 */
package com.ralvadex.personalcenter.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

public class ImageUtils {

    public final static String FILE_PREFIX = "file://";

    /**
     * 计算图片最佳缩放比例
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // options must already hold outWidth and outHeight, for example from a bounds-only decode;
        // an image within both limits keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            if (width > height) {
                // The ratio comes from the shorter side: for 4000x3000 against 800x600 it is
                // round(3000/600) = 5.
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
            // 比率过小时至少为1，否则下面的循环无法结束
            if (inSampleSize < 1) {
                inSampleSize = 1;
            }
            // The loop keeps doubling while the sampled image still has more than twice the
            // requested pixel count: 12,000,000/25 = 480,000 is not above 800*600*2 = 960,000, so
            // the result stays 5.
            final float totalPixels = width * height;
            // 完全包含目标所需大小的像素总数
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // Doubling starts from the rounded ratio, so the result need not be a power of two: 5
            // can become 10 or 20.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 读取图片旋转角度
     */
    public static int readExifRotation(String path) {
        // Stays 0 for normal orientation, for any orientation code other than the three rotations,
        // and when the file cannot be read, because the exception is caught and only logged.
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int rotateCode = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotateCode) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Decode Bitmap
     */
    public static Bitmap decodeResource(Context context, int resId){
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Drawable toDrawable(Context context, Bitmap bitmap){
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Scales uniformly so the width becomes the target and the height follows by the same factor:
     * 1000x500 to width 250 uses 0.25 and gives 250x125.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // The float cast keeps the factor fractional; plain int division would give 0 for any
        // downscale.
        float scale = (float) width / oldWidth;
        matrix.postScale(scale, scale);

        // Passing true turns on bitmap filtering while scaling, and the source bitmap is left as
        // it is.
        return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true);
    }
}
