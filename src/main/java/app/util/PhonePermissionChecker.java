/*
 * Reports whether this app's package holds the CALL_PHONE permission by asking PackageManager,
 * behind the CameraCheck interface.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PhonePermissionChecker implements CameraCheck {

    Context context;

    public PhonePermissionChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() throws Throwable {
        PackageManager pm = context.getPackageManager();
        return PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.CALL_PHONE", context.getPackageName());
    }

}
