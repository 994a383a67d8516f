// Stand-in for the key store helper of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the obfuscated name the project calls; written from the project's callers, not
// the vendor's code. No carrier key is made on this machine.
package com.cmic.sso.sdk.utils;

import android.content.Context;

public final class O000O0OO {

    public static boolean O000000o(Context context) {
        return false;
    }
}
