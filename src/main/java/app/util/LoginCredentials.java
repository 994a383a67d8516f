/*
 * Loads the login keys into static fields, from a JSON string stored under "elk" in the SDK
 * key/value store. fetchCredentials answers the callback right away when keys are already loaded
 * or can be parsed from storage. Otherwise it hands the callback to a background phone-info
 * request. saveCredentials overwrites the static fields and the stored JSON together, using the
 * same single-letter JSON keys that fetchCredentials reads. clearCache resets the loaded flag so
 * the next fetch parses storage again.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Singleton holding the login keys; they are cached as JSON under "elk" in the config store.
 */
public class LoginCredentials {

    private static LoginCredentials instance = null;
    private Singleton configHolder = Singleton.InstanceHolder.INSTANCE;
    boolean loaded;

    public int resultCode;
    /**
     * These fields are static, so every instance and every caller share one set of values. They
     * are written both by fetchCredentials and by saveCredentials.
     */
    public static String appId;
    public static String appKey;
    public static String clientId;
    public static String clientSecret;
    public static String packageName;
    public static String signature;
    public static String domain;
    public static String path;
    public static String callbackUrl;
    public static String token;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the inner
     * check stops two threads from each creating one.
     */
    public static LoginCredentials getInstance() {
        if (instance == null) {
            synchronized (LoginCredentials.class) {
                if (instance == null) {
                    instance = new LoginCredentials();
                }
            }
        }
        return instance;
    }

    public final void fetchCredentials(com.bratanix.ResponseCallback cb) {
        // Once loaded, the callback is answered at once through onCancel(null). The successful
        // read below signals in the same way.
        if (loaded) {
            cb.onCancel(null);
            return;
        }
        // If the stored JSON lacks any of the keys a to j, getString throws and is caught. The
        // fields assigned before that key keep their new values, and control falls through to the
        // background fetch.
        try {
            String json = readStoredJson();
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                appId        = jsonObject.getString("a");
                appKey       = jsonObject.getString("b");
                packageName  = jsonObject.getString("e");
                signature    = jsonObject.getString("f");
                clientId     = jsonObject.getString("c");
                clientSecret = jsonObject.getString("d");
                domain       = jsonObject.getString("g");
                path         = jsonObject.getString("h");
                callbackUrl  = jsonObject.getString("i");
                token        = jsonObject.getString("j");
                loaded = true;
                cb.onCancel(null);
                return;
            }
        } catch (Throwable th) {
        }
        // Nothing cached: fetch the keys in the background
        AuthManager.getInstance().getPhoneInfo(new TokenCallbackWrapper(this, cb));
    }

    /**
     * Makes the next fetchCredentials read the stored keys again, after a fetch has replaced them.
     */
    static void clearCache(LoginCredentials credentials) {
        credentials.loaded = false;
    }

    private static String readStoredJson() {
        String json = null;
        try {
            // The fallback "" covers an absent entry, and null covers a throwing store.
            // fetchCredentials treats both as empty and fetches in the background.
            json = SdkContext.getInstance().getKeyValueStore().getString("elk", "");
        } catch (Throwable th) {
        }
        return json;
    }

    public static void saveCredentials(String appId, String appKey, String clientId, String clientSecret,
                                       String packageName, String signature, String domain, String path,
                                       String callbackUrl, String token) {
        try {
            // The static fields are updated before the JSON is built, so a failure while saving
            // still leaves the new values in memory. loaded is not changed here.
            LoginCredentials.appId        = appId;
            LoginCredentials.appKey       = appKey;
            LoginCredentials.clientId     = clientId;
            LoginCredentials.clientSecret = clientSecret;
            LoginCredentials.packageName  = packageName;
            LoginCredentials.signature    = signature;
            LoginCredentials.domain       = domain;
            LoginCredentials.path         = path;
            LoginCredentials.callbackUrl  = callbackUrl;
            LoginCredentials.token        = token;

            JSONObject jsonObject = new JSONObject();
            // Letters a to j must stay paired with the same fields read in fetchCredentials, for
            // example c for clientId and e for packageName. Otherwise a later load would swap
            // values.
            jsonObject.put("a", appId);
            jsonObject.put("b", appKey);
            jsonObject.put("c", clientId);
            jsonObject.put("d", clientSecret);
            jsonObject.put("e", packageName);
            jsonObject.put("f", signature);
            jsonObject.put("g", domain);
            jsonObject.put("h", path);
            jsonObject.put("i", callbackUrl);
            jsonObject.put("j", token);

            SdkContext.getInstance().getKeyValueStore().putString("elk", jsonObject.toString());
            StringBuilder sb = new StringBuilder("save eLogin key:");
            sb.append(jsonObject.toString());
        } catch (Throwable th) {
        }
    }
}
