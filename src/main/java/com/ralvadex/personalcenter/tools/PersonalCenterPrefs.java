/*
 * Thin wrappers around the KeyValueStore scoped to PersonalCenterBundle. Each write obtains the
 * store, puts one value and releases it. Each read obtains the store and returns the stored value
 * or a default.
 */
package com.ralvadex.personalcenter.tools;

import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.personalcenter.PersonalCenterBundle;

public class PersonalCenterPrefs {
    public static void putString(String key, String value) {
        KeyValueStore prefs = KeyValueStore.getInstance(PersonalCenterBundle.class);
        prefs.putString(key, value);
        prefs.release();
    }

    public static void putBoolean(String key, boolean value) {
        KeyValueStore prefs = KeyValueStore.getInstance(PersonalCenterBundle.class);
        prefs.putBoolean(key, value);
        prefs.release();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        KeyValueStore sp = KeyValueStore.getInstance(PersonalCenterBundle.class);
        return sp.getBoolean(key, defaultValue);
    }

    public static String getString(String key) {
        KeyValueStore sp = KeyValueStore.getInstance(PersonalCenterBundle.class);
        // A missing key reads as the empty string.
        return sp.getString(key, "");
    }
}
