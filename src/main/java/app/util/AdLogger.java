/*
 * Keeps one logger per tag in a static table and writes debug, info and error lines to Android Log
 * under a shared tag. Each line is prefixed with the current thread name and the logger's tag.
 */
package app.util;

import android.util.Log;

import java.util.Hashtable;

public class AdLogger {
    private static Hashtable<String, AdLogger> loggers = new Hashtable<String, AdLogger>();
    /**
     * Starts as DebugConfig.enabled at creation; since instances are cached per tag, clearing it
     * silences every caller of that tag.
     */
    public boolean enabled = true & DebugConfig.enabled;

    private String tag;

    private AdLogger(String tag) {
        this.tag = tag;
    }

    public static AdLogger getLogger(String tag) {
        AdLogger logger = loggers.get(tag);
        if (logger == null) {
            logger = new AdLogger(tag);
            loggers.put(tag, logger);
        }
        return logger;
    }

    public void logError(String msg, Throwable throwable) {
        if (enabled) {
            // Log.getStackTraceString yields an empty string for a null throwable, leaving only
            // the trailing newline.
            Log.e("[yc_ad_sdk]", "{Thread:" + Thread.currentThread().getName() + "}[" + tag + ":] " + msg + "\n" +
                    Log.getStackTraceString(throwable));
        }
    }

    public void logDebug(String msg) {
        if (enabled) {
            Log.d("[yc_ad_sdk]", "{Thread:" + Thread.currentThread().getName() + "}[" + tag + ":] " + msg);
        }
    }

    public void logInfo(String msg) {
        if (enabled) {
            Log.i("[yc_ad_sdk]", "{Thread:" + Thread.currentThread().getName() + "}[" + tag + ":] " + msg);
        }
    }
}
