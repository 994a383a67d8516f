/*
 * Debug logging gated on Eventor.debugEnabled, which is read at every call, so turning debug on or
 * off takes effect at once.
 */
package app.util;

import android.util.Log;

import com.ralvadex.data.Eventor;

/**
 * The analytics code's log; it prints only while Eventor was started with debug on.
 */
public class ErrorLogger {
    private static final String TAG = "Eventor";

    public static void log(String msg) {
        if (Eventor.debugEnabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
