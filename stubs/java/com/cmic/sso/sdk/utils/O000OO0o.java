// Stand-in for the request bookkeeping of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the obfuscated name the project calls; written from the project's callers.
// Not the vendor's code.
package com.cmic.sso.sdk.utils;

public final class O000OO0o {

    /** Whether the request with this trace id was already answered; none is here. */
    public static boolean O00000Oo(String traceId) {
        return false;
    }
}
