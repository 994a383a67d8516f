// Stand-in for the SMS code reader of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code. No SMS arrives on this machine, so it reads nothing
// and never calls its listener.
package com.g.bratanix.j;

import android.content.Context;

import com.bratanix.ForwardingCallback;

public final class O000000o {

    /** Stops reading. */
    public static void O000000o() {
    }

    public static void O000000o(Context ctx) {
    }

    public static void O000000o(String smsTemplate) {
    }

    public static void O000000o(ForwardingCallback callback) {
    }
}
