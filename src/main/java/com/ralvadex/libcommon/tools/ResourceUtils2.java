/*
 * Extends the AndroidUtils helpers with context access and device-state checks. getContext
 * supplies the application context from LoginConfig, and the other checks either take a caller's
 * Context or use that one.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;

import app.util.AndroidUtils;
import app.util.LoginConfig;

/**
 * The shared tool box: the resource, size, dialog and format helpers are those of AndroidUtils;
 * this class adds what its callers need beyond them.
 */
public class ResourceUtils2 extends AndroidUtils {

    /**
     * The application context that the inherited helpers use.
     */
    public static Context getContext() {
        return LoginConfig.getAppContext();
    }

    public static boolean isLandscape() {
        // Reads the current configuration on each call, so the result follows rotation.
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * True when a superuser manager app is installed.
     */
    public static boolean isRootEnabled(Context context) {
        String[] packages = {"eu.chainfire.supersu", "com.topjohnwu.magisk", "com.noshufou.android.su", "com.koushikdutta.superuser"};
        // Each listed package is probed in turn: the first one found returns true, and a missing
        // one throws NameNotFoundException, which moves on to the next.
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // No location service gives false; otherwise either provider being on is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
