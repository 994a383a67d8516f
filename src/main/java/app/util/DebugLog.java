package app.util;

import android.util.Log;

import com.drarono.autoeasy.module.login.LoginConfig;

/**
 * 日志
 */

public class DebugLog {
    /**
     * Logs only when LoginConfig.DEBUG is set. Otherwise the message is dropped.
     */
    public static void i(String tag, String msg) {
        if (LoginConfig.DEBUG) Log.i(tag, msg);
    }
}
