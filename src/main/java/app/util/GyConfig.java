/*
 * Holds the SDK's process-wide settings and identifiers in static fields, backed by the persistent
 * key-value store that SdkContext exposes. loadConfig fills the tunable values from that store and
 * uses a default for each missing key. The persisting setters write single values back so the next
 * load sees them, while the plain setters change memory only. Identifier getters such as getGyUid,
 * getCid, getRegisterId and getCachedSession resolve lazily, checking memory first and then one or
 * more stores. setContext must run before anything that touches the stores, and setAppId before
 * anything that builds a storage key.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.bratanix.DialogListener;
import com.g.bratanix.data.DataSettings;
import com.g.bratanix.f.O0000Oo;
import com.g.bratanix.util.CidReader;
import com.g.bratanix.util.DateUtil;
import com.g.bratanix.util.DeviceIdUtil;
import com.g.bratanix.util.HashUtil;
import com.g.bratanix.util.UtilSettings;

import java.util.Map;
import java.util.UUID;

public final class GyConfig {
    /**
     * Public and mutable; it starts empty so that getCid's lazy read can run on first use.
     */
    public static String cid = "";
    private static String appId;
    private static String deviceToken;
    private static String deviceId;

    /**
     * Memory copy of the session; null means it has not been loaded yet, see getCachedSession.
     */
    private static O0000Oo cachedSession;

    private static Context appContext;
    private static boolean active;
    private static DialogListener listener;
    private static boolean debugMode = false;
    private static int successCode = 200;

    /**
     * Lower bound applied by getVerifySmsInterval and getVerifyBiInterval; no method in this class
     * changes it.
     */
    private static long minInterval = 1;
    private static long configInterval;
    private static long configLastTime;
    private static int verifyCountLimit;
    private static long verifyBiInterval;
    private static long verifySmsInterval;
    private static long verifyBiLastRequestTime;
    private static long verifySmsLastRequestTime;
    private static int verifyRequestCount;

    /**
     * Day string from DateUtil.today() on which verifyRequestCount was last reset; persisted under
     * sdk.gy.now.date.
     */
    private static String nowDate;
    private static String configTag;
    private static String smsTemplate;
    private static String businessHost;
    private static String gatewayHost;
    private static String antifraudHost;
    private static boolean sdkReady;
    private static String appSecret;
    private static String extraKey;
    private static String logUrl;
    private static String uploadUrl;
    private static boolean sdkStarted;

    private static int smsCodeVerifyCount;
    private static String fetchKeyHost;
    private static long lastRegisterTime;
    private static long registerInterval;
    private static boolean httpDns;
    private static boolean httpEncrypt;

    private static String dbEncryptKey;
    private static String[] hostIps;
    private static int hostRetryCount;

    private static boolean readAppList;
    private static long elogKeyInterval;
    private static long lastRecordTime;

    private static String channel;
    private static boolean getuiExists;

    /**
     * Deletes one uid key from every place it can live. The key-value store entry is removed only
     * when it holds a non-empty value, and then each of the registry's three removal calls is made
     * for the same key.
     */
    private static void removeGyUid(String key) {
        ConfigStore configStore = SdkContext.getInstance().getKeyValueStore();
        String existing = configStore.getString(key, "");
        if (!TextUtils.isEmpty(existing)) {
            configStore.remove(key);
        }
        StoreRegistry registry = StoreRegistry.getInstance(getContext());
        registry.removeValue(key, "");
        StoreRegistry.removeShared(key, "");
        registry.removeSecure(key, "");
    }



    public static Context getContext() {
        return appContext;
    }

    /**
     * Keeps the application context rather than the caller's, so a passed Activity is not
     * retained; a null argument throws NullPointerException.
     */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean enabled) {
        active = enabled;
    }

    /**
     * Reads all stored values with one getAll call and assigns each field, using the default
     * beside it when the key is missing or empty. A non-numeric value makes the int or long parser
     * throw NumberFormatException. The catch then leaves that field and every later one at its
     * previous value and skips both settings apply calls.
     */
    public static void loadConfig() {
        try {
            ConfigStore store = SdkContext.getInstance().getKeyValueStore();
            Map<String, String> allValues = store.getAll();
            configLastTime = parseLongOrDefault(allValues.get("sdk.gy.config.last.time"), 0L);
            configInterval = parseLongOrDefault(allValues.get("sdk.gy.config.interval"), 43200000L);
            verifyCountLimit = parseIntOrDefault(allValues.get("sdk.gy.verify.count"), 20);
            verifyBiInterval = parseLongOrDefault(allValues.get("sdk.gy.verify.bi.interval"), 5);
            verifySmsInterval = parseLongOrDefault(allValues.get("sdk.gy.verify.sms.interval"), 5);
            smsTemplate = parseStringOrDefault(allValues.get("sdk.gy.sms.template"), "");
            verifyRequestCount = parseIntOrDefault(allValues.get("sdk.gy.verify.request.count"), 0);
            verifyBiLastRequestTime = parseLongOrDefault(allValues.get("sdk.gy.verify.bi.last.request.time"), 0L);
            verifySmsLastRequestTime = parseLongOrDefault(allValues.get("sdk.gy.verify.sms.last.request.time"), 0L);
            nowDate = parseStringOrDefault(allValues.get("sdk.gy.now.date"), "");
            registerInterval = parseLongOrDefault(allValues.get("sdk.gy.register.interval"), 86400L);
            lastRegisterTime = parseLongOrDefault(allValues.get("sdk.gy.last.register.time"), 0L);
            smsCodeVerifyCount = parseIntOrDefault(allValues.get("sdk.gy.sms.code.verify.count"), 20);
            fetchKeyHost = parseStringOrDefault(allValues.get("sdk.gy.fetch.key.host"), "https://geyan.getui.com");
            // Both hosts take the same stored value; setBusinessHost later changes only
            // businessHost, so getGatewayHostValue keeps the loaded one.
            gatewayHost = businessHost = parseStringOrDefault(allValues.get("sdk.gy.business.host"), "https://geyan.getui.com");
            antifraudHost = parseStringOrDefault(allValues.get("sdk.gy.antifraud.host"), "https://geyan.getui.com");
            configTag = parseStringOrDefault(allValues.get("sdk.gy.config.tag"), "");
            httpDns = parseBooleanOrDefault(allValues.get("sdk.gy.http.dns"), true);
            httpEncrypt = parseBooleanOrDefault(allValues.get("sdk.gy.http.encrypt"), false);
            String hostIpCsv = allValues.get("sdk.gy.host.ip");
            // The comma list is split without trimming, so a stored "a, b" yields "a" and " b"; an
            // absent or empty value uses HostDefaults.ipHosts instead.
            hostIps = TextUtils.isEmpty(hostIpCsv) ? HostDefaults.ipHosts : hostIpCsv.split(",");
            hostRetryCount = parseIntOrDefault(allValues.get("sdk.gy.host.retry.count"), 2);
            readAppList = parseBooleanOrDefault(allValues.get("sdk.gy.read.app.list"), true);
            // isElogKeyExpired compares this against System.currentTimeMillis() differences, so
            // the default 86400000 is one day in milliseconds.
            elogKeyInterval = parseLongOrDefault(allValues.get("sdk.gy.elogin.key.interval"), 86400000L);
            lastRecordTime = parseLongOrDefault(allValues.get("lrekt"), 0L);
            UtilSettings.apply();

            DataSettings.apply();
        } catch (Exception e) {
            return;
        }
    }

    public static DeviceInfo getDeviceInfo() {
        return StoreRegistry.getInstance(getContext()).getDeviceInfo();
    }

    public static AppVersionInfo getAppInfo() {
        return StoreRegistry.getInstance(getContext()).getAppInfo();
    }

    /**
     * Returns the memory value, reading it through CidReader only when it is empty and
     * setGetuiExist(true) was called; a non-empty result is then kept for later calls.
     */
    public static String getCid(){
        if(TextUtils.isEmpty(cid) && isGetuiExist()){
            cid = CidReader.readCid(getContext());
        }

        return cid;
    }

    public static void setCid(String cid) {
        GyConfig.cid = cid;
    }

    /**
     * Maps null or empty to an empty string; the storage-key builders read the raw field instead,
     * so an unset appId appears in those keys as the text null.
     */
    public static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            return "";
        }
        return appId;
    }

    public static void setAppId(String appId) {
        GyConfig.appId = appId;
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    private static String gyUid;

    /**
     * Resolves the uid in order: memory, then the key-value store under the package-specific key,
     * then the registry under the same key, then the older appId-only key through loadGyUid, which
     * migrates it. Any exception is swallowed and the value found so far is returned. An empty
     * result is stored as an empty string, so the next call searches again.
     */
    public static String getGyUid() {
        try {
            if (TextUtils.isEmpty(gyUid)) {
                ConfigStore store = SdkContext.getInstance().getKeyValueStore();
                gyUid = store.getString(buildGyUidKey(), "");
            }

            if (TextUtils.isEmpty(gyUid)) {
                StoreRegistry registry = StoreRegistry.getInstance(getContext());
                String value = registry.readValue(buildGyUidKey());
                gyUid = value;
            }

            if (TextUtils.isEmpty(gyUid)) {
                loadGyUid();
            }

            if (TextUtils.isEmpty(gyUid)) {
                gyUid = "";
            }
        } catch (Exception e) {
        }

        return gyUid;
    }

    /**
     * Looks up the uid under the older key that lacks the package hash. When it is found, setGyUid
     * copies it to the current key in both stores and removeGyUid deletes the old key, so later
     * lookups succeed earlier in getGyUid. For example, appId x found under gyuid_x is rewritten
     * under gyuid_x_ followed by the package hash.
     */
    private static String loadGyUid() {
        try {
            if (TextUtils.isEmpty(gyUid)) {
                ConfigStore store = SdkContext.getInstance().getKeyValueStore();
                gyUid = store.getString(buildGyUidPrefix(), "");
            }

            if (TextUtils.isEmpty(gyUid)) {
                StoreRegistry registry = StoreRegistry.getInstance(getContext());
                String value = registry.readValue(buildGyUidPrefix());
                gyUid = value;
            }

            if (!TextUtils.isEmpty(gyUid)) {
                setGyUid(gyUid);
                removeGyUid(buildGyUidPrefix());
            }
        } catch (Exception e) {
        }

        return gyUid;
    }

    /**
     * Persists only non-empty values, to both the key-value store and the registry, but always
     * assigns the field. Passing null or empty therefore clears memory without erasing stored
     * copies, and a later getGyUid reloads them.
     */
    public static void setGyUid(String gyUid) {
        try {
            if (!TextUtils.isEmpty(gyUid)) {
                SdkContext ctx = SdkContext.getInstance();
                ctx.getKeyValueStore().putString(buildGyUidKey(), gyUid);
                StoreRegistry.getInstance(getContext()).writeValue(buildGyUidKey(), gyUid);
            }
        } catch (Exception e) {
        }
        GyConfig.gyUid = gyUid;
    }

    /**
     * Erases the current-key copies and blanks memory; the older appId-only key is not touched
     * here, so getGyUid can still migrate it if it exists.
     */
    public static void clearGyUid() {
        removeGyUid(buildGyUidKey());
        gyUid = "";
    }

    /**
     * The key joins appId with a hash of the package name, so packages using the same appId get
     * separate entries; it needs setContext and setAppId first.
     */
    private static String buildGyUidKey() {
        return "gyuid_" + appId + "_" + HashUtil.hash(getContext().getPackageName());
    }

    private static String buildGyUidPrefix() {
        return "gyuid_" + appId;
    }

    private static String buildRegisterIdKey() {
        return "registerid_" + appId + "_" + HashUtil.hash(getContext().getPackageName());
    }

    /**
     * Loads from the object store on first use; if that load returns null, the next call tries
     * again.
     */
    public static O0000Oo getCachedSession() {
        if (cachedSession == null) {
            cachedSession = SdkContext.getInstance().getObjectStore().loadSession();
        }
        return cachedSession;
    }

    /**
     * Memory is updated before the save, so it holds the new session even when the save throws.
     */
    public static void setCachedSession(O0000Oo session) {

        try {
            cachedSession = session;
            SdkContext.getInstance().getObjectStore().saveSession(session);
        } catch (Exception e) {
        }
    }

    /**
     * Increments and then persists, so the count survives restarts; isAllowVerifyRequest only
     * checks the count and never increments it.
     */
    public static void incrementVerifyRequestCount() {

        try {
            verifyRequestCount++;
            SdkContext.getInstance().getKeyValueStore().putInt("sdk.gy.verify.request.count", verifyRequestCount);
        } catch (Exception e) {
        }
    }

    /**
     * When the stored day differs from today, it resets and persists both the count and the day
     * before comparing. With the default limit of 20, a count of 19 is allowed and 20 is refused
     * until the date changes. If the reset throws, the comparison still runs on the old count.
     */
    public static boolean isAllowVerifyRequest() {
        boolean allow = false;
        try {

            // 不是同一天，重置verifyCount
            if (!DateUtil.today().equals(nowDate)) {
                verifyRequestCount = 0;
                nowDate = DateUtil.today();
                SdkContext.getInstance().getKeyValueStore().putInt("sdk.gy.verify.request.count", verifyRequestCount);
                SdkContext.getInstance().getKeyValueStore().putString("sdk.gy.now.date", nowDate);
            }
        } catch (Exception e) {
        }
        if (verifyRequestCount < verifyCountLimit) {
            allow = true;
        }
        return allow;
    }

    /**
     * Assigns memory and then persists; like the other persisting setters, memory stays updated
     * even when the store write fails.
     */
    public static void setVerifyBiLastRequestTime(long verifyBiLastRequestTime) {
        try {
            GyConfig.verifyBiLastRequestTime = verifyBiLastRequestTime;
            SdkContext.getInstance().getKeyValueStore().putLong("sdk.gy.verify.bi.last.request.time", GyConfig.verifyBiLastRequestTime);
        } catch (Exception e) {
        }
    }

    public static void setVerifySmsLastRequestTime(long verifySmsLastRequestTime) {
        try {
            GyConfig.verifySmsLastRequestTime = verifySmsLastRequestTime;
            SdkContext.getInstance().getKeyValueStore().putLong("sdk.gy.verify.sms.last.request.time", GyConfig.verifySmsLastRequestTime);
        } catch (Exception e) {
        }
    }

    public static String getConfigTag() {
        return configTag;
    }

    public static void setConfigTag(String configTag) {
        try {
            GyConfig.configTag = configTag;
            SdkContext.getInstance().getKeyValueStore().putString("sdk.gy.config.tag", configTag);
        } catch (Exception e) {

        }
    }


    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        GyConfig.channel = channel;
    }

    public static int getSuccessCode() {
        return successCode;
    }

    public static long getConfigLastTime() {
        return configLastTime;
    }

    public static void setConfigLastTime(long configLastTime) {
        try {
            GyConfig.configLastTime = configLastTime;
            SdkContext.getInstance().getKeyValueStore().putLong("sdk.gy.config.last.time", GyConfig.configLastTime);
        } catch (Exception e) {
        }
    }

    public static long getConfigInterval() {
        return configInterval;
    }

    public static long getVerifyBiLastRequestTime() {
        return verifyBiLastRequestTime;
    }

    public static String getSmsTemplate() {
        return smsTemplate;
    }

    /**
     * Memory-only setters such as this one are overwritten by the stored value, or the default, on
     * the next loadConfig.
     */
    public static void setSmsTemplate(String smsTemplate) {
        GyConfig.smsTemplate = smsTemplate;
    }

    public static long getVerifySmsLastRequestTime() {
        return verifySmsLastRequestTime;
    }

    public static long getLastRegisterTime() {
        return lastRegisterTime;
    }

    public static void setLastRegisterTime(long lastTime) {
        try {
            GyConfig.lastRegisterTime = lastTime;
            SdkContext.getInstance().getKeyValueStore().putLong("sdk.gy.last.register.time", GyConfig.lastRegisterTime);
        } catch (Exception e) {
        }
    }

    public static long getRegisterInterval() {
        return registerInterval;
    }

    public static void setRegisterInterval(long interval) {
        registerInterval = interval;
    }

    /**
     * Never returns less than minInterval: a stored 0 yields 1, and a stored 5 yields 5.
     */
    public static long getVerifySmsInterval() {
        if (verifySmsInterval > minInterval) {
            return verifySmsInterval;
        }
        return minInterval;
    }
    public static void setVerifySmsInterval(long interval) {
        verifySmsInterval = interval;
    }

    public static long getVerifyBiInterval() {

        if (verifyBiInterval > minInterval) {
            return verifyBiInterval;
        }
        return minInterval;
    }
    public static void setVerifyBiInterval(long interval) {
        verifyBiInterval = interval;
    }

    public static int getVerifyCountLimit() {
        return verifyCountLimit;
    }

    public static void setVerifyCountLimit(int limit) {
        verifyCountLimit = limit;
    }

    public static int getSmsCodeVerifyCount() {
        return smsCodeVerifyCount;
    }

    public static void setSmsCodeVerifyCount(int count) {
        smsCodeVerifyCount = count;
    }

    public static String getFetchKeyHost() {
        return fetchKeyHost;
    }

    public static String getBusinessHost() {
        return businessHost;
    }

    public static void setFetchKeyHost(String host) {
        fetchKeyHost = host;
    }

    public static void setBusinessHost(String host) {
        businessHost = host;
    }

    public static String getAntifraudHost() {
        return antifraudHost;
    }

    public static void setAntifraudHost(String host) {
        antifraudHost = host;
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static void markSdkReady() {
        sdkReady = true;
    }

    public static void setAppSecret(String appSecret) {
        GyConfig.appSecret = appSecret;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setExtraKey(String extraKey) {
        GyConfig.extraKey = extraKey;
    }

    public static String getExtraKey() {
        return extraKey;
    }

    public static void setLogUrl(String logUrl) {
        GyConfig.logUrl = logUrl;
    }

    public static void setUploadUrl(String uploadUrl) { GyConfig.uploadUrl = uploadUrl; }

    public static boolean isSdkStarted() {
        return sdkStarted;
    }

    public static void markSdkStarted() {
        sdkStarted = true;
    }

    /**
     * Gets or creates the key used for the register id, then reads the id with that key,
     * generating and storing a new id when none is found. Nothing is cached in memory, so every
     * call reads both stores.
     */
    public static String getRegisterId() {
        ConfigStore store = SdkContext.getInstance().getKeyValueStore();
        String aesKey = store.getString("sdk.gy.registerid.aeskey", "");
        // The first call takes the device id as the key, or a fixed constant when that is empty,
        // and persists it so later reads use the same key.
        if (TextUtils.isEmpty(aesKey)) {
            aesKey = DeviceIdUtil.getDeviceId(getContext());
            if (TextUtils.isEmpty(aesKey)) {
                aesKey = "REGISTER_ID_AES_KEY_PLACEHOLDER";
            }
            store.putString("sdk.gy.registerid.aeskey", aesKey);
        }

        String registerId = StoreRegistry.getInstance(getContext()).readValueOr(buildRegisterIdKey(), aesKey);
        if (TextUtils.isEmpty(registerId)) {
            String deviceId = DeviceIdUtil.getDeviceId(getContext());
            // The id has the form A-, then the device id or a 32-character UUID hex, then -, then
            // the current millis; device id abc at time 1000 gives A-abc-1000.
            registerId = "A-" + (TextUtils.isEmpty(deviceId) ? UUID.randomUUID().toString().replace("-", "") : deviceId) + "-" + System.currentTimeMillis();
            StoreRegistry.getInstance(getContext()).writeValueWithKey(buildRegisterIdKey(), registerId, aesKey);
        }

        return registerId;
    }

    public static boolean isReadAppList() {
        return readAppList;
    }

    public static boolean isHttpDns() {
        return httpDns;
    }

    public static void setHttpDns(boolean httpDns) {
        GyConfig.httpDns = httpDns;
    }

    public static boolean isHttpEncrypt() {
        return httpEncrypt;
    }

    public static void setHttpEncrypt(boolean httpEncrypt) {
        GyConfig.httpEncrypt = httpEncrypt;
    }

    public static String getGatewayHostValue() {
        return gatewayHost;
    }

    public static String[] getHostIps() {
        return hostIps;
    }

    public static int getHostRetryCount() {
        return hostRetryCount;
    }

    /**
     * Derives the key lazily from a hash of getAppId() and caches it, so a call made before
     * setAppId caches a key from the empty app id that a later setAppId does not refresh.
     */
    public static String getDbEncryptKey() {
        if (TextUtils.isEmpty(dbEncryptKey)) {
            dbEncryptKey = HashUtil.hash(GyConfig.getAppId());
            new StringBuilder("getDbEnKey:").append(GyConfig.getDbEncryptKey());
        }
        return dbEncryptKey;
    }

    public static DialogListener getListener() {
        return listener;
    }

    /**
     * Null or empty yields the default; other text goes through Integer.valueOf, which throws
     * NumberFormatException on non-numeric input.
     */
    private static int parseIntOrDefault(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Integer.valueOf(value);
    }

    private static long parseLongOrDefault(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Long.valueOf(value);
    }

    /**
     * Any non-empty text other than true, ignoring case, yields false rather than the default.
     */
    private static boolean parseBooleanOrDefault(String value, boolean defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Boolean.valueOf(value);
    }

    private static String parseStringOrDefault(String value, String defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    public static boolean isGetuiExist() {
        return getuiExists;
    }

    public static void setGetuiExist(boolean getuiExist) {
        getuiExists = getuiExist;
    }
    //保存cid
    public static void saveCid(String cid) {
        // Ignores null or empty input; it writes only the store and leaves the cid field
        // unchanged.
        if(!TextUtils.isEmpty(cid)){
            SdkContext.getInstance()
                    .getKeyValueStore()
                    .putString("sdk.gy.registerid.cid", cid);
        }
    }

    /**
     * True once more than elogKeyInterval milliseconds have passed since lastRecordTime; with the
     * load default of 0, it is true right away.
     */
    public static boolean isElogKeyExpired() {
        return System.currentTimeMillis() - lastRecordTime > elogKeyInterval;
    }

    public static long getLastRecordTime() {
        return lastRecordTime;
    }

    /**
     * Unlike most setters here, the store write is not wrapped in a try, so a store failure
     * reaches the caller after memory has already changed.
     */
    public static void setLastRecordTime(long lastRecordTime) {
        GyConfig.lastRecordTime = lastRecordTime;
        ConfigStore store = SdkContext.getInstance().getKeyValueStore();
        store.putLong("lrekt", GyConfig.lastRecordTime);
    }
}
