/*
 * Static log settings shared by all callers: once set through log(int, String), they gate every
 * later log and warn call.
 */
package app.util;

import android.util.Log;

/**
 * The one-key login log, at the level and under the tag the app sets.
 */
public final class Logger {
    private static int level = Log.DEBUG;
    private static String tag = "Geetest_OneLogin";

    /**
     * Sets the lowest level written (a Log priority) and the tag.
     */
    public static void log(int minLevel, String logTag) {
        level = minLevel;
        tag = logTag;
    }

    public static void log(String message) {
        // For example, with the level set to Log.WARN, log prints nothing while warn still prints.
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void warn(String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }
}
