// Stand-in for the log helper of China Mobile's one-key login SDK (the carrier's AAR, not served),
// under the obfuscated name the project calls; written from the project's callers.
// Not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.util.Log;

public final class O000O0o0 {

    /** debug */
    public static void O000000o(String tag, String message) {
        Log.d(tag, message);
    }

    /** info */
    public static void O00000Oo(String tag, String message) {
        Log.i(tag, message);
    }
}
