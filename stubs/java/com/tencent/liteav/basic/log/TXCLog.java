// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: its log, which
// goes to the Android log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
