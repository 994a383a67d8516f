/*
 * Shrinks an image file in place: it reads the bounds, decodes a bitmap no wider than MAX_WIDTH,
 * applies the EXIF rotation, and writes the result back over the same path as JPEG. Failures show
 * a toast and return null.
 */
package com.ralvadex.personalcenter.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private static final int MAX_WIDTH = 480;

    /**
     * Scales the image down to at most 480px wide, applies the EXIF rotation
     * and overwrites the file as JPEG.
     *
     * @param filePath path of the image file
     * @return the written file, or null on failure
     */
    public static File compressImage(String filePath) {
        if (null == filePath) {
            return null;
        }
        if (!new File(filePath).exists()) {
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_toast_no_file));
            return null;
        }

        // Read before decoding; the value is used as degrees in Matrix.postRotate, and zero skips
        // the rotation step.
        int rotate = 0;
        rotate = ImageUtils.readExifRotation(filePath);

        Bitmap bitmap = null, bitmapCreateTemp = null, bitmap4Rotate = null;
        FileOutputStream fos = null;
        File file = null;

        try {
            // Read the bounds only
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so the
            // scale can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            final int width = options.outWidth;
            final int height = options.outHeight;

            if (width > MAX_WIDTH) {
                // Height keeps the aspect ratio: a 1920×1080 image gives 1080 × 0.25 = 270. The
                // bitmap is then decoded with a sample size from ImageUtils and scaled to exactly
                // 480×270.
                int newHeight = (int) (height * ((float) MAX_WIDTH / width));
                options.inSampleSize = ImageUtils.calculateInSampleSize(options, MAX_WIDTH,
                        newHeight);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(filePath, options);
                bitmapCreateTemp = Bitmap.createScaledBitmap(bitmap, MAX_WIDTH, newHeight, false);
            } else {
                options.inJustDecodeBounds = false;
                bitmapCreateTemp = BitmapFactory.decodeFile(filePath, options);
            }

            // Null here means the decoder could not produce a bitmap from the file.
            if (bitmapCreateTemp == null) {
                ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_toast_no_file));
                return null;
            }

            if (rotate != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                bitmap4Rotate = Bitmap.createBitmap(bitmapCreateTemp, 0, 0,
                        bitmapCreateTemp.getWidth(), bitmapCreateTemp.getHeight(), matrix, true);
            } else {
                bitmap4Rotate = bitmapCreateTemp;
            }

            // Write the compressed bitmap to path

            file = new File(filePath);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The original file is removed before the new JPEG is written, so the source image is
            // replaced, not kept.
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            bitmap4Rotate.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show(ResourceUtils2.getString(R.string.personcenter_toast_no_file));
            ex.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the early returns, so the stream is flushed and closed
            // before the file is returned.
            try {
                if (null != fos) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            recycle(bitmap);
            recycle(bitmapCreateTemp);
            recycle(bitmap4Rotate);
        }

        return file;
    }

    private static void recycle(Bitmap bitmap) {
        // Does nothing; the bitmaps are left to the garbage collector.
    }
}
