/*
 * Each of the three methods prepends its phase label to the message's string form and writes it at
 * info level under the ArEvent tag.
 */
package com.ralvadex.ar;

import android.content.Context;

import com.drarono.library.ylog.YLog;

/**
 * Takes the AR case's interaction events (2400 in, 2401 out, 2411 complete) that ARFragment
 * receives, and logs them.
 */
public class ArEventHandler {
    private static final String TAG = "ArEvent";

    private final Context context;

    public ArEventHandler(Context context) {
        this.context = context;
    }

    public void handleEventIn(Object msg) {
        // String concatenation turns a null msg into "in: null" rather than failing.
        YLog.tag(TAG).info((Object) ("in: " + msg));
    }

    public void handleEventOut(Object msg) {
        YLog.tag(TAG).info((Object) ("out: " + msg));
    }

    public void handleEventComplete(Object msg) {
        YLog.tag(TAG).info((Object) ("complete: " + msg));
    }
}
