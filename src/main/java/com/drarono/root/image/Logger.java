/*
 * Wraps Android logging behind one static switch shared by all callers. Every method does nothing
 * until setEnabled(true) is called, because the flag starts false.
 */
package com.drarono.root.image;

import android.util.Log;

public class Logger {
    private static final String TAG = "ImgLog";

    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Unlike the other methods, this logs under the caller's tag instead of the fixed ImgLog tag.
     */
    public static void infoWithTag(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String msg) {
        if (enabled) {
            Log.w(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logError(String msg, Throwable t) {
        if (enabled) {
            Log.e(TAG, msg, t);
        }
    }
}
