// Stand-in for the LinkedME deep-link and analytics SDK's entry class (not served by Maven Central),
// not the vendor's code; the members keep the names the callers use. No deep link arrives on this
// host and tracking events are sent nowhere; the handled flag is kept.
package com.microquation.linkedme.android;

import android.content.Context;

import org.json.JSONObject;

public class LinkedME {

    public static final String TAG = "LinkedME";

    private static final LinkedME INSTANCE = new LinkedME();

    private boolean handled;

    /**
     * The SDK's instance.
     */
    public static LinkedME O00000Oo() {
        return INSTANCE;
    }

    /**
     * Whether the deep link has been handled.
     */
    public boolean O0000o0O() {
        return handled;
    }

    public void O00000o0(boolean handled) {
        this.handled = handled;
    }

    /**
     * Sends a tracking event (path, body): nothing is sent here.
     */
    public void O000000o(String path, JSONObject postData, Context context) {
    }
}
