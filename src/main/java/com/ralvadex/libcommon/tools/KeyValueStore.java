/*
 * Stores key-value data in MMKV in multi-process mode, with one instance per store name and
 * null-guarded read and write wrappers. getInstance takes the name from a bundle class's
 * BundleInfo annotation and falls back to the default name. Each instance is cached in
 * instanceCache. The first instance created initialises the MMKV library. Each new instance moves
 * any entries left in a SharedPreferences file of the same name into MMKV, then clears that file
 * on a background thread.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;
import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KeyValueStore {

    /**
     * One worker thread with an unbounded queue, so clears of old SharedPreferences files run one
     * at a time in the order they are submitted.
     */
    private static final ThreadPoolExecutor ioExecutor;
    private static boolean needsLibraryInit; // MMKV lib init once and only once

    static {
        needsLibraryInit = true;
        ioExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Keyed by store name; after the first lookup, a name always returns the same cached instance.
     */
    private static HashMap<String, KeyValueStore> instanceCache = new HashMap<String, KeyValueStore>();

    private static String defaultStoreName = "autoeasy";

    /**
     * This affects only later getDefaultInstance calls. An instance cached under the old name
     * stays in the cache.
     */
    public static void setDefaultStoreName(String storeName) {
        defaultStoreName = storeName;
    }

    /**
     * A null class, a class without BundleInfo, or an empty preferencesName gives the default
     * instance. For example, a class annotated with preferencesName "cart" gets a store named
     * cart, built once and then cached.
     */
    public static KeyValueStore getInstance(Class<? extends IBundle> bundleClazz) {
        if (bundleClazz == null) {
            return getDefaultInstance();
        }

        BundleInfo bundleInfo = bundleClazz.getAnnotation(BundleInfo.class);
        if (bundleInfo == null || StringUtils.isEmpty(bundleInfo.preferencesName())) {
            return getDefaultInstance();
        }

        String storeName = bundleInfo.preferencesName();
        if (instanceCache.get(storeName) != null) {
            return instanceCache.get(storeName);
        }
        KeyValueStore store = new KeyValueStore(AppContext.getApplication(), storeName);
        instanceCache.put(storeName, store);
        return store;
    }

    public static KeyValueStore getDefaultInstance() {
        if (instanceCache.get(defaultStoreName) != null) {
            return instanceCache.get(defaultStoreName);
        }
        KeyValueStore store = new KeyValueStore(AppContext.getApplication(), defaultStoreName);
        instanceCache.put(defaultStoreName, store);
        return store;
    }


    public void release(){
    }

    private MMKV mmkv;

    /**
     * Private, so instances come only from the caching getters above.
     */
    private KeyValueStore(final Context context, String storeName) {

        if (mmkv != null) return;
        // The flag is static, so only the first store constructed runs initMMKV. initMMKV must run
        // before mmkvWithID opens any store.
        if (needsLibraryInit) {
            KeyValueStore.initMMKV(context);
            KeyValueStore.needsLibraryInit = false;
        }

        this.mmkv = MMKV.mmkvWithID(storeName, MMKV.MULTI_PROCESS_MODE);

        final SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        Map<String, ?> datas = sharedPreferences.getAll();
        // Migration: every old entry is imported first, then the old file is cleared off the
        // calling thread. After that, a later construction finds the file empty and skips the
        // import.
        if (datas != null && datas.size() > 0) {
            mmkv.importFromSharedPreferences(sharedPreferences);
            ioExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    sharedPreferences.edit().clear().commit();
                }
            });

        }
    }

    /**
     * Every accessor checks mmkv for null. Reads then return the given default (or false, null, or
     * an empty string), and writes do nothing.
     */
    public boolean contains(String key) {
        return mmkv == null ? false : mmkv.contains(key);
    }

    public Map<String, ?> getAll() {
        return mmkv == null ? null : mmkv.getAll();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv != null ? mmkv.getBoolean(key, defValue) : defValue;
    }

    public float getFloat(String key, float defValue) {
        return mmkv != null ? mmkv.getFloat(key, defValue) : defValue;
    }

    public int getInt(String key, int defValue) {
        return mmkv != null ? mmkv.getInt(key, defValue) : defValue;
    }

    public long getLong(String key, long defValue) {
        return mmkv != null ? mmkv.getLong(key, defValue) : defValue;
    }

    public String getString(String key, String def) {
        return mmkv != null ? mmkv.getString(key, def) : def;
    }

    /**
     * A missing key gives "" rather than null.
     */
    public String getStringOrEmpty(String key) {
        return mmkv == null ? "" : mmkv.getString(key, "");
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return mmkv != null ? mmkv.getStringSet(key, defValue) : defValue;
    }

    public void putBoolean(String key, boolean value) {
        if (mmkv == null) return;
        mmkv.putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        if (mmkv == null) return;
        mmkv.putFloat(key, value);
    }

    public void putInt(String key, int value) {
        if (mmkv == null) return;
        mmkv.putInt(key, value);
    }

    public void putLong(String key, long value) {
        if (mmkv == null) return;
        mmkv.putLong(key, value);
    }

    public void putString(String key, String value) {
        if (mmkv == null) return;
        mmkv.putString(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        if (mmkv == null) return;
        mmkv.putStringSet(key, value);
    }

    public void clear() {
        if (mmkv == null) return;
        mmkv.clear();
    }

    public void remove(String key) {
        if (mmkv == null) return;
        mmkv.remove(key);
    }

    /**
     * Store files go in an mmkv folder inside the app's private files directory. The native
     * library is loaded through ReLinker.
     */
    private static void initMMKV(final Context context) {
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        Log.d("initMMKV", "initMMKV");
        MMKV.initialize(root, new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String libName) {
                ReLinker.loadLibrary(context, libName);
            }
        });

        // On a CRC mismatch or a bad file length, MMKV is told to recover what data it can. Log
        // output is not redirected, and mmkvLog drops every message.
        MMKV.registerHandler(new MMKVHandler() {
            @Override
            public MMKVRecoverStrategic onMMKVCRCCheckFail(String str) {
                return MMKVRecoverStrategic.OnErrorRecover;
            }

            @Override
            public MMKVRecoverStrategic onMMKVFileLengthError(String str) {
                return MMKVRecoverStrategic.OnErrorRecover;
            }

            @Override
            public boolean wantLogRedirecting() {
                return false;
            }

            @Override
            public void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
            }
        });
    }

}
