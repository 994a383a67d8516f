/*
 * Looks for a QR code in the most recently modified image in shared storage. When one is found and
 * not already handled, it asks the user whether to follow the code's schema link.
 * scanLatestScreenshot does the query, decoding and deduplication inside a TaskExecutor task and
 * switches to the UI thread only to show the dialog. decodeQrCode turns a file path into decoded
 * text or null. Any throwable in the task is caught and only logged.
 */
package com.ralvadex.libcommon.share;

import com.google.zxing.qrcode.QRCodeReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ralvadex.libcommon.tools.TaskExecutor;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class QrCodeScanner {

    public static void scanLatestScreenshot(final Activity activity) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sorting by DATE_MODIFIED descending makes the first row the newest image.
                    // All columns are requested, but only DATA, the file path, is read.
                    Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
                    // When the query returns no rows, the getString below throws and the catch at
                    // the end of the task logs it.
                    cursor.moveToNext();
                    final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cursor.close();
                    final String decodeSucceed = decodeQrCode(path);
                    if (decodeSucceed != null) {
                        Log.d("QRReader", "decodeSucceed: " + decodeSucceed + new File(path).lastModified());
                        String combine = decodeSucceed + new File(path).lastModified();
                        // skip a code already handled for this image
                        if (!StringUtils.contentEquals(KeyValueStore.getDefaultInstance().getString("share_live", ""), combine)) {
                            // Only the last text and time pair is kept under share_live. A
                            // rewritten file, or a different image carrying the same code, prompts
                            // again, and so does alternating between two images.
                            KeyValueStore.getDefaultInstance().putString("share_live", combine);
                            // The dialog shows only the schema query parameter of the decoded URL,
                            // and OK routes that same value through RouterUtils.
                            final String schema = Uri.parse(decodeSucceed).getQueryParameter("schema");
                            Log.d("QRReader", schema);

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity may have started finishing while the task ran,
                                    // so in that case the prompt is dropped instead of being
                                    // attached to it.
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    new AlertDialog.Builder(activity)
                                            .setTitle("Open link?")
                                            .setMessage(schema)
                                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    RouterUtils.routeUrl(schema).go(activity);
                                                }
                                            })
                                            .setNegativeButton(android.R.string.cancel, null)
                                            .show();

                                }
                            });
                        }
                    }
                } catch (Throwable throwable) {
                    Log.d("QRReader", "throwable" + throwable.getMessage());
                }

            }
        });
    }

    /**
     * Reads the file into a bitmap and copies its ARGB pixels row by row into one array of width
     * times height. A hybrid binarizer then feeds those pixels to the QR reader.
     */
    private static String decodeQrCode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path, null);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));

        try {
            // The hints restrict decoding to QR codes, read text as UTF-8 and spend extra effort.
            // If no code is found or read, the exception is printed and null is returned.
            Map<DecodeHintType, Object> hints = new HashMap<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            QRCodeReader reader = new QRCodeReader();
            return reader.decode(binaryBitmap, hints).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
