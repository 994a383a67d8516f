// Stand-in for the log helper of China Mobile's one-key login SDK (the carrier's AAR, not served);
// written from the project's callers, not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.util.Log;

public final class LogUtils {

    public static void log(Context context, String message) {
        Log.d("UMCSDK", message);
    }
}
