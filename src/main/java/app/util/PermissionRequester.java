/*
 * Implements PermissionChecker3 on top of an Activity, taken directly or from a Fragment through
 * the of() factories. Each method hands the stored Activity to a permission library: request
 * builds a runtime request whose granted and denied lists go to the callback, and the two checks
 * return the library's answer. When no Activity is held, request does nothing and both checks
 * return false.
 */
package app.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.List;

public class PermissionRequester implements PermissionChecker3 {

    private Activity host;

    private PermissionRequester(@NonNull Activity activity) {
        host = activity;
    }

    private PermissionRequester(@NonNull Fragment fragment) {
        // getActivity() returns null for a Fragment that is not attached, which leaves host null
        // and makes request do nothing and both checks return false.
        host = fragment.getActivity();
    }

    public static PermissionRequester of(@NonNull Activity activity) {
        return new PermissionRequester(activity);
    }

    public static PermissionRequester of(@NonNull Fragment fragment) {
        return new PermissionRequester(fragment);
    }


    @Override
    public void request(@NonNull PermissionCallback callback, @NonNull String... permissions) {
        requestInternal(callback, permissions);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String... permissions) {
        return checkRationale(permissions);
    }

    private void requestInternal(@NonNull final PermissionCallback callback, @NonNull String[] permissions) {
        if (host != null) {
            // Registers both result actions before start(); each one forwards the library's list
            // to the matching callback method when callback is not null.
            com.ralvadex.lib.permission.Permissions.with(host).runtime()
                    .permission(permissions)
                    .onGranted(new com.ralvadex.lib.permission.PermissionAction<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            if (callback != null) {
                                callback.onGranted(data);
                            }
                        }
                    })
                    .onDenied(new com.ralvadex.lib.permission.PermissionAction<List<String>>() {
                        @Override
                        public void onAction(@NonNull List<String> data) {
                            if (callback != null) {
                                callback.onDenied(data);
                            }
                        }
                    }).start();
        }
    }


    private boolean checkRationale(@NonNull String[] denyPermissions) {
        if (host != null) {
            return com.ralvadex.lib.permission.Permissions.shouldShowRationale(host, denyPermissions);
        }
        return false;
    }

    @Override
    public boolean hasPermissions(@NonNull String... permissions) {
        if (host != null) {
            return com.ralvadex.lib.permission.Permissions.hasPermissions(host, permissions);
        }
        return false;
    }
}
