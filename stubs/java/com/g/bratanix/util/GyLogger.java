// Stand-in for the log helper of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.util;

import android.util.Log;

public final class GyLogger {

    public static void log(String message) {
        Log.d("GY", String.valueOf(message));
    }
}
