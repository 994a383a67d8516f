/*
 * Static key-value store over one SharedPreferences file. put picks the typed editor method from
 * the value's runtime class and falls back to its toString text; get picks the typed getter from
 * the default's class. So a key must be read with a default of the same type it was stored with.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's preferences, typed by the value put or by the default asked with.
 * Before init nothing is kept: get gives the default, put and remove do nothing.
 */
public class PrefsStore {
    private static final String NAME = "prefs_store";
    /**
     * Shared by all callers; every init call replaces it.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Uses the application context, so the store does not keep an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Double, Short and other types match no branch and go to the string branch; for example,
        // 2.5d is stored as the text "2.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value stores a null string, which SharedPreferences treats the same as
            // removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    /**
     * Returns a value of the default's type.
     */
    public static Object get(String key, Object defaultValue) {
        if (prefs == null) {
            return defaultValue;
        }
        // A default of a different type than the one stored makes the typed getter throw
        // ClassCastException; for example, a key put as 5 and read with default "0" fails in
        // getString.
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // With a null default, a missing key returns null.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        if (prefs == null) {
            return;
        }
        prefs.edit().remove(key).apply();
    }
}
