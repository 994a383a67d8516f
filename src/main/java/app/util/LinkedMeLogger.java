/*
 * Logger2 implementation that writes to android.util.Log. Output happens only when isLoggable
 * passes: the message level must be at least the configured threshold, a LinkedMeStore must be
 * present, and its debug-log flag must be on. The Context constructor sets the threshold to
 * LEVEL_INFO and obtains the store. The int-only constructor leaves the store null, so all
 * level-gated output is suppressed and only print with noBreak set can still write. Overloads
 * without a tag use LinkedME.TAG, and each overload funnels into its three-argument form.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.microquation.linkedme.android.LinkedME;

public class LinkedMeLogger implements Logger2 {

    private static final String TAG = LinkedME.TAG;

    /**
     * Null unless the Context constructor ran; isLoggable treats null as "log nothing".
     */
    private LinkedMeStore logger;

    private int level;

    public LinkedMeLogger(int level) {
        this.level = level;
    }

    public LinkedMeLogger(Context context) {
        // LEVEL_INFO (4) is inherited from Logger2, so a logger built from a Context drops verbose
        // and debug messages until setLevel lowers the threshold.
        this(LinkedMeLogger.LEVEL_INFO);
        logger = LinkedMeStore.getInstance(context);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void print(int level, String tag, String msg, Throwable tr) {
        print(level, tag, msg, tr, false);
    }

    @Override
    public void print(int level, String tag, String msg, Throwable tr, boolean noBreak) {
        if (noBreak || isLoggable(level)) {
            // The Logger2 level is passed straight through as the Android priority; levels 2 to 7
            // share their numbers with Log.VERBOSE through Log.ASSERT. The throwable is not passed
            // to println.
            Log.println(level, tag, msg);
        }

    }

    public void verbose(String msg) {
        verbose(TAG, msg);
    }

    public void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    @SuppressLint("LogTagMismatch")
    public void verbose(String tag, String msg, Throwable tr) {
        if (isLoggable(LEVEL_VERBOSE)) {
            Log.v(tag, msg, tr);
        }
    }

    public void verbose(String msg, Throwable tr) {
        verbose(TAG, msg, tr);
    }

    public void debug(String msg) {
        debug(TAG, msg);
    }

    public void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    @SuppressLint("LogTagMismatch")
    public void debug(String tag, String msg, Throwable tr) {
        if (isLoggable(LEVEL_DEBUG)) {
            Log.d(tag, msg, tr);
        }
    }

    public void debug(String msg, Throwable tr) {
        debug(TAG, msg, tr);
    }

    public boolean isLoggable(int level) {
        // Example with the threshold at LEVEL_INFO (4) and debug logging on: debug (3) fails 4 <=
        // 3, while warn (5) passes. If the store's flag is off, nothing passes regardless of
        // level.
        return this.level <= level && logger != null && logger.isDebugLogOn();
    }

    public void warn(String msg) {
        warn(TAG, msg);
    }

    public void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    @SuppressLint("LogTagMismatch")
    public void warn(String tag, String msg, Throwable tr) {
        if (isLoggable(LEVEL_WARN)) {
            Log.w(tag, msg, tr);
        }
    }

    public void warn(String msg, Throwable tr) {
        warn(TAG, msg, tr);
    }

    public void info(String msg) {
        info(TAG, msg);
    }

    public void info(String tag, String msg) {
        info(tag, msg, null);
    }

    @SuppressLint("LogTagMismatch")
    public void info(String tag, String msg, Throwable tr) {
        if (isLoggable(LEVEL_INFO)) {
            Log.i(tag, msg, tr);
        }
    }

    public void info(String msg, Throwable tr) {
        info(TAG, msg, tr);
    }

    public void error(String msg) {
        error(TAG, msg);
    }

    public void error(String tag, String msg) {
        error(tag, msg, null);
    }

    @SuppressLint("LogTagMismatch")
    public void error(String tag, String msg, Throwable tr) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    public void error(String msg, Throwable tr) {
        error(TAG, msg, tr);
    }
}
