// Stand-in for the device id reader of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.util;

import android.content.Context;

public final class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }
}
