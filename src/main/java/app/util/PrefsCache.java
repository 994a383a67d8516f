/*
 * Wraps one SharedPreferences file that is read directly and written through a single editor,
 * which collects setBoolean calls until commitAsync applies them. getBoolean reads only stored
 * values, so a value set but not yet committed is not visible.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's preferences; writes are batched until commitAsync.
 */
public class PrefsCache {
    private static final String NAME = "prefs_cache";
    private static PrefsCache instance;

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PrefsCache(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so only one instance is built; the application context must be available by
     * the first call.
     */
    public static synchronized PrefsCache getInstance() {
        if (instance == null) {
            instance = new PrefsCache(AppContext.getApplication());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public synchronized void setBoolean(String key, boolean value) {
        // The editor is created on the first write and then reused, so several sets share one
        // apply.
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putBoolean(key, value);
    }

    /**
     * Writes the values set since the last commit, off the calling thread.
     */
    public synchronized void commitAsync() {
        if (editor != null) {
            editor.apply();
            // Dropping the editor makes the next setBoolean start a new batch.
            editor = null;
        }
    }
}
