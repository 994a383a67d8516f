package app.util;

import java.util.Set;

/**
 * Preference操作类
 */
public class Preferences {

    /**
     * Each method forwards to the shared PreferenceTool instance with the same key.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getString(key, defaultValue);
    }

    /**
     * A missing key yields "" instead of null.
     */
    public static String getString(String key) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getString(key, "");
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return com.ralvadex.libcommon.tools.PreferenceTool.getInstance().getStringSet(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        com.ralvadex.libcommon.tools.PreferenceTool.getInstance().putInt(key, value);
    }

    public static void putString(String key, String value) {
        com.ralvadex.libcommon.tools.PreferenceTool.getInstance().putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        com.ralvadex.libcommon.tools.PreferenceTool.getInstance().putBoolean(key, value);
    }

    public static void remove(String key) {
        com.ralvadex.libcommon.tools.PreferenceTool.getInstance().remove(key);
    }

    public static void clear() {
        com.ralvadex.libcommon.tools.PreferenceTool.getInstance().clear();
    }

    /**
     * Has no body. The store is reached through PreferenceTool.getInstance() on each call.
     */
    public static void init() {
    }
}
