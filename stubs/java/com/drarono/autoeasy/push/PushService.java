// Stand-in for the app's push service (a device/vendor push channel), not the vendor's code: no push
// channel exists on this host, so starting and stopping it does nothing.
package com.drarono.autoeasy.push;

import android.content.Context;

public class PushService {

    public static void startService(Context context) {
    }

    public static void stopService(Context context) {
    }
}
