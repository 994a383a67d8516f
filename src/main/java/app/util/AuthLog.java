/*
 * All four methods log under one tag; i and info both log at info level, so either gives the same
 * output.
 */
package app.util;

import android.util.Log;

/**
 * The number check (OnePass) log.
 */
final class AuthLog {
    private static final String TAG = "Geetest_OnePass";

    static void d(String message) {
        Log.d(TAG, message);
    }

    static void i(String message) {
        Log.i(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }

    static void error(String message) {
        Log.e(TAG, message);
    }
}
