// Stand-in for the preference helper of China Mobile's one-key login SDK (the carrier's AAR, not
// served); written from the project's callers, not the vendor's code.
package com.cmic.sso.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtils {
    private static Context appContext;

    private static SharedPreferences prefs(Context context, String name) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long fallback) {
        return prefs(context, "ssoconfigs").getLong(key, fallback);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context, "ssoconfigs").edit().putLong(key, value).apply();
    }

    /** Stores under key in the preference file named name. */
    public static void putString(String name, String key, String value) {
        prefs(null, name).edit().putString(key, value).apply();
    }
}
