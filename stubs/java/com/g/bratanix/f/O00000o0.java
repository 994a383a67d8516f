// Stand-in for the event reporter of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code. It only logs the event.
package com.g.bratanix.f;

import com.g.bratanix.util.GyLogger;

public final class O00000o0 {

    public static void O000000o(String event, String channel, boolean success, int status, String content) {
        GyLogger.log(event + " " + channel + " " + success + " " + status + " " + content);
    }
}
