// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not the vendor's code: it keeps the
// settings the app passes and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static String channel;

    public static void setEncryptEnabled(boolean enabled) {
        // Only logs, unlike the real SDK, which turns on encryption of what it sends.
        Log.d(TAG, "setEncryptEnabled " + enabled);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
        Log.d(TAG, "init channel=" + channel + " deviceType=" + deviceType);
    }

    /**
     * The channel given to init, or null before init; AnalyticsConfig reads it.
     */
    public static String getInitChannel() {
        return channel;
    }

    /**
     * No id: the device is registered with no server.
     */
    public static String getUMIDString(Context context) {
        return null;
    }

    /**
     * No test-device entries.
     */
    public static String[] getTestDeviceInfo(Context context) {
        return new String[0];
    }
}
