// Stand-in for the China Mobile (UMC) data reader of the Getui GY SDK (vendor AAR, not served);
// written from the project's callers, not the vendor's code. No China Mobile SDK data exists on
// this machine.
package com.g.bratanix.k;

import android.content.Context;

import java.util.Map;

public final class O000O0OO {

    /** Whether China Mobile SDK data is present. */
    public static boolean O000000o() {
        return false;
    }

    /** All China Mobile SDK data, or null. */
    public static Map<String, ?> O000000o(Context context) {
        return null;
    }

    /** One China Mobile SDK value, or null. */
    public static String O000000o(Context context, String key) {
        return null;
    }
}
