/*
 * Keeps the SDK's settings, identifiers and collected data in one private SharedPreferences file,
 * reached through a single static instance that getInstance creates, so getInstance must run
 * before any instance method. Every typed setter and getter goes through a few generic put and get
 * methods that use that instance's prefs and its one shared editor, applying after each write. A
 * missing string reads back as the NO_VALUE marker; the pop methods return a buffered value and
 * then overwrite it with that marker, so each batch is handed out once. The should* checks compare
 * the clock with stored timestamps, which are seeded with the current time on first read. Static
 * flags switch logging, location collection and the SDK on or off for the whole process.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import android.support.v4.content.SharedPreferencesCompat.EditorCompat;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 内部存储，对提供的方法供外部使用
 */
public class LinkedMeStore {



    /**
     * Gates logDebug and is reported by isDebugEnabled; no method in this class changes it from
     * false.
     */
    private static boolean debugEnabled = false;
    /**
     * Gates every write to the Android log; enableLogging turns it on and no method here turns it
     * back off.
     */
    private static boolean logEnabled = false;
    /**
     * Starts true and only disableLc changes it, so once false it stays false for the process.
     */
    private static boolean lcEnabled = true;
    /**
     * Starts true and only disableSdk changes it, one way, like the location flag.
     */
    private static boolean sdkEnabled = true;

    /**
     * Every instance method reads and writes through this field's prefs and editor, not through
     * the object it is called on.
     */
    private static LinkedMeStore instance = null;




    /**
     * getString returns this for an absent key, and the clear and pop methods store it to mark a
     * slot as empty; the pop and checklist getters turn it back into an empty string.
     */
    public final static String NO_VALUE = "lkme_no_value";

    /**
     * Static copy of the key that outlives any object; setLinkedMeKey always overwrites it and
     * getLinkedMeKey fills it from storage only while it is null.
     */
    private static String cachedLinkedMeKey = null;


    /**
     * Name of the single preferences file that holds every key below, opened in private mode by
     * the constructor.
     */
    private static final String PREFS_NAME = "linkedme_referral_shared_pref";
    // LinkedME分配的key
    private static final String KEY_LINKEDME_KEY = "lkme_linkedme_key";
    // linkedme应用版本号
    private static final String KEY_APP_VERSION = "lkme_app_version";
    // android设备指纹
    private static final String KEY_DEVICE_FINGERPRINT_ID = "lkme_device_fingerprint_id";
    // 标识符，服务器bind用
    private static final String KEY_IDENTITY_ID = "lkme_identity_id";
    // SESSION_ID
    private static final String KEY_SESSION_ID = "lkme_session_id";
    // 链接点击标识
    private static final String KEY_LINK_CLICK_IDENTIFIER = "lkme_link_click_identifier";
    // app link
    private static final String KEY_APP_LINK = "lkme_app_link";
    // Request retry次数
    private static final String KEY_RETRY_COUNT = "lkme_retry_count";
    // 安装参数
    private static final String KEY_INSTALL_PARAMS = "lkme_install_params";
    // 会话参数
    private static final String KEY_SESSION_PARAMS = "lkme_session_params";
    // 用户网址
    private static final String KEY_USER_URL = "lkme_user_url";
    // 是否Referrable
    private static final String KEY_IS_REFERRABLE = "lkme_is_referrable";
    // Request 超时时间
    private static final String KEY_TIMEOUT = "lkme_timeout";
    // Request Retry间隔时间
    private static final String KEY_RETRY_INTERVAL = "lkme_retry_interval";
    // 上次系统阅读的日期
    private static final String KEY_SYSTEM_READ_DATE = "lkme_system_read_date";
    // activity开启条件
    private static final String KEY_EXTERNAL_INTENT_URI = "lkme_external_intent_uri";
    // Device ID
    private static final String KEY_DEVICE_ID = "lkme_device_id";
    // activity intent extra条件
    private static final String KEY_EXTERNAL_INTENT_EXTRA = "lkme_external_intent_extra";
    // handle状态
    private static final String KEY_HANDLE_STATUS = "lkme_handle_status";
    // link 数据
    private static final String KEY_LINK = "lkme_link";
    //用户id
    private static final String KEY_USER_ID = "lkme_user_id";
    //android imei
    private static final String KEY_IMEI = "lkme_imei";
    //android imsi
    private static final String KEY_IMSI = "lkme_imsi";
    //位置变化上一次上传日期
    private static final String KEY_LC_UD = "lkme_lc_ud";
    //上一次上传clientlist的日期
    private static final String KEY_APP_LIST_UD = "lkme_app_list_ud";
    //上传间隔
    private static final String KEY_GAL_INTERVAL = "lkme_gal_interval";
    //request间隔
    private static final String KEY_GAL_REQ_INTERVAL = "lkme_gal_req_interval";

    // 用户自定义是否采集应用列表
    private static String KEY_IS_GAL = "lkme_is_gal";
    // 用户自定义是否采集位置变化
    private static final String KEY_IS_LC = "lkme_is_lc";
    // 用户自定义是否高精度采集
    private static final String KEY_LC_FINE = "lkme_lc_fine";
    // 用户自定义是否实时采集
    private static final String KEY_KEEP_TRACKING = "lkme_keep_tracking";
    // 计算采集间隔initial值
    private static final String KEY_LC_INTERVAL = "lkme_lc_interval";
    // 计算采集最小时间间隔initial值
    private static final String KEY_MIN_TIME = "lkme_min_time";
    // 计算采集最小位置间隔initial值
    private static final String KEY_MIN_DISTANCE = "lkme_min_distance";
    // 实时采集有效时间
    private static final String KEY_DURATION = "lkme_duration";
    // 实时采集采集起始延时
    private static final String KEY_DELAY = "lkme_delay";
    // 位置信息
    private static final String KEY_LC_DATA = "lkme_lc_data";
    //si数据
    private static final String KEY_SI_DATA = "lkme_si_data";
    //processor checklist采集间隔
    private static final String KEY_P_CHKLST_INTERVAL = "lkme_p_chklst_interval";
    //obtain上传
    private static final String KEY_LC_UP = "lkme_lc_up";
    //processor checklist version
    private static final String KEY_P_CHKLST_VERSION = "lkme_p_chklst_version";
    //processor checklist
    private static final String KEY_P_CHKLST_LIST = "lkme_p_chklst_list";
    //浏览器obtain data返回的identity id
    private static final String KEY_BROWSER_IDENTITY_ID = "lkme_browser_identity_id";
    //processor checklist result
    private static final String KEY_P_CHKLST_RESULT = "lkme_p_chklst_result";
    //process checklist日期
    private static final String KEY_P_CHKLST_DATE = "lkme_p_chklst_date";
    //是否使用https
    private static final String KEY_USE_HTTPS = "lkme_use_https";
    //是否允许断开连接
    private static final String KEY_CLOSE_ENABLE = "lkme_close_enable";

    /**
     * Stored as an int and read with getIntOrZero, so an unset task id reads as 0.
     */
    private static final String KEY_AFFILIATED_TASK_ID = "lkme_affiliated_task_id";
    /**
     * getApiUrl and getTrackUrl pick between the HTTP and HTTPS hosts with isUseHttps, which
     * defaults to HTTPS.
     */
    private static final String HTTP_BASE_URL = "http://lkme.cc";
    private static final String HTTPS_BASE_URL = "https://lkme.cc";
    private static final String KEY_PERIOD = "lkme_period";
    private static final String KEY_MAC = "lkme_mac";
    private static final String KEY_IDENTITY = "lkme_identity";
    private static final String KEY_ACCOUNT = "lkme_account";
    // 默认Request timeout
    private static final int DEFAULT_TIMEOUT = 5500;
    // 默认Request retry次数
    private static final int DEFAULT_RETRY_COUNT = 3;

    /**
     * Default for getRetryInterval and getIntOrZero when a key was never written.
     */
    private static final int NONE = 0;

    /**
     * Private file opened once in the constructor; all reads go through the static instance's copy
     * of this field.
     */
    private SharedPreferences prefs;
    /**
     * One editor, created with the prefs and reused for every write instead of calling edit each
     * time.
     */
    private SharedPreferences.Editor editor;
    /**
     * Kept for readLinkedMeKeyFromManifest, which needs the package manager and package name.
     */
    private Context context;



    /**
     * Private, so getInstance is the usual way to create the object that backs the static
     * instance.
     */
    private LinkedMeStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }


    /**
     * Creates the object on the first call only; later calls return it and ignore the context they
     * pass.
     */
    public static LinkedMeStore getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedMeStore(context);
        }
        return instance;
    }

    /**
     * The object made here has no prefs of its own, but its methods still work because they all go
     * through the static instance.
     */
    public LinkedMeStore() {

    }

    /**
     * 打印一般日志
     */
    public static void logDebug(String message) {
        // Both branches also depend on logEnabled, since logMessage checks it too, so a debug line
        // needs both flags set.
        if (debugEnabled) {
            if (instance != null) {
                instance.logMessage("LKMEInner", message);
            } else {
                if (logEnabled) {
                    Log.i("LKMEInner", message);
                }
            }
        }
    }

    /**
     * 打印info信息
     */
    public static void logInfo(String tag, String message) {
        // Writes only when logEnabled is set, whether or not the instance exists yet; the caller's
        // tag is kept.
        if (instance != null) {
            instance.logMessage(tag, message);
        } else {
            if (logEnabled) {
                Log.i(tag, message);
            }
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Caller picks the default; the typed getters below pass their own, such as 5500 for the
     * timeout or 3 for retries.
     */
    public int getInt(String key, int defValue) {
        return instance.prefs.getInt(key, defValue);
    }

    /**
     * Stores the marker instead of removing the key, and popLcData reads that marker as empty.
     */
    private void clearLcData() {
        putString(KEY_LC_DATA, NO_VALUE);
    }

    private void clearPChecklistResult() {
        putString(KEY_P_CHKLST_RESULT, NO_VALUE);
    }

    public void setTimeout(int timeout) {
        this.putInt(KEY_TIMEOUT, timeout);
    }

    /*** 设置Float */
    public void putFloat(String key, float value) {
        // Every put method writes through the one editor of the static instance and hands it to
        // EditorCompat after each single change.
        instance.editor.putFloat(key, value);
        EditorCompat.getInstance().apply(instance.editor);
    }

    /*** 设置Long */
    public void putLong(String key, long value) {
        instance.editor.putLong(key, value);
        EditorCompat.getInstance().apply(instance.editor);
    }

    /*** 设置Boolean */
    public void putBoolean(String key, Boolean value) {
        instance.editor.putBoolean(key, value);
        EditorCompat.getInstance().apply(instance.editor);
    }

    /**
     * Pops, which clears the buffer, then writes the result back. With "a" stored and data "b":
     * append true gives "a;b", append false gives "b", and an empty buffer gives "b" either way.
     * Empty data returns at once and leaves the stored buffer as it was.
     */
    public void appendLcData(String data, boolean append) {
        if (TextUtils.isEmpty(data)) return;
        String extData = popLcData();
        String append_data;
        if (!append || TextUtils.isEmpty(extData)) {
            append_data = data;
        } else {
            append_data = extData + ";" + data;
        }
        putString(KEY_LC_DATA, append_data);
    }

    public void setHandleStatus(boolean isHandle) {
        putBoolean(KEY_HANDLE_STATUS, isHandle);
    }

    /**
     * Adds "/i" to the base host, so with the HTTPS default the result is the HTTPS host followed
     * by "/i".
     */
    public String getApiUrl() {
        String Base_URL = isUseHttps() ? HTTPS_BASE_URL : HTTP_BASE_URL;
        return Base_URL + "/i";
    }

    public void setRetryCount(int count) {
        putInt(KEY_RETRY_COUNT, count);
    }

    public void setAppVersion(String appVersion) {
        putString(KEY_APP_VERSION, appVersion);
    }

    public void putInt(String key, int value) {
        instance.editor.putInt(key, value);
        EditorCompat.getInstance().apply(instance.editor);
    }

    /*** 设置String */
    public void putString(String key, String value) {
        instance.editor.putString(key, value);
        EditorCompat.getInstance().apply(instance.editor);
    }

    public void setIsGal(boolean isCollectAppList) {
        putBoolean(KEY_IS_GAL, isCollectAppList);
    }

    /**
     * Returns 5500 until setTimeout stores a value.
     */
    public int getTimeout() {
        return getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
    }

    public void setGalInterval(int appListInterval) {
        putInt(KEY_GAL_INTERVAL, appListInterval);
    }

    public void setDeviceFingerprintId(String deviceFingerprintId) {
        putString(KEY_DEVICE_FINGERPRINT_ID, deviceFingerprintId);
    }

    public void setKeepTracking(boolean isKeepTracking) {
        putBoolean(KEY_KEEP_TRACKING, isKeepTracking);
    }

    /**
     * Ends with a slash so callers can append a path segment directly.
     */
    public String getTrackUrl() {
        String Base_URL = isUseHttps() ? HTTPS_BASE_URL : HTTP_BASE_URL;
        return Base_URL + "/track/";
    }

    public void setRetryInterval(int retryInterval) {
        this.putInt(KEY_RETRY_INTERVAL, retryInterval);
    }

    /**
     * Instance form of the log gate; the static logging helpers route through it once the instance
     * exists.
     */
    public void logMessage(String tag, String message) {
        if (logEnabled) {
            Log.i(tag, message);
        }
    }

    public void setIsLc(boolean isCollectLc) {
        putBoolean(KEY_IS_LC, isCollectLc);
    }

    /**
     * The cache is updated first even when nothing is saved. On first run the stored value reads
     * as NO_VALUE, so any real key differs and triggers resetSession, which wipes all other stored
     * values before the new key is written. Returns true when it reset and saved, false when the
     * same key was already stored.
     */
    public boolean setLinkedMeKey(String linkedMeKey) {
        // 缓存LinkedMeKey
        cachedLinkedMeKey = linkedMeKey;
        String currentLinkedMeKey = getString(KEY_LINKEDME_KEY);
        /** 存在就不再保存 */
        if (linkedMeKey == null
                || currentLinkedMeKey == null
                || !currentLinkedMeKey.equals(linkedMeKey)) {
            resetSession();
            putString(KEY_LINKEDME_KEY, linkedMeKey);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 3 until setRetryCount stores a value.
     */
    public int getRetryCount() {
        return getInt(KEY_RETRY_COUNT, DEFAULT_RETRY_COUNT);
    }

    public void setGalReqInterval(int appListReqInterval) {
        putInt(KEY_GAL_REQ_INTERVAL, appListReqInterval);
    }

    public void setSessionId(String linkSessionID) {
        putString(KEY_SESSION_ID, linkSessionID);
    }

    // 清空所有数据，只保留链接点击标识和app link
    private void resetSession() {
        // Both values are read before clear because clearing drops every key in the file, these
        // two included; an absent one reads as NO_VALUE and is written back as that literal
        // marker.
        String linkClickIdentifier = getLinkClickIdentifier();
        String appLink = getAppLink();
        // On Android a clear on an editor is carried out before the puts on that same editor, and
        // setLinkClickIdentifier's apply commits the clear together with the first restored value.
        // The in-memory key and the static flags are not touched.
        instance.editor.clear();
        this.setLinkClickIdentifier(linkClickIdentifier);
        this.setAppLink(appLink);
        EditorCompat.getInstance().apply(instance.editor);
    }

    public void setLcFine(boolean isLcFine) {
        putBoolean(KEY_LC_FINE, isLcFine);
    }

    /**
     * <p> Get retry interval on requests
     * </p>
     */

    public int getRetryInterval() {
        // Returns 0 until setRetryInterval stores a value.
        return getInt(KEY_RETRY_INTERVAL, NONE);
    }



    public void setLcInterval(int locationCollectInterval) {
        putInt(KEY_LC_INTERVAL, locationCollectInterval);
    }

    public void setIdentityId(String identityID) {
        putString(KEY_IDENTITY_ID, identityID);
    }


    public void setCloseEnable(boolean isCloseEnable) {
        putBoolean(KEY_CLOSE_ENABLE, isCloseEnable);
    }

    /**
     * Get application Version from shareData
     */
    public String getAppVersion() {
        return getString(KEY_APP_VERSION);
    }

    public void setMinTime(int minTime) {
        putInt(KEY_MIN_TIME, minTime);
    }

    public void setIdentity(String identity) {
        putString(KEY_IDENTITY, identity);
    }

    public void setLcUp(boolean isCollectLcUp) {
        putBoolean(KEY_LC_UP, isCollectLcUp);
    }

    /**
     * Once filled, even with NO_VALUE from an empty store, later calls never read storage again;
     * only setLinkedMeKey replaces the cached value.
     */
    public String getLinkedMeKey() {
        if (cachedLinkedMeKey == null) {
            cachedLinkedMeKey = getString(KEY_LINKEDME_KEY);
        }
        return cachedLinkedMeKey;
    }

    public void setMinDistance(int minDistance) {
        putInt(KEY_MIN_DISTANCE, minDistance);
    }

    public void setExternalIntentUri(String external) {
        putString(KEY_EXTERNAL_INTENT_URI, external);
    }

    public void setUseHttps(boolean useHttps) {
        putBoolean(KEY_USE_HTTPS, useHttps);
    }

    public String getDeviceFingerprintId() {
        return getString(KEY_DEVICE_FINGERPRINT_ID);
    }

    public void setPeriod(int collectionPeriod) {
        putInt(KEY_PERIOD, collectionPeriod);
    }

    public void setLinkClickIdentifier(String linkClick) {
        String key = KEY_LINK_CLICK_IDENTIFIER;
        putString(key, linkClick);
    }

    /**
     * Reads the application's manifest meta-data entry "linkedme.sdk.key" through the package
     * manager. No meta-data bundle, no such entry, a non-string entry (Bundle.getString returns
     * null for other types) or an unknown package all end up as NO_VALUE. When logging is on, the
     * result is logged either way.
     */
    public String readLinkedMeKeyFromManifest() {
        String key = null;
        try {
            ApplicationInfo appInfo = instance.context.getPackageManager().getApplicationInfo(instance.context.getPackageName(), PackageManager.GET_META_DATA);
            key = appInfo.metaData != null ? appInfo.metaData.getString("linkedme.sdk.key") : null;
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        /** 是否有<meta-data /> */
        if (key == null) {
            key = NO_VALUE;
            logInfo("LinkedME --> ", "<meta-data />中没有配置LinkedME Key");
        }
        logInfo("LinkedME --> ", key);
        return key;
    }

    public void setDelay(int delayStart) {
        putInt(KEY_DELAY, delayStart);
    }

    public void setExternalIntentExtra(String extra) {
        putString(KEY_EXTERNAL_INTENT_EXTRA, extra);
    }

    public String getSessionId() {
        return getString(KEY_SESSION_ID);
    }

    public void setDuration(int collectDuration) {
        putInt(KEY_DURATION, collectDuration);
    }

    public void setAppLink(String appLink) {
        putString(KEY_APP_LINK, appLink);
    }

    public String getIdentityId() {
        return getString(KEY_IDENTITY_ID);
    }

    public void setPChecklistInterval(int procChkListInterval) {
        putInt(KEY_P_CHKLST_INTERVAL, procChkListInterval);
    }

    public void setSessionParams(String data) {
        putString(KEY_SESSION_PARAMS, data);
    }

    /**
     * Returns 0 for a key that was never written.
     */
    public float getFloat(String key) {
        return instance.prefs.getFloat(key, 0F);
    }

    public String getAppLink() {
        return getString(KEY_APP_LINK);
    }

    public String getExternalIntentUri() {
        return getString(KEY_EXTERNAL_INTENT_URI);
    }

    public void setAffiliatedTaskId(int taskId) {
        this.putInt(KEY_AFFILIATED_TASK_ID, taskId);
    }

    public void setUserUrl(String userUrl) {
        putString(KEY_USER_URL, userUrl);
    }

    public String getIdentity() {
        return getString(KEY_IDENTITY);
    }

    public void setPChecklistVersion(int procChkListVersion) {
        putInt(KEY_P_CHKLST_VERSION, procChkListVersion);
    }

    public void setInstallParams(String data) {
        putString(KEY_INSTALL_PARAMS, data);
    }

    /**
     * Shared by getIsReferrable and getAffiliatedTaskId, which both read 0 when unset.
     */
    public int getIntOrZero(String key) {
        return getInt(key, NONE);
    }

    public String getExternalIntentExtra() {
        return getString(KEY_EXTERNAL_INTENT_EXTRA);
    }

    /**
     * Returns 0 for an unset key, and the date getters treat 0 as never saved.
     */
    public long getLong(String key) {
        return instance.prefs.getLong(key, 0L);
    }

    public String getLinkClickIdentifier() {
        return getString(KEY_LINK_CLICK_IDENTIFIER);
    }

    public String getInstallParams() {
        return getString(KEY_INSTALL_PARAMS);
    }

    /**
     * Defaults to false, so every flag read through it is off until set; isUseHttps reads its key
     * directly to get a true default.
     */
    public boolean getBoolean(String key) {
        return instance.prefs.getBoolean(key, false);
    }

    private void clearSiData() {
        putString(KEY_SI_DATA, NO_VALUE);
    }

    public String getSessionParams() {
        return getString(KEY_SESSION_PARAMS);
    }

    /**
     * All string getters come through here; an absent key returns NO_VALUE, not null.
     */
    public String getString(String key) {
        return instance.prefs.getString(key, NO_VALUE);
    }

    public String getUserUrl() {
        return getString(KEY_USER_URL);
    }

    public void setDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    /**
     * Returns 0 until setReferrable stores 1; setNotReferrable stores 0 again.
     */
    public int getIsReferrable() {
        return getIntOrZero(KEY_IS_REFERRABLE);
    }

    public void setLink(String link) {
        putString(KEY_LINK, link);
    }

    public void setNotReferrable() {
        putInt(KEY_IS_REFERRABLE, 0);
    }

    public void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public void setReferrable() {
        putInt(KEY_IS_REFERRABLE, 1);
    }

    public void setAccount(String account) {
        this.putString(KEY_ACCOUNT, account);
    }

    /**
     * Stores whole seconds, unlike the other saved dates, which are milliseconds: 12,345,678 ms
     * becomes 12,345.
     */
    public void saveSystemReadDate() {
        long data = Calendar.getInstance().getTimeInMillis() / 1000;
        putLong(KEY_SYSTEM_READ_DATE, data);
    }

    public void setImei(String imei) {
        this.putString(KEY_IMEI, imei);
    }

    /**
     * Sets the static flag, so logging turns on for every caller in the process.
     */
    public void enableLogging() {
        logEnabled = true;
    }

    public void setImsi(String imsi) {
        this.putString(KEY_IMSI, imsi);
    }

    public void setBrowserIdentityId(String browserIdentityId) {
        putString(KEY_BROWSER_IDENTITY_ID, browserIdentityId);
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    /**
     * 关闭位置采集
     */
    public void disableLc() {
        // Only clears the static flag; the stored isLc preference that shouldCheckLc reads is left
        // as it is.
        lcEnabled = false;
    }


    public void setPChecklistList(String pChecklist) {
        putString(KEY_P_CHKLST_LIST, pChecklist);
    }

    public void setPChecklistResult(String result) {
        putString(KEY_P_CHKLST_RESULT, result);
    }

    public boolean isLcEnabled() {
        return lcEnabled;
    }

    public boolean getHandleStatus() {
        return getBoolean(KEY_HANDLE_STATUS);
    }

    public String getDeviceId() {
        return getString(KEY_DEVICE_ID);
    }

    public String getLink() {
        return getString(KEY_LINK);
    }

    public String getAccount() {
        return getString(KEY_ACCOUNT);
    }

    public String getImsi() {
        return getString(KEY_IMSI);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }


    /**
     * 获取Android imei if set
     */
    public String getImei() {
        return getString(KEY_IMEI);
    }

    public String getMac() {
        return getString(KEY_MAC);
    }


    /**
     * Milliseconds since the epoch; getAppListDate and shouldRefreshAppList compare against this.
     */
    public void saveAppListDate() {
        putLong(KEY_APP_LIST_UD, System.currentTimeMillis());
    }

    /**
     * Counted in days by shouldRefreshAppList; returns 1 when unset.
     */
    public int getGalInterval() {
        return getInt(KEY_GAL_INTERVAL, 1);
    }

    /**
     * With nothing stored, it saves the current time and returns it, so the first refresh waits a
     * full interval from the first check.
     */
    public long getAppListDate() {
        long date = getLong(KEY_APP_LIST_UD);
        if (date == 0) {
            saveAppListDate();
            return System.currentTimeMillis();
        } else {
            return getLong(KEY_APP_LIST_UD);
        }
    }

    /**
     * With the default 1-day interval, 86,400,000 ms must pass after the stored date. The date is
     * read, and seeded on first call, before isGal is checked, so the clock starts even while
     * collection is off.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public boolean shouldRefreshAppList() {
        long latestDate = getAppListDate();
        long interval = TimeUnit.DAYS.toMillis(getGalInterval());
        if (System.currentTimeMillis() > (latestDate + interval) && isGal()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isGal() {
        return getBoolean(KEY_IS_GAL);
    }

    /**
     * Returns 10 when unset.
     */
    public int getGalReqInterval() {
        return getInt(KEY_GAL_REQ_INTERVAL, 10);
    }

    public boolean isLc() {
        return getBoolean(KEY_IS_LC);
    }

    /**
     * Counted in seconds by shouldCheckLc; returns 60 when unset.
     */
    public int getLcInterval() {
        return getInt(KEY_LC_INTERVAL, 60);
    }

    public int getMinDistance() {
        return getInt(KEY_MIN_DISTANCE, 0);
    }

    public boolean isKeepTracking() {
        return getBoolean(KEY_KEEP_TRACKING);
    }

    /**
     * Returns 60 when unset.
     */
    public int getDelay() {
        return getInt(KEY_DELAY, 60);
    }

    /**
     * Returns 30 when unset.
     */
    public int getPeriod() {
        return getInt(KEY_PERIOD, 30);
    }

    public void saveLcDate() {
        putLong(KEY_LC_UD, System.currentTimeMillis());
    }

    public int getDuration() {
        return getInt(KEY_DURATION, 0);
    }

    /**
     * Seeds the timestamp with the current time on first read, like getAppListDate, so the first
     * location check waits one interval.
     */
    public long getLcDate() {
        long date = getLong(KEY_LC_UD);
        if (date == 0) {
            saveLcDate();
            return System.currentTimeMillis();
        } else {
            return getLong(KEY_LC_UD);
        }
    }

    public boolean isLcFine() {
        return getBoolean(KEY_LC_FINE);
    }

    /**
     * With no stored date it answers at once and seeds nothing: true only if a checklist is stored
     * and no result is pending. Otherwise, with the default 24-hour interval, 86,400,000 ms must
     * pass after the stored date. A result that was not yet popped blocks both branches.
     */
    public boolean shouldRunChecklist() {
        long date = getLong(KEY_P_CHKLST_DATE);
        boolean flag = false;
        if (date == 0) {
            if (!TextUtils.isEmpty(getPChecklistList()) && TextUtils.isEmpty(getPChecklistResult())) {
                return true;
            } else {
                return false;
            }
        }
        long latestDate = getPChecklistDate();
        long interval = TimeUnit.HOURS.toMillis(getPChecklistInterval());
        if (System.currentTimeMillis() > (latestDate + interval) && !TextUtils.isEmpty(getPChecklistList()) && TextUtils.isEmpty(getPChecklistResult())) {
            return true;
        } else {
            return flag;
        }
    }

    public boolean isLcUp() {
        return getBoolean(KEY_LC_UP);
    }

    /**
     * Returns an empty string for the marker and clears the slot after reading, so a second pop
     * without new data returns empty.
     */
    public String popSiData() {
        String siData;
        if (TextUtils.equals(getString(KEY_SI_DATA), NO_VALUE)) {
            siData = "";
        } else {
            siData = getString(KEY_SI_DATA);
        }
        clearSiData();
        return siData;
    }


    /**
     * The default 60-second interval gives 60,000 ms after the stored date, and the isLc
     * preference must also be true.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public boolean shouldCheckLc() {
        long latestDate = getLcDate();
        long interval = TimeUnit.SECONDS.toMillis(getLcInterval());
        if (System.currentTimeMillis() > (latestDate + interval) && isLc()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads and clears in one call; appendLcData relies on this to get the old buffer before it
     * writes the joined one.
     */
    public String popLcData() {
        String lcData;
        if (TextUtils.equals(getString(KEY_LC_DATA), NO_VALUE)) {
            lcData = "";
        } else {
            lcData = getString(KEY_LC_DATA);
        }
        clearLcData();
        return lcData;
    }

    public boolean isCloseEnabled() {
        return getBoolean(KEY_CLOSE_ENABLE);
    }

    /**
     * Same read-then-mark pattern as the other pops, writing the marker directly instead of
     * through a clear helper.
     */
    public String popBrowserIdentityId() {
        String id;
        if (TextUtils.equals(getString(KEY_BROWSER_IDENTITY_ID), NO_VALUE)) {
            id = "";
        } else {
            id = getString(KEY_BROWSER_IDENTITY_ID);
        }
        putString(KEY_BROWSER_IDENTITY_ID, NO_VALUE);
        return id;
    }

    /**
     * Reads with a true default, so HTTPS is used until setUseHttps(false) is stored.
     */
    public boolean isUseHttps() {
        return instance.prefs.getBoolean(KEY_USE_HTTPS, true);
    }

    public int getPChecklistInterval() {
        return getInt(KEY_P_CHKLST_INTERVAL, 24);
    }

    public int getPChecklistVersion() {
        // Returns -1 when no version was stored.
        return getInt(KEY_P_CHKLST_VERSION, -1);
    }

    public void savePChecklistDate() {
        putLong(KEY_P_CHKLST_DATE, System.currentTimeMillis());
    }

    /**
     * Maps the marker to an empty string so shouldRunChecklist can test it with TextUtils.isEmpty.
     */
    public String getPChecklistList() {
        if (TextUtils.equals(getString(KEY_P_CHKLST_LIST), NO_VALUE)) {
            return "";
        }
        return getString(KEY_P_CHKLST_LIST);
    }

    /**
     * Seeds the date on first read, as the other date getters do.
     */
    public long getPChecklistDate() {
        long date = getLong(KEY_P_CHKLST_DATE);
        if (date == 0) {
            savePChecklistDate();
            return System.currentTimeMillis();
        } else {
            return getLong(KEY_P_CHKLST_DATE);
        }
    }

    public String getPChecklistResult() {
        if (TextUtils.equals(getString(KEY_P_CHKLST_RESULT), NO_VALUE)) {
            return "";
        }
        return getString(KEY_P_CHKLST_RESULT);
    }

    /**
     * Clearing the result here lets shouldRunChecklist return true again once its interval has
     * passed.
     */
    public String popPChecklistResult() {
        String pChecklistResult;
        if (TextUtils.equals(getString(KEY_P_CHKLST_RESULT), NO_VALUE)) {
            pChecklistResult = "";
        } else {
            pChecklistResult = getString(KEY_P_CHKLST_RESULT);
        }
        clearPChecklistResult();
        return pChecklistResult;
    }

    public int getAffiliatedTaskId() {
        return getIntOrZero(KEY_AFFILIATED_TASK_ID);
    }

    public int getMinTime() {
        return getInt(KEY_MIN_TIME, 10);
    }

    /**
     * Reports logEnabled, the same flag isLogEnabled returns, not debugEnabled.
     */
    public boolean isDebugLogOn() {
        return logEnabled;
    }

    public void setMac(String mac) {
        this.putString(KEY_MAC, mac);
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * One-way static switch reported by isSdkEnabled.
     */
    public void disableSdk() {
        sdkEnabled = false;
    }

    /**
     * Entries have the form "data,millis" joined by ";". An empty store plus "x" at time 1000
     * gives "x,1000". Adding "x" again at 61000 finds the last entry "x", matching without regard
     * to case, with a gap of 60,000 below the 180,000 limit of three minutes, so nothing is added.
     * Adding "y" instead gives "x,1000;y,61000".
     */
    public void appendSiData(String data) {
        if (TextUtils.isEmpty(data)) return;
        String extData = popSiData();
        if (TextUtils.isEmpty(extData)) {
            putString(KEY_SI_DATA,
                    data + "," +
                            System.currentTimeMillis());
            return;
        }
        // Only the last entry is compared, so the same data can still appear earlier in the
        // buffer.
        String[] extDataArray = TextUtils.split(extData, ";");
        String latestExt = extDataArray[extDataArray.length - 1];
        int commaIndex = latestExt.lastIndexOf(",");
        String _extData;
        if (commaIndex != -1) {
            String extBeacon = latestExt.substring(0, commaIndex);
            String extBeaconTime = latestExt.substring(commaIndex + 1);
            // 3分钟内与最后一条相同的数据不再追加
            if (extBeacon.equalsIgnoreCase(data) &&
                    System.currentTimeMillis() - Long.valueOf(extBeaconTime) < TimeUnit.MINUTES.toMillis(3)) {
                // Writes the old buffer back unchanged, because popSiData already cleared the
                // slot.
                putString(KEY_SI_DATA, extData);
                return;
            }
            _extData = extData + ";" +
                    data +
                    "," +
                    System.currentTimeMillis();
        } else {
            // A last entry with no comma has no timestamp, so one is added to the old buffer
            // before the new entry.
            _extData = extData + "," +
                    System.currentTimeMillis() + ";" +
                    data +
                    "," +
                    System.currentTimeMillis();
        }

        putString(KEY_SI_DATA, _extData);
    }


}
