// Stand-in for the logger of the Getui GY SDK (vendor AAR, not served); written from the project's
// callers, not the vendor's code.
package com.g.bratanix.k;

import com.g.bratanix.util.GyLogger;

public final class O0000Oo0 {
    /** SMS template the verification page hands to the code reader. */
    public static String O00000Oo = "";

    public static void O000000o(String message) {
        GyLogger.log(message);
    }
}
