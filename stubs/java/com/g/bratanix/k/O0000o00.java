// Stand-in for the manifest reader of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.k;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class O0000o00 {

    /** Whether the app declares the service class. */
    public static boolean O000000o(Context context, String serviceClass) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, serviceClass), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The application meta-data value under key, or null. */
    public static String O00000Oo(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
            return null;
        }
    }
}
