// Plain stand-in for the Geetest OnePass SDK entry (vendor AAR, not served); written from the
// project's callers, not the vendor's code. Number verification needs a SIM; none is on this
// machine, so the stand-in does nothing.
package com.geetest.onepassv2;

import android.content.Context;

public final class O000000o {
    private static final O000000o INSTANCE = new O000000o();

    public static O000000o O000000o() {
        return INSTANCE;
    }

    /** init */
    public void O000000o(Context context) {
    }

    /** log switch */
    public void O000000o(boolean enabled) {
    }

    /** cancels a pending number check; none runs here */
    public void O00000oO() {
    }
}
