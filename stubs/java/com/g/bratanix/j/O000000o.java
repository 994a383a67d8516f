// Stand-in for the SMS code reader of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code. No SMS arrives on this machine, so it only keeps what
// it is given until it is reset.
package com.g.bratanix.j;

import android.content.Context;

import com.bratanix.ForwardingCallback;

public final class O000000o {
    private static Context context;
    private static String template;
    private static ForwardingCallback listener;

    /** Stops reading and forgets the listener. */
    public static void O000000o() {
        listener = null;
    }

    public static void O000000o(Context ctx) {
        context = ctx;
    }

    public static void O000000o(String smsTemplate) {
        template = smsTemplate;
    }

    public static void O000000o(ForwardingCallback callback) {
        listener = callback;
    }
}
