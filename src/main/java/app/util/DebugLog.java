package app.util;

import android.util.Log;

import app.util.LoginConfig;

/**
 * 日志
 */

public class DebugLog {
    /**
     * Logs only when LoginConfig.isDebug is set. Otherwise the message is dropped.
     */
    public static void i(String tag, String msg) {
        if (LoginConfig.isDebug) Log.i(tag, msg);
    }
}
