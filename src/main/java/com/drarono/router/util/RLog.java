package com.drarono.router.util;

import android.util.Log;

public class RLog {
    private static final String TAG = "ActivityRouter";

    /**
     * Off by default, so no method here logs anything until setLoggable(true) is called. Every method
     * checks this flag first.
     */
    private static boolean sLoggable = false;

    /**
     * Whether to print the log
     * @param loggable
     */
    public static void setLoggable(boolean loggable){
        sLoggable = loggable;
    }

    public static void i(String msg) {
        if (sLoggable) {
            Log.i(TAG, msg);
        }
    }
    
    /**
     * Print logs with a specific tag
     * @param tag 
     * @param msg
     */
    public static void i(String tag, String msg) {
        if (sLoggable) {
            Log.i(tag, msg);
        }
    }

    public static void w(String msg) {
        if (sLoggable) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (sLoggable) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (sLoggable) {
            Log.e(TAG, msg, tr);
        }
    }
}
