/*
 * Reports whether the package manager has granted the given permission to the caller's own
 * package.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker2 {

    public static boolean hasPermission(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

}
