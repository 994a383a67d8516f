/*
 * Forwards each message to YLog.log with the tag, an android.util.Log priority and no throwable;
 * the four level methods differ only in that priority.
 */
package com.ralvadex.libcommon.tools;

import android.util.Log;

import com.drarono.library.ylog.YLog;

/**
 * Tagged logging through YLog, which is told to skip this class when it reports the caller.
 */
public class LogUtils {

    public static void logDebug(String tag, String msg) {
        YLog.log(tag, Log.DEBUG, null, msg);
    }

    public static void logInfo(String tag, String msg) {
        YLog.log(tag, Log.INFO, null, msg);
    }

    public static void logWarning(String tag, String msg) {
        YLog.log(tag, Log.WARN, null, msg);
    }

    public static void logError(String tag, String msg) {
        YLog.log(tag, Log.ERROR, null, msg);
    }

    /**
     * Callers pass JSON text or plain messages alike; both are written as they are.
     */
    public static void logJson(String tag, String json) {
        // Logged at DEBUG like logDebug; the text is not parsed or reformatted here.
        YLog.log(tag, Log.DEBUG, null, json);
    }
}
