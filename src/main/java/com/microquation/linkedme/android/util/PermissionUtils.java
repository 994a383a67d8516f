/*
 * Checks whether the app holds a given permission, choosing the check by both the device's SDK
 * level and the app's declared targetSdkVersion. getTargetSdkVersion reads that value from the
 * app's own PackageInfo and returns -1 if the lookup throws. checkPermission reports devices below
 * API 23 as granted, because permissions there are granted at install time. On newer devices it
 * uses ContextCompat when the target is 23 or above, and PermissionChecker otherwise.
 */
package com.microquation.linkedme.android.util;

import app.util.LinkedMeStore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

import com.microquation.linkedme.android.LinkedME;

public class PermissionUtils {
    /**
     * 判断获取targetSdkVersion
     */
    public static int getTargetSdkVersion(Context context) {
        // -1 is returned when the lookup fails; the stack trace is printed only in debug mode.
        int targetSdkVersion = -1;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            if (LinkedMeStore.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
        return targetSdkVersion;
    }

    /**
     * 判断是否拥有相关的权限
     *
     * @param permission 权限名称
     */
    public static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A failed lookup gives -1, which is below 23, so it takes the
                // PermissionChecker path.
                if (getTargetSdkVersion(context) >= Build.VERSION_CODES.M) {
                    // With a target of 23 or above, runtime grants apply directly, so
                    // ContextCompat reports the current grant state.
                    int result = ContextCompat
                            .checkSelfPermission(context.getApplicationContext(), permission);
                    return result == PackageManager.PERMISSION_GRANTED;
                } else {
                    // targetSdkVersion<23 时改用 PermissionChecker 检查
                    int result = PermissionChecker
                            .checkSelfPermission(context.getApplicationContext(), permission);
                    return result == PackageManager.PERMISSION_GRANTED;
                }
            } catch (Exception e) {
                LinkedMeStore.logInfo(LinkedME.TAG,
                        "请将支持库版本升级到23及以后");
                return true;
            }
        } else {
            return true;
        }
    }

}
