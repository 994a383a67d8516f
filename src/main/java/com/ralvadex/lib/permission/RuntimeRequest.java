/*
 * Collects permissions and two callbacks through chained setters; start then either answers at
 * once or adds a RequestFragment and asks the system. The fragment's result comes back to
 * dispatch, which sorts every permission of the request into granted or denied and calls at most
 * one of the two callbacks.
 */
package com.ralvadex.lib.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One request for runtime permissions. Those not yet held are asked of the user through a
 * headless fragment; the granted and the denied ones then go to their actions.
 */
public class RuntimeRequest {

    private static final String FRAGMENT_TAG = "com.ralvadex.lib.permission.request";
    /**
     * Ties the system's result to this request; the fragment ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE = 0x5045;

    private final Activity activity;
    /**
     * Empty by default, and an empty request counts as fully granted.
     */
    private String[] permissions = new String[0];
    private PermissionAction<List<String>> granted;
    private PermissionAction<List<String>> denied;

    RuntimeRequest(Activity activity) {
        this.activity = activity;
    }

    public RuntimeRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public RuntimeRequest onGranted(PermissionAction<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public RuntimeRequest onDenied(PermissionAction<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        // Below API 23 permissions are not asked at run time, so this path shows no dialog;
        // dispatch then re-checks each permission itself because the results array is empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Permissions.hasPermissions(activity, permissions)) {
            dispatch(permissions, new int[0]);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        // Runs the add now so the fragment is attached before requestPermissions, which needs an
        // attached fragment.
        manager.executePendingTransactions();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    void dispatch(String[] asked, int[] results) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        // Goes over the request's own permissions, not the asked array, so each one is sorted even
        // if the system returns fewer entries.
        for (String permission : permissions) {
            int index = Arrays.asList(asked).indexOf(permission);
            // Uses the system's answer when it has one for this name and checks the current state
            // otherwise; an interrupted request returns empty arrays and lands in the second
            // branch.
            boolean held = index >= 0 && index < results.length
                    ? results[index] == PackageManager.PERMISSION_GRANTED
                    : Permissions.hasPermissions(activity, permission);
            (held ? grantedList : deniedList).add(permission);
        }
        // All or nothing: with CAMERA granted and RECORD_AUDIO denied, only denied runs, and it
        // receives [RECORD_AUDIO].
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(grantedList);
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    public static class RequestFragment extends Fragment {
        /**
         * Set only by start; a fragment created any other way has none, and its results are
         * dropped.
         */
        RuntimeRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            // Removed before dispatching so the headless fragment does not stay attached whatever
            // the callbacks do.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.dispatch(permissions, grantResults);
        }
    }
}
