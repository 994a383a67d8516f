// Plain stand-in for the Getui GTC service manager (vendor AAR, not served); written from the
// project's callers, not the vendor's code. No Getui service runs on this machine.
package com.getui.gtc;

import android.content.Context;

public final class GtcManager {

    public static void init(Context context) {
    }
}
