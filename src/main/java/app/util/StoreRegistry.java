/*
 * Keeps string values in three preference files: a plain one, a shared one, and a secure one whose
 * entries pass through com.g.bratanix.k.O000000o with a key. Reads try them in that order. It also
 * caches, for the life of the process, the DeviceInfo and AppVersionInfo gathered on first
 * request. The single instance is built lazily from the application context, so Context arguments
 * to later getInstance calls are ignored. writeValue fills all three files, while each remove
 * method clears only one, so a key removed from one file can still be read from another.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.g.bratanix.util.DeviceUtils;

/**
 * Keeps SDK values outside the database as well: a plain copy, a copy shared by every instance and
 * a copy encrypted with the database key, each in its own preference file; and the device and app
 * parts of a registration.
 */
public final class StoreRegistry {
    private static StoreRegistry instance;
    private final Context context;
    public DeviceInfo deviceInfo;
    private AppVersionInfo appInfo;

    private StoreRegistry(Context context) {
        // Holding the application context rather than the caller's keeps the singleton from
        // retaining an activity.
        this.context = context.getApplicationContext();
    }

    public static StoreRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (StoreRegistry.class) {
                if (instance == null) {
                    instance = new StoreRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * suffix is appended to the file name, so "" selects the default file and any other suffix
     * opens a separate file.
     */
    private static SharedPreferences prefs(Context context, String name, String suffix) {
        return context.getSharedPreferences(name + suffix, Context.MODE_PRIVATE);
    }

    public DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            // Collected once from the device id and reused after that; deviceInfo is public, so a
            // value assigned from outside is returned as it is.
            deviceInfo = DeviceInfo.collect(DeviceUtils.getDeviceId(context));
        }
        return deviceInfo;
    }

    public AppVersionInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = AppVersionInfo.collect(context);
        }
        return appInfo;
    }

    /**
     * The plain copy, else the shared one, else the encrypted one; "" when none holds the key.
     */
    public String readValue(String key) {
        String value = prefs(context, "gy_registry", "").getString(key, "");
        // TextUtils.isEmpty treats a stored "" the same as an absent key, so an empty plain value
        // falls through to the next copy.
        if (TextUtils.isEmpty(value)) {
            value = prefs(context, "gy_registry_shared", "").getString(key, "");
        }
        if (TextUtils.isEmpty(value)) {
            // Uses the database key from GyConfig, and yields "" when the secure file lacks the
            // key too.
            value = readValueOr(key, GyConfig.getDbEncryptKey());
        }
        return value;
    }

    /**
     * Writes all three copies.
     */
    public void writeValue(String key, String value) {
        // apply() writes asynchronously and returns at once, so a failed write is not reported to
        // the caller.
        prefs(context, "gy_registry", "").edit().putString(key, value).apply();
        prefs(context, "gy_registry_shared", "").edit().putString(key, value).apply();
        writeValueWithKey(key, value, GyConfig.getDbEncryptKey());
    }

    /**
     * The encrypted copy decrypted with aesKey, or "".
     */
    public String readValueOr(String key, String aesKey) {
        String stored = prefs(context, "gy_registry_secure", "").getString(key, "");
        // An empty stored value short-circuits to "" without calling O00000Oo.
        return TextUtils.isEmpty(stored) ? "" : com.g.bratanix.k.O000000o.O00000Oo(stored, aesKey);
    }

    public void writeValueWithKey(String key, String value, String aesKey) {
        prefs(context, "gy_registry_secure", "").edit()
                .putString(key, com.g.bratanix.k.O000000o.O000000o(value, aesKey)).apply();
    }

    /**
     * Removes the plain copy from the preference file named by suffix ("" for the default one).
     */
    public void removeValue(String key, String suffix) {
        prefs(context, "gy_registry", suffix).edit().remove(key).apply();
    }

    /**
     * Static and reads GyConfig.getContext() instead of an instance's context, so it needs no
     * getInstance call first.
     */
    public static void removeShared(String key, String suffix) {
        prefs(GyConfig.getContext(), "gy_registry_shared", suffix).edit().remove(key).apply();
    }

    public void removeSecure(String key, String suffix) {
        prefs(context, "gy_registry_secure", suffix).edit().remove(key).apply();
    }
}
