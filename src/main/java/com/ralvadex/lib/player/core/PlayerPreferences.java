/*
 * Typed access to player settings kept in the app's default SharedPreferences, with each key read
 * from a string resource. Getters return false, an empty string or a fixed default when a key is
 * missing. The player type is stored as a string and parsed to an int. Only the application
 * context is kept, so the object does not retain an activity.
 */
package com.ralvadex.lib.player.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralvadex.lib.player.R;

public class PlayerPreferences {

    /**
     * Values of the stored player-type preference. getPlayerType falls back to PLAYER_TYPE_SYSTEM.
     */
    public static final int PLAYER_TYPE_SYSTEM = 0;
    public static final int PLAYER_TYPE_IJK = 1;
    public static final int PLAYER_TYPE_IJK_HARDWARE = 2;
    public static final int PLAYER_TYPE_THIRD_PARTY = 3;

    private Context context;
    private SharedPreferences prefs;

    public PlayerPreferences(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public boolean isBackgroundPlayEnabled() {
        String key = context.getString(R.string.pref_key_enable_background_play);
        return prefs.getBoolean(key, false);
    }

    public int getPlayerType() {
        String key = context.getString(R.string.pref_key_player);
        String value = prefs.getString(key, "");
        int player;
        try {
            // A missing or non-numeric value makes Integer.valueOf throw, so the type falls back
            // to PLAYER_TYPE_SYSTEM. Numbers outside 0 to 3 are returned unchecked.
            player = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            player = PLAYER_TYPE_SYSTEM;
        }
        return player;
    }

    public boolean isMediaCodecEnabled() {
        String key = context.getString(R.string.pref_key_using_media_codec);
        return prefs.getBoolean(key, false);
    }

    public boolean isMediaCodecAutoRotate() {
        String key = context.getString(R.string.pref_key_using_media_codec_auto_rotate);
        return prefs.getBoolean(key, false);
    }

    public boolean isOpenSlEsEnabled() {
        String key = context.getString(R.string.pref_key_using_opensl_es);
        return prefs.getBoolean(key, false);
    }

    public String getPixelFormat() {
        String key = context.getString(R.string.pref_key_pixel_format);
        return prefs.getString(key, "");
    }

    public boolean isNoViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_no_view);
        return prefs.getBoolean(key, false);
    }

    public boolean isSurfaceViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_surface_view);
        return prefs.getBoolean(key, false);
    }

    public boolean isTextureViewEnabled() {
        String key = context.getString(R.string.pref_key_enable_texture_view);
        return prefs.getBoolean(key, false);
    }

    public boolean isDetachedSurfaceTextureEnabled() {
        String key = context.getString(R.string.pref_key_enable_detached_surface_texture);
        return prefs.getBoolean(key, false);
    }

    /**
     * Defaults to the root path "/" when nothing has been saved.
     */
    public String getLastDirectory() {
        String key = context.getString(R.string.pref_key_last_directory);
        return prefs.getString(key, "/");
    }

    public void setLastDirectory(String lastDirectory) {
        String key = context.getString(R.string.pref_key_last_directory);
        // apply() writes to disk asynchronously and returns at once, while later reads through
        // prefs already see the new value.
        prefs.edit().putString(key, lastDirectory).apply();
    }

    public void setTextureViewEnabled(boolean enable) {
        String key = context.getString(R.string.pref_key_enable_texture_view);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, enable);
        // commit() writes synchronously on the calling thread, unlike setLastDirectory's apply().
        // Its boolean result is ignored.
        editor.commit();
    }

    public void setSurfaceViewEnabled(boolean enable) {
        String key = context.getString(R.string.pref_key_enable_surface_view);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, enable);
        editor.commit();
    }
}
