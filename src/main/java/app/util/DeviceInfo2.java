/*
 * Forwards each call to DeviceInfoHelper. Every getter except getMacAddress goes through the
 * shared instance, while getMacAddress uses a static method. Nothing is cached here, so each call
 * asks the helper again.
 */
package app.util;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;

/**
 * Static access to the device facts that DeviceInfoHelper reads.
 */
public class DeviceInfo2 {

    public static String getDeviceId() {
        return DeviceInfoHelper.getInstance().getUniqueDeviceId();
    }

    public static String getOsVersion() {
        return DeviceInfoHelper.getInstance().getOsVersion();
    }

    public static String getMacAddress() {
        return DeviceInfoHelper.getMacAddress();
    }

    public static String getAndroidId() {
        return DeviceInfoHelper.getInstance().getAndroidId();
    }

    public static String getPlatform() {
        return DeviceInfoHelper.getInstance().getOsName();
    }
}
