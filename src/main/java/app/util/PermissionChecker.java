/*
 * Reports whether the app holds every permission in REQUIRED_PERMISSIONS. checkPermissions returns
 * early below Android M, where permissions are granted at install, and otherwise asks
 * hasMissingPermissions, which queries PackageManager for each name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionChecker {
    /**
     * Public and non-final, so other code can replace the array that checkPermissions reads.
     */
    public static String[] REQUIRED_PERMISSIONS = new String[] {"android.permission.READ_PHONE_STATE"};

    public static boolean checkPermissions(Context context) {
        // 适配Android M 以下的手机
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // An exception thrown during the check is printed and swallowed, and the method falls
        // through to return true.
        try {
            if (hasMissingPermissions(context, REQUIRED_PERMISSIONS)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 查找权限，权限未授权则放入队列
     */
    private static boolean hasMissingPermissions(Context context, String[] permissions) {
        //检查permission
        if (context == null || permissions == null) {
            // A null context or array, and an empty array below, count as nothing missing, so
            // checkPermissions returns true.
            return false;
        }
        if (permissions.length <= 0) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        ArrayList<String> missing = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            if (PackageManager.PERMISSION_GRANTED != pm.checkPermission(permissions[i], context.getPackageName())) {
                missing.add(permissions[i]);
            }
        }
        if (!missing.isEmpty()) {
            return true;
        }
        return false;
    }
}
