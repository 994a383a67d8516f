/*
 * Turns MediaStore change notifications into an RxJava stream of file paths for images that look
 * like screenshots. observeScreenshots builds an instance whose Observable, once subscribed,
 * registers a ContentObserver on external images. Each change to an image URI is queried for its
 * path and add time, and the path is emitted only if it matches a screenshot name and was added
 * within ten seconds of now. A static flag is shared across all instances, so only one observer is
 * registered at a time, and disposing the subscription unregisters it and clears the flag.
 */
package com.ralvadex.libcommon.tools;

import io.reactivex.functions.Cancellable;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Watches external images and emits the paths of newly added screenshots.
 */
public final class ScreenshotUtil {
    private static final String TAG = "ScreenshotUtil";

    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    private static final String SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";

    /**
     * Measured in seconds, because DATE_ADDED is compared with the current time divided by 1000.
     */
    private static final long TOLERANCE_SECONDS = 10;
    private static final String imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * Shared by every instance: while it is true, a new subscription registers nothing and never
     * emits.
     */
    private static boolean registered;

    private final Context context;

    private ScreenshotUtil(@Nullable Context context) {
        this.context = context;
    }

    public static Observable<String> observeScreenshots(@Nullable Context context) {
        return new ScreenshotUtil(context).observeImages();
    }

    private static boolean isScreenshotPath(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        String lowercasePath = path.toLowerCase();
        // "screenshot" is matched case-insensitively; the two other literals are matched against
        // the path as given.
        return lowercasePath.contains("screenshot") || path.contains("截屏") || path.contains("截图");
    }

    private static boolean isWithinTolerance(long currentTime, long dateAdded) {
        // With currentTime 1000, a dateAdded of 992 differs by 8 and passes, and 1015 differs by
        // 15 and fails; the absolute value admits times on either side.
        return Math.abs(currentTime - dateAdded) <= TOLERANCE_SECONDS;
    }

    private Observable<String> observeImages() {
        if (context != null) {
            return registerObserver(context);
        }

        // With no context the stream fails as soon as it is subscribed and emits no paths.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onError(new NullPointerException("context is null"));
            }
        });
    }

    private Observable<String> registerObserver(@Nullable final Context context) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {

                // The check runs at subscribe time, so a second concurrent subscriber is left with
                // an empty stream.
                if (!registered) {
                    final ContentResolver contentResolver = context.getContentResolver();
                    // With a null Handler, onChange runs on the thread that delivers the
                    // notification, and onNext is called from that thread.
                    final ContentObserver observer = new ContentObserver(null) {
                        @Override
                        public void onChange(boolean selfChange, Uri uri) {
                            LogUtils.logDebug(TAG, "onChange: " + selfChange + ", " + uri.toString());
                            // Ignores changes outside external images, since the observer is
                            // registered with descendants included.
                            if (uri.toString().startsWith(imageUri)) {
                                Cursor cursor = null;
                                try {
                                    // Queries the changed URI itself; the descending DATE_ADDED
                                    // order puts the newest row first, and only that row is read.
                                    cursor = contentResolver.query(uri, PROJECTION, null, null, SORT_ORDER);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                        long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                                        long currentTime = System.currentTimeMillis() / 1000;
                                        LogUtils.logDebug(TAG, "path: " + path + ", dateAdded: " + dateAdded
                                                + ", currentTime: " + currentTime);
                                        if (isScreenshotPath(path) && isWithinTolerance(currentTime, dateAdded)) {
                                            emitter.onNext(path);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any query or column failure is logged and skipped, so the
                                    // stream stays open and the finally block still closes the
                                    // cursor.
                                    LogUtils.logDebug(TAG, "open cursor fail");
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                            super.onChange(selfChange, uri);
                        }
                    };

                    // The true argument also reports changes to individual image URIs beneath the
                    // collection.
                    contentResolver.registerContentObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                    registered = true;
                    // On dispose, the observer is unregistered and the flag is cleared, so a later
                    // subscription can register again.
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            contentResolver.unregisterContentObserver(observer);
                            registered = false;
                        }
                    });
                }
            }
        });
    }

}
