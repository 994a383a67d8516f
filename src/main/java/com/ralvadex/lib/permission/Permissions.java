/*
 * Entry point for permission requests: with wraps an activity, runtime starts a new RuntimeRequest
 * for it, and two static checks query the current state without asking the user.
 */
package com.ralvadex.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: with(activity).runtime().permission(...).onGranted(...).onDenied(...).start().
 */
public class Permissions {

    private final Activity activity;

    private Permissions(Activity activity) {
        this.activity = activity;
    }

    public static Permissions with(Activity activity) {
        return new Permissions(activity);
    }

    public RuntimeRequest runtime() {
        return new RuntimeRequest(activity);
    }

    /**
     * Returns true for an empty list and stops at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system would show a rationale for any of the permissions.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        // Returns false for an empty list; the first permission that warrants a rationale decides
        // the result.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
