/*
 * Returns true only when the manufacturer string from DeviceInfoHelper contains HUAWEI, ignoring
 * case, and the device runs Android P (API 28) or newer.
 */
package app.util;

import android.os.Build;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.StringUtils;

public class HuaweiChecker {
    public static boolean isHuaweiAndroidP() {
        String manufacturer = DeviceInfoHelper.getInstance().getManufacturer();
        // With no manufacturer string the method returns false before the version check runs.
        if (StringUtils.isEmpty(manufacturer)) {
            return false;
        }
        return manufacturer.toUpperCase().contains("HUAWEI")
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }
}
