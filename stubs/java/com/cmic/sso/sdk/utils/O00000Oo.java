// Stand-in for the service switches of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the obfuscated name the project calls; written from the project's callers, not
// the vendor's code. No carrier switch is ever set on this machine.
package com.cmic.sso.sdk.utils;

import android.content.Context;

public final class O00000Oo {

    public static boolean O00000o(Context context) {
        return false;
    }

    public static boolean O00000oO(Context context) {
        return false;
    }

    public static boolean O00000oo(Context context) {
        return false;
    }
}
