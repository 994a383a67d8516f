/*
 * Static facade over KeyValueStore.getDefaultInstance(). Every getter and writer looks the store
 * up on each call and passes key and value straight through, so this class holds no state of its
 * own.
 */
package app.util;

import java.util.Set;

/**
 * Preference操作类
 */
public class Preferences {

    /**
     * Each method forwards to the default KeyValueStore with the same key.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getString(key, defaultValue);
    }

    /**
     * Missing keys read as the empty string here, which UgcBindSettings depends on when it
     * compares the value with "1".
     */
    public static String getString(String key) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getString(key, "");
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().getStringSet(key, defaultValue);
    }

    /**
     * Writers exist only for int, String and boolean; floats, longs and sets can be read but not
     * written through this class.
     */
    public static void putInt(String key, int value) {
        com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().putInt(key, value);
    }

    public static void putString(String key, String value) {
        com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().putBoolean(key, value);
    }

    public static void remove(String key) {
        com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().remove(key);
    }

    /**
     * Calls clear() on the same default store that every other method here uses.
     */
    public static void clear() {
        com.ralvadex.libcommon.tools.KeyValueStore.getDefaultInstance().clear();
    }

    /**
     * Has no body. The store is reached through KeyValueStore.getDefaultInstance() on each call.
     */
    public static void init() {
    }
}
