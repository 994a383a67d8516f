/*
 * Static helpers that read images from MediaStore, decode and shrink bitmaps, read orientation,
 * compute sizes, blur a view's background and ask the media scanner to index files. listAlbums
 * runs one query over all external images, calls getThumbnailPath for each row and groups the rows
 * into AlbumInfo entries keyed by bucket id. loadScaledBitmap and decodeSampled both read the
 * image bounds first, decode with an inSampleSize and pass the result to compressToLimit, which
 * re-encodes it as JPEG. applyBlurToView relies on scaleBitmap and cropCenter, and
 * calcScaledHeight relies on getExifRotation. No mutable state is shared, so each method can be
 * called on its own.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.drarono.autoeasy.module.login.data.AlbumInfo;
import com.drarono.autoeasy.module.login.data.AlbumItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ImageUtils {
    /**
     * listAlbums puts this in front of raw DATA paths so that album and item paths read as file
     * URIs; thumbnail paths get it only when they are non-empty.
     */
    public static final String FILE_PREFIX = "file://";

    public static final int THUMB_QUALITY = 70;

    private static final float DEFAULT_RATIO = 0.4f;

    public static final int MAX_SIZE=640;

    /**
     * Absolute path of the shared DCIM directory on external storage.
     */
    public static String getDcimDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /**
     * 获取手机中所有图片文件及其信息
     */
    public static ArrayList<AlbumInfo> listAlbums(Context context) {
        // Filled only after the cursor is used up, by copying the map's values, so its order
        // follows HashMap iteration and not date order.
        ArrayList<AlbumInfo> list = new ArrayList<AlbumInfo>();

        // 执行关键字查询   
        Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.MediaColumns.DATE_ADDED + "  desc");
        // 利用哈希表
        HashMap<String, AlbumInfo> hashMap = new HashMap<>();
        //遍历搜索到的图片，并且放入相册实体
        if (cursor != null && cursor.moveToFirst()) {
            // Rows arrive newest first, so the first row seen for a bucket becomes that album's
            // cover. The loop stops at the end of the cursor or at the first row whose first
            // column is null. Example: rows image 7 in bucket X, 5 in Y, 3 in X give X with count
            // 2, cover 7 and items [7, 3], and Y with count 1.
            do {
                // 获取图片的ID
                int imageID = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                // 获取图片对应文件夹的ID  
                String folderID = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                // 获取文件夹名称
                String folderName = cursor.getString(cursor.getColumnIndex
                        (MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                // 获取图片的所在路径名称
                String path = cursor.getString(cursor.getColumnIndex
                        (MediaStore.Images.Media.DATA));
                // Runs one extra Thumbnails query per image. A null or empty result is left
                // without the prefix, so items can carry a null thumbnail path.
                String thumbPath = getThumbnailPath(context, imageID + "");
                if (!TextUtils.isEmpty(thumbPath)) {
                    thumbPath = FILE_PREFIX + thumbPath;
                }
                if (hashMap.containsKey(folderID)) {// 判断哈希表中是否包含该键值
                    // 如果包括，增加图片的数量并把此图片的路径加入该键值对应的相册实体中
                    AlbumInfo photoAlbumExist = hashMap.get(folderID);
                    // Later rows of a known bucket only raise the count and append an item; the
                    // cover fields stay those of the newest image.
                    photoAlbumExist.setPicturecount(photoAlbumExist.getPicturecount() + 1);
                    photoAlbumExist.getBitList().add(new AlbumItem(imageID, FILE_PREFIX + path, thumbPath));
                } else {
                    AlbumInfo photoAlbum = new AlbumInfo();
                    // The album's name, cover ID, path and thumbnail come from the first, newest
                    // row of its bucket.
                    photoAlbum.setDisplayName(folderName);
                    photoAlbum.setBitmap(imageID);
                    photoAlbum.setPath(FILE_PREFIX + path);
                    photoAlbum.setThumPath(thumbPath);
                    photoAlbum.setPicturecount(1);
                    photoAlbum.getBitList().add(new AlbumItem(imageID, FILE_PREFIX + path, thumbPath));
                    // 把该相册实体存进哈希表中，键值为folerID
                    hashMap.put(folderID, photoAlbum);
                }
            } while (cursor.moveToNext() && !cursor.isNull(0));
        }
        // A null cursor or an empty one skips the loop and yields an empty list.
        if (cursor != null)
            cursor.close();
        // 遍历哈希表
        Iterator<Map.Entry<String, AlbumInfo>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            @SuppressWarnings("rawtypes")
            Map.Entry entry = (Map.Entry) iterator.next();
            AlbumInfo albumInfo = (AlbumInfo) entry.getValue();
            list.add(albumInfo);
        }
        return list;
    }

    /**
     * Returns the DATA path of the first thumbnail row whose IMAGE_ID equals imageId. Returns null
     * when there is no such row or the query throws.
     */
    public static String getThumbnailPath(Context ctx, String imageId) {
        String filePath = null;

        try {
            ContentResolver cr = ctx.getContentResolver();
            String[] columns = {MediaStore.Images.Thumbnails.DATA};
            String selection = MediaStore.Images.Thumbnails.IMAGE_ID + "=?";
            String[] selectionArgs = {imageId};
            // No ordering is requested, so when an image has several thumbnail rows, the provider
            // decides which one comes first.
            Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, "");
            // On a fresh cursor moveToNext lands on the first row, so it doubles as the test for
            // any match. A null cursor throws here, and the catch returns null.
            if (cursor.moveToNext()) {
                cursor.moveToFirst();
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                cursor.close();
            } else {
                cursor.close();
                return null;
            }

            return filePath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the file to roughly screen size, then caps its encoded size with compressToLimit.
     * The path must decode to a bitmap, because the result goes straight into compressToLimit.
     */
    public static Bitmap loadScaledBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels; the flag
        // is cleared before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sample = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        float screenHeight = getScreenHeight(context);
        float screenWidth = getScreenWidth(context);
        // Only the longer side is compared with the matching screen dimension, and the quotient is
        // truncated. For example, 4000x3000 on a 1080-pixel-wide screen gives 4000/1080 = 3.7, so
        // the sample is 3. Square images keep a sample of 1.
        if (width > height) {
            if (width > screenWidth)
                sample = (int) (options.outWidth / screenWidth);
        } else if (width < height) {
            if (height > screenHeight)
                sample = (int) (options.outHeight / screenHeight);
        }
        options.inSampleSize = sample <= 0 ? 1 : sample;
        return compressToLimit(BitmapFactory.decodeFile(path, options));
    }

    /**
     * The sample is the longer side divided by length, using integer division. For example,
     * 3000x2000 with length 640 gives 4. An image smaller than length gives 0, which is clamped to
     * 1. Square images take the height branch. length must be non-zero.
     */
    public static Bitmap decodeSampled(String path, final int length) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sampleSize = 1;
        if (options.outWidth > options.outHeight) {
            sampleSize = options.outWidth / length;
        } else {
            sampleSize = options.outHeight / length;
        }
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return compressToLimit(bitmap);
    }

    /*
     * 把读取的图片压缩到100k
     */
    public static Bitmap compressToLimit(final Bitmap bitmap) {
        // Encodes to JPEG, re-encodes at falling quality until the size is within the limit, then
        // decodes those bytes into a new Bitmap. The input is neither changed nor recycled, and it
        // must not be null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The check divides by 1024 as an integer, so anything under 101 x 1024 = 103,424 bytes
        // counts as within the 100 KB limit.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩         
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            baos.reset();

            // Quality runs 100, 100, 90 and so on down to 0, because the decrement follows the
            // encode and the first pass repeats 100. After the pass at 0, quality drops to -10 and
            // the loop ends even if the data is still over the limit.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The bitmap is rebuilt from JPEG bytes, so any transparency in the input is lost.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /*
     * 旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        if (rotate == 0 || bitmap == null)
            return bitmap;
        Matrix matrix = new Matrix();
        // Rotates about the centre, and createBitmap sizes the result to the rotated bounds, so 90
        // or 270 degrees swap width and height.
        matrix.setRotate(rotate, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        // On OutOfMemoryError the unrotated source comes back, so the result alone does not show
        // whether rotation happened.
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    public static int getExifRotation(final String path) {
        ExifInterface exif = null;
        int exifRotation = 0;
        try {
            exif = new ExifInterface(path);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values map to degrees. Flips, transpose, transverse,
            // normal and undefined all give 0, and so does any exception while reading the file.
            switch (ori) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    exifRotation = 90;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    exifRotation = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    exifRotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exifRotation;
    }

    /**
     * 从返回的Intent中获取所选图片的路径.
     */
    public static String getPathFromIntent(Intent data, Context act) {
        // 从Data中获取选择的图片的Uri
        Uri selectedImage = data.getData();
        // Resolves the picked URI through the content resolver and reads the DATA column of the
        // first row. The URI must be non-null, and the result depends on the provider exposing a
        // DATA column.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = act.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        return picturePath;
    }

    /**
     * Screen pixel sizes from the resource display metrics; loadScaledBitmap uses them as its
     * target bounds.
     */
    protected static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    protected static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Scaling is judged by the shorter side. A landscape image divides its height by
        // reqHeight; otherwise the width is divided by reqWidth. The quotient is rounded to the
        // nearest integer.
        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽高和目标宽高的比率
            if (width > height) {
                inSampleSize = Math.round((float) height / reqHeight);
            } else {
                inSampleSize = Math.round((float) width / reqWidth);
            }
            // 比率四舍五入为0时至少取1，否则下面的循环无法结束
            if (inSampleSize < 1) {
                inSampleSize = 1;
            }
            // Doubling then keeps the decoded pixel count within twice the requested area.
            // Example: 4000x1000 with 800x800 requested rounds 1000/800 to 1. Its 4,000,000 pixels
            // exceed the 1,280,000 cap, so the sample doubles to 2, leaving 1,000,000 pixels, and
            // 2 is returned.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize *= 2;

            }

        }
        // Images already within both requested bounds return 1.
        return inSampleSize;
    }

    public static void releaseBitmap(Bitmap bitmap) {
    }

    public static void scanExternalStorage(Context context) {
        // Requests the scan two ways: a broadcast of ACTION_MEDIA_SCANNER_SCAN_FILE for the
        // external storage root, and MediaScannerConnection on its absolute path using the
        // application context.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
        context.sendBroadcast(intent);
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(final String added, final Uri uri) {

            }
        });
    }

    /**
     * Makes the same two-way request for one file. The broadcast carries the URI itself, while
     * scanFile receives the URI's string form as its path.
     */
    public static void scanMediaFile(Context context, final Uri fileUri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(fileUri);
        context.sendBroadcast(intent);
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{fileUri.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }

    /**
     * 等比例计算压缩后的宽高，以较短的边为限制
     *
     * @param origwidth  原始图片的宽
     * @param origheight 原始图片的高
     * @param maxlength  较短边压缩到的长度
     * @return 压缩后的宽高
     */
    public static int[] computeScaledSize(final int origwidth, final int origheight, final int maxlength) {
        // The three ratio branches exclude each other, so at most one rewrites the array, and
        // images whose shorter side is below maxlength come back unchanged. Example: 4000x3000
        // with 640 gives ratio 1.333, height 640 and width (int)(640 x 1.333) = 853; 3000x4000
        // gives 640x853.
        int[] arr = new int[]{origwidth, origheight};
        float ratio = origwidth / (float) origheight;
        if (ratio == 1 && arr[1] >= maxlength) {
            arr[1] = maxlength;
            arr[0] = maxlength;
        }
        if (ratio > 1 && origheight >= maxlength) {
            arr[1] = maxlength;
            arr[0] = (int) (arr[1] * ratio);
        }
        if (ratio < 1 && origwidth >= maxlength) {
            arr[0] = maxlength;
            arr[1] = (int) (arr[0] / ratio);
        }
        return arr;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void applyBlurToView(final Bitmap bitmap, final View targetView, final float scaleRadius,
                                       boolean middleCrop) {
        // A bitmap with no pixels only sets a transparent background.
        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            targetView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        // Works on a copy, so the caller's bitmap survives scaleBitmap recycling its input.
        Bitmap mutable = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        if (middleCrop) {
            int bmpHeight = mutable.getHeight();
            int bmpWidth = mutable.getWidth();
            int targetHeight = targetView.getMeasuredHeight();
            int targetWidth = targetView.getMeasuredWidth();
            // Each ratio is one more than the whole part of target size over bitmap size, and the
            // larger one is used so both sides cover the view. Example: a 500x500 bitmap in a
            // 1080x600 view gives width 3 and height 2, so it scales to 1500x1500 and is cropped
            // from (210, 450). The view must already be measured with a non-zero size.
            float heightRatio = (float) Math.floor((targetHeight * 1.f / bmpHeight) + 1);
            float widthRatio = (float) Math.floor((targetWidth * 1.f / bmpWidth) + 1);
            mutable = heightRatio > widthRatio ? scaleBitmap(mutable, heightRatio) : scaleBitmap(mutable, widthRatio);
            mutable = cropCenter(mutable, targetWidth, targetHeight);
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mutable, mutable.getWidth(), mutable.getHeight(), false);
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(targetView.getContext());
        // U8_4 means four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        theIntrinsic.setRadius(scaleRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(blurredBitmap);
        // The RenderScript objects are released right after the result is copied out, before the
        // blurred bitmap becomes the view's background.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        targetView.setBackground(new BitmapDrawable(blurredBitmap));
    }
    /**
     * The offsets centre the window; for example, a 1500-wide bitmap cut to 1080 starts at x =
     * 210. A requested side larger than the source gets offset 0.
     */
    public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, width > bw ? 0 : (bw - width) / 2, height > bh ? 0 : (bh - height) / 2, width, height, null, false);
    }
    public static Bitmap scaleBitmap(final Bitmap bitmap, final float ratio) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);

        // Ownership passes in: unless createBitmap hands back an object equal to the source, the
        // source is recycled, so callers must not use it afterwards.
        Bitmap scaledBm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (scaledBm.equals(bitmap)) {
            return scaledBm;
        } else {
            bitmap.recycle();
            return scaledBm;
        }
    }

    public static int calcScaledHeight(final String picPath, final int targetWidth) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width == 0 || height == 0) {
                return 0;
            }
            int rotation = getExifRotation(picPath);
            // Keeps the aspect ratio with integer arithmetic, and EXIF 90 or 270 swaps the sides.
            // Example: 4000x3000 with targetWidth 1080 gives 1080 x 3000 / 4000 = 810, or 1440
            // when rotated by 90. Zero dimensions or an exception give 0.
            if (rotation == 90 || rotation == 270) {
                return targetWidth * width / height;
            } else {
                return targetWidth * height / width;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap drawableToBitmap(Context context,int drawableId){
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // Renders at the drawable's intrinsic size into ARGB_8888, so the drawable needs a
        // positive intrinsic width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0,0,canvas.getWidth(),canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
