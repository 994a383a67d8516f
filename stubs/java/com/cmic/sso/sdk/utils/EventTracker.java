// Stand-in for the event tracker of China Mobile's one-key login SDK (the carrier's AAR, not
// served); written from the project's callers, not the vendor's code. It only logs.
package com.cmic.sso.sdk.utils;

import android.util.Log;

public final class EventTracker {

    public static void track(String event) {
        Log.d("UMCSDK", event);
    }
}
