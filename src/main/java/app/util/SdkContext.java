/*
 * Builds one set of three stores lazily, each over the same GyDatabaseHelper, behind a
 * process-wide singleton. The constructor calls the three getters, so the first getInstance opens
 * the helper and needs GyConfig.setContext to have run already.
 */
package app.util;

import android.content.Context;

public class SdkContext {
    private static SdkContext instance;

    private GyDatabaseHelper dbHelper;

    private ConfigStore keyValueStore;

    private AuthTokenStore objectStore;

    private SecureKvStore cacheStore;

    private SdkContext() {
        this.keyValueStore = getKeyValueStore();
        this.objectStore = getObjectStore();
        this.cacheStore = getCacheStore();
    }

    public static SdkContext getInstance() {
        if (instance == null) {
            synchronized (SdkContext.class) {
                if (instance == null) {
                    instance = new SdkContext();
                }
            }
        }
        return instance;
    }

    private GyDatabaseHelper getDbHelper() {
        if (dbHelper == null) {
            Context context = GyConfig.getContext();
            dbHelper = GyDatabaseHelper.getInstance(context);
        }
        return dbHelper;
    }

    /**
     * Each store getter builds its store once and returns the same object on every later call.
     */
    public final ConfigStore getKeyValueStore() {
        if (this.keyValueStore == null) {
            keyValueStore = new ConfigStore(getDbHelper());
        }
        return keyValueStore;
    }

    public final AuthTokenStore getObjectStore() {
        if (this.objectStore == null) {
            objectStore = new AuthTokenStore(getDbHelper());
        }
        return objectStore;
    }

    public final SecureKvStore getCacheStore() {
        if (this.cacheStore == null) {
            cacheStore = new SecureKvStore(getDbHelper());
        }
        return cacheStore;
    }
}
