/*
 * Derives, caches and persists a per-device identifier (dvid) and a separate uuid, and also reads
 * device, app and network details. getDvid and getUuid fill static caches on their first call
 * while holding the class lock. Resolution reads preferences first, then app-specific external
 * files, then internal files, then a file in the shared storage root. When every location is
 * empty, the dvid is generated from the IMEI, else the Android ID, else a Build-derived UUID; the
 * value is salted, MD5-hashed and written back to every location through storeValue. The static
 * dvidSource records which location answered the last read, while the generation branch is
 * persisted under the separate dvid_from key.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdentifier {
    protected static final String DVID_KEY = "dvid";

    /**
     * Key holding the code of the generation branch (IMEI, Android ID or hardware UUID) that
     * produced the stored dvid; it is read back through readDvidFrom.
     */
    protected static final String DVID_FROM_KEY = "dvid_from";

    protected static String DVID_FROM_FILE = "dvid_from.app";

    /**
     * Each file suffix is prefixed with "_" and the package name, so for package com.example the
     * dvid file is "_com.exampledvid.app".
     */
    protected static String DVID_FILE = "dvid.app";
    /**
     * Appended to the raw identifier before MD5 hashing in hashAndStore and getDeviceKey; changing
     * it changes every newly generated dvid and uuid, while values already persisted stay as they
     * are.
     */
    public static final String SALT = "!@#yc$%^20186&*(";
    static final String OPPO = "OPPO";
    static final String XIAOMI = "XIAOMI";
    private static final String UUID_KEY = "uuid";
    static final String MEIZU = "meizu";

    private static String UUID_FILE = "uuid.app";

    /**
     * Process-wide dvid cache; empty means not yet resolved. It is filled by getDvid, initDvid and
     * refreshDvid.
     */
    private static String cachedDvid = "";

    private static String SOURCE_DEFAULT = "3";
    /**
     * Code of the storage location that answered the most recent read, set by readStoredValue,
     * readDvid and resolveDvid; reads for every key share it, including dvid_from reads.
     */
    private static String dvidSource = "";
    /**
     * Uuid cache filled on the first getUuid call; empty means unresolved.
     */
    private static String cachedUuid = "";

    /**
     * Generation codes written under dvid_from by generateDvid: "1" for IMEI, "2" for Android ID,
     * "4" for hardware UUID.
     */
    private static String SOURCE_IMEI = "1";
    //是从android id获取的

    private static String SOURCE_ANDROID_ID = "2";
    //全兜底

    private static String SOURCE_NONE = "0";
    //是从android  OS获得的
    private static String SOURCE_UUID = "4";
    /**
     * Location codes assigned to dvidSource by the read path: preferences, app-specific external
     * dir, internal dir and shared storage root. They share the values "1", "2" and "3" with the
     * generation codes above, so a reader must know which set a code came from.
     */
    private static String SOURCE_PREFS = "1";
    private static String SOURCE_EXTERNAL = "2";
    private static String SOURCE_OUTER_STORAGE = "6";
    private static String SOURCE_INTERNAL = "3";

    /** Manufacturer. */
    final static String MANUFACTURER = android.os.Build.MANUFACTURER;

    /**
     * check if can get Permission.
     *
     * @param context context
     * @param permission permission
     * @return result
     */
    public static boolean hasPermission(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        // Only PERMISSION_GRANTED for this app's own package gives true; any other result gives
        // false.
        return pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /** return current Time */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private synchronized static String resolveDvid(Context context) {
        String dvid = "";
        String outerFileName = "_" + getPackageName(context) + DVID_FILE;
        String appFileName = "_" + getPackageName(context) + DVID_FILE;
        // A value found in any location is written back to all locations, so a lost file or
        // cleared preference is restored on the next resolution.
        dvid = readDvid(context, DVID_KEY, appFileName, outerFileName);
        if (!TextUtils.isEmpty(dvid)) {
            storeValue(dvid, context, DVID_KEY, appFileName, outerFileName);
            return dvid;
        }
        // Reached only when every location is empty. generateDvid does not touch dvidSource, so
        // after a fresh generation getDvidSource reports "0".
        dvidSource = SOURCE_NONE;
        Log.d("dvid_first", "FIRST_READ");
        return generateDvid(context);
    }

    public synchronized static boolean initDvid(Context context) {
        String outerFileName = "_" + getPackageName(context) + DVID_FILE;
        String appFileName = "_" + getPackageName(context) + DVID_FILE;
        // Only reads: unlike getDvid it never generates or writes back. False means no location
        // held a value, cachedDvid stays empty, and getDvid will resolve later.
        cachedDvid = readDvid(context, DVID_KEY, appFileName, outerFileName);
        return !TextUtils.isEmpty(cachedDvid);
    }

    private static String generateDvid(Context context) {
        String outerFileName = "_" + getPackageName(context) + DVID_FILE;
        String appFileName = "_" + getPackageName(context) + DVID_FILE;
        String fromAppFileName = "_" + getPackageName(context) + DVID_FROM_FILE;
        // The from-file names differ from the dvid names only in suffix, so both values sit side
        // by side in each location.
        String fromOuterFileName = "_" + getPackageName(context) + DVID_FROM_FILE;
        //第一次先获取IMEI
        String deviceId = DeviceIdentifier.getImei(context);
        // The IMEI comes first; getImei returns empty or null when hasPhoneIdentity fails, which
        // falls through to the Android ID.
        if (!TextUtils.isEmpty(deviceId)) {
            // Records "1" under dvid_from in all locations before hashing. The returned dvid is
            // normally the salted MD5 rather than the IMEI itself.
            storeValue(SOURCE_IMEI, context, DVID_FROM_KEY, fromAppFileName, fromOuterFileName);
            return hashAndStore(deviceId, context, DVID_KEY, appFileName, outerFileName);
        }
        //第二次先获取android id
        String androidId = DeviceIdentifier.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            storeValue(SOURCE_ANDROID_ID, context, DVID_FROM_KEY, fromAppFileName, fromOuterFileName);
            return hashAndStore(androidId, context, DVID_KEY, appFileName, outerFileName);
        }
        //最后才uuid
        String uuid = buildHardwareUuid();
        storeValue(SOURCE_UUID, context, DVID_FROM_KEY, fromAppFileName, fromOuterFileName);
        return hashAndStore(uuid, context, DVID_KEY, appFileName, outerFileName);
    }

    /**
     * get Total devicekey,  IMEI>>android id>>uuid
     *
     * @param context context
     * @return result
     */
    public static String getDeviceKey(Context context) {
        // Unlike generateDvid, the IMEI and Android ID are returned raw. Only the hardware UUID
        // fallback is salted and hashed, so the format of the result depends on which branch
        // answered.
        String deviceId = DeviceIdentifier.getImei(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String androidId = DeviceIdentifier.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String uuid = buildHardwareUuid();
        try {
            // For example, a 36-character hardware UUID becomes a 32-character lowercase hex
            // digest.
            uuid = md5(uuid + SALT);
            uuid = uuid.toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }


    public static String getDvidSource(Context context) {
        // Ignores context and returns the location code from the last read or resolution in this
        // process; it is empty until one has run.
        return dvidSource;
    }

    public static String readDvidFrom(Context context) {
        String outerFileName = "_" + getPackageName(context) + DVID_FROM_FILE;
        // Uses the same location order as the dvid, and as a side effect overwrites dvidSource
        // with the location that answered this read.
        return readDvid(context, DVID_FROM_KEY, "_" + getPackageName(context) + DVID_FROM_FILE, outerFileName);
    }


    /**
     * Checks preferences and app files through readStoredValue, then the shared storage root under
     * outerFileName. A missing shared file is created empty; an existing one is read. dvidSource ends
     * as SOURCE_OUTER_STORAGE even when nothing is found, so callers test the returned value for
     * emptiness.
     */
    protected static String readDvid(Context context, String key, String appFileName, String outerFileName) {

        String dvid = "";
        dvid = readStoredValue(context, key, appFileName, outerFileName);
        if (!TextUtils.isEmpty(dvid)) {
            return dvid;
        }


        //sd卡存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), outerFileName);
            try {
                // A newly created file is empty, so this path returns "" on a first run.
                if (!file.exists()) {
                    file.createNewFile();
                } else {
                    dvid = FileUtil.readFile(file);
                }
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            }
        }
        dvidSource = SOURCE_OUTER_STORAGE;
        Log.d("dvid_first", "OUTHER_READ");
        return dvid;
    }

    /**
     * Tries preferences, then appFileName in the app-specific external files dir, then the same
     * name in the internal files dir, and returns the first non-empty value after setting
     * dvidSource to that location. Missing files are created empty before reading. If all three
     * are empty it still sets SOURCE_INTERNAL and returns the internal file's content;
     * outerFileName is not used here.
     */
    protected static String readStoredValue(Context context, String key, String appFileName, String outerFileName) {
        String dvid = "";
        // Cast to String, so a non-String value stored under this key would throw
        // ClassCastException.
        dvid = (String) PrefsStore.get(key, "");
        if (!TextUtils.isEmpty(dvid)) {
            dvidSource = SOURCE_PREFS;
            Log.d("dvid_first", "SP_READ");
            return dvid;
        }


        // getExternalFilesDir can return null when shared storage is unavailable; this location is
        // then skipped and dvid stays empty.
        File dir = context.getExternalFilesDir("");
        if (dir != null) {
            File file = new File(dir.getAbsolutePath(), appFileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
            dvid = FileUtil.readFile(file);
        }
        if (!TextUtils.isEmpty(dvid)) {
            dvidSource = SOURCE_EXTERNAL;
            Log.d("dvid_first", "SD_READ");
            return dvid;
        }

        File dir2 = context.getFilesDir();
        if (dir2 != null) {
            File file2 = new File(dir2.getAbsolutePath(), appFileName);
            if (!file2.exists()) {
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
            dvid = FileUtil.readFile(file2);
        }

        //数据存储
        dvidSource = SOURCE_INTERNAL;
        Log.d("dvid_first", "DATA_READ");
        return dvid;
    }

    private synchronized static String resolveUuid(Context context) {
        // outerFileName names the file in the shared root, appFileName the files in the app dirs. Both
        // equal "_" + package name + UUID_FILE.
        String outerFileName = "_" + getPackageName(context) + UUID_FILE;
        String appFileName = "_" + getPackageName(context) + UUID_FILE;
        // The literal "uuid" key is also used when storing below, so reads and writes match.
        String prefsUuid = (String) PrefsStore.get("uuid", "");
                    /*
             * check share prefs
             */
        if (!TextUtils.isEmpty(prefsUuid)) {
            return prefsUuid;
        }
            /*
             * check external storage
             */
        String uuid = "";
        File dir2 = context.getExternalFilesDir("");
        if (dir2 != null) {
            File file2 = new File(dir2.getAbsolutePath(), appFileName);
            if (!file2.exists()) {
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
            uuid = FileUtil.readFile(file2);
        }
        if (!TextUtils.isEmpty(uuid)) {
            // Only a hit from the app-specific external dir is written back to every location.
            // Hits from the internal dir or the shared root below are returned without that
            // write-back.
            storeValue(uuid, context, "uuid", appFileName, outerFileName);
            return uuid;
        }
            /*
             * check data storage
             */
        uuid = "";
        File dir = context.getFilesDir();
        if (dir != null) {
            File file = new File(dir.getAbsolutePath(), appFileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
            uuid = FileUtil.readFile(file);
        }
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
            /*
             * check external storage
             */
        uuid = "";
        // The shared root is checked last among stored locations; a missing file is created empty
        // here, just as in readDvid.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), outerFileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
            uuid = FileUtil.readFile(file);
        }
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
            /*
             * generate
             */
        uuid = buildHardwareUuid();
        uuid = hashAndStore(uuid, context, "uuid", appFileName, outerFileName);
        return uuid;
    }


    public static String md5(String md) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(md)) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            byte[] digest = instance.digest(md.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking maps the signed byte to 0–255. For example, byte -1 becomes 255 and hex
                // "ff" instead of the sign-extended "ffffffff".
                int unsignedByte = b & 0xff;
                String hexString = Integer.toHexString(unsignedByte);
                // Pads single-digit values: 10 gives "a", then "0a". The digest is therefore
                // always 32 lowercase hex characters.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                builder.append(hexString);
            }
            return builder.toString();
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }
        // Reached only after an exception, so a failure also yields "".
        return "";
    }

    /**
     * getDvid
     *
     * @param context context
     * @return return value
     */
    synchronized public static String getDvid(Context context) {
        // Resolution runs only while the cache is empty; the class lock, shared with resolveDvid
        // and initDvid, keeps concurrent first calls from resolving in parallel.
        if (TextUtils.isEmpty(cachedDvid)) {
            cachedDvid = resolveDvid(context);
        }
        return cachedDvid;
    }

    /**
     * refresh dvid instantly
     *
     * @param context context
     */
    public static void refreshDvid(Context context) {
        // Not synchronized, and skips the read path. It regenerates from the current IMEI, Android
        // ID or hardware UUID, overwrites every stored location and dvid_from, and replaces the
        // cache.
        cachedDvid = generateDvid(context);
    }

    /**
     * @param context context
     * @return result
     */
    synchronized public static String getDeviceId(Context context) {
        return getDeviceKey(context);
    }

    /** getUuid */
    synchronized public static String getUuid(Context context) {
        if (TextUtils.isEmpty(cachedUuid)) {
            // Resolved once per process; later calls return the cache even if the stored files
            // change.
            cachedUuid = resolveUuid(context);
        }
        return cachedUuid;
    }

    public static String getWifiMac(Context context) {
        // Returns null when the permission, manager or connection info is missing, but "" when the
        // MAC itself is null, so callers must handle both.
        if (!hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return null;
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }

        String macAddress = wifiInfo.getMacAddress();
        if (macAddress == null) {
            macAddress = "";
        }
        return macAddress.toUpperCase();
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        // hasPhoneIdentity already queries the telephony IDs and returns false on any exception;
        // here it gates the second query.
        if (!hasPhoneIdentity(context)) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (manager == null) {
            return "";
        }
        String deviceId = "";
        try {
            // A SecurityException or other failure is printed and leaves deviceId as "". A null
            // result stays null and is returned as null.
            deviceId = manager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.toUpperCase();
        }

        return deviceId;
    }

    @SuppressLint("MissingPermission")
    public static String getImsi(Context context) {
        if (!hasPhoneIdentity(context)) {
            // Returns null when identity or manager is missing; otherwise it returns a lowercased
            // IMSI, or "" when the IMSI is null or unreadable.
            return null;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (manager == null) {
            return null;
        }
        String imsi = null;
        try {
            imsi = manager.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imsi == null) {
            imsi = "";
        }
        return imsi.toLowerCase();
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public static int getVersionCode() {
        // Constant 1, not read from the package manager; getAppVersion supplies the installed
        // versionName.
        return 1;
    }

    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves version as "".
            ErrorLogger.log(e.getMessage());
        }
        return version;
    }

    /**
     * Returns 0 for no connection or an unknown type and 4 for Wi-Fi. For mobile it returns 1, 2
     * or 3 by radio generation; for example, NETWORK_TYPE_HSPA maps to 2.
     */
    public static int getNetworkType(Context context) {
        if (!isNetworkConnected(context)) {
            return 0;
        }

        // wifi network
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        if (conn == null) {
            return 0;
        }

        // Wi-Fi is decided from the active network before any phone checks, so it needs no
        // telephony access.
        if (ConnectivityManager.TYPE_WIFI == conn.getActiveNetworkInfo().getType()) {
            return 4; // wifi
        }

        // mobile network
        if (!hasPhoneIdentity(context)) {
            // Without a readable IMEI or IMSI, a connected mobile network still reports 0.
            return 0;
        }

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (manager == null) {
            return 0;
        }
        switch (manager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 1; // 2g

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 2; // 3g

            // Only LTE maps to 3; any radio type not listed falls to default and reports 0.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 3; // 4g

            default:
                return 0;
        }
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * @param context context
     * @return is connected
     */
    private static boolean isNetworkConnected(Context context) {
        // Without ACCESS_NETWORK_STATE the device is treated as offline, which makes
        // getNetworkType return 0.
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return false;
        }

        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService("connectivity");
        if (mgr == null) {
            return false;
        }
        NetworkInfo info = mgr.getActiveNetworkInfo();
        return (info != null) && info.isConnected();
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Null from the settings provider becomes "", and the result is lowercased.
        if (androidId == null) {
            androidId = "";
        }
        return androidId.toLowerCase();
    }


    public static String randomUuid() {
        // Random version-4 UUID: 36 lowercase characters with hyphens.
        return UUID.randomUUID().toString().toLowerCase();
    }

    /**
     * For example, raw "abc" is hashed as md5("abc" + SALT), lowercased to 32 hex characters,
     * stored under key in all locations and returned. If hashing throws, raw is returned unhashed
     * and nothing is stored. If storing throws, the hash is still returned.
     */
    protected static String hashAndStore(String raw, Context context, String key, String appFileName, String outerFileName) {
        String value;
        try {
            value = md5(raw + SALT);
            value = value.toLowerCase();
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
            return raw;
        }
        try {
            storeValue(value, context, key, appFileName, outerFileName);
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage());
        }
        return value;
    }


    /**
     * Writes preferences first, then file appFileName in the app-specific external and internal dirs,
     * then outerFileName in the shared root when mounted. Earlier writes stay in place if a later one
     * fails.
     */
    protected static void storeValue(String value, Context context, String key, String appFileName, String outerFileName) {
        PrefsStore.put(key, value);

        File dir3 = context.getExternalFilesDir("");
        if (dir3 != null) {
            File file3 = new File(dir3.getAbsolutePath(), appFileName);
            FileUtil.writeFile(file3, value);
        }
        File dir = context.getFilesDir();
        if (dir != null) {
            File file = new File(dir.getAbsolutePath(), appFileName);
            FileUtil.writeFile(file, value);
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtil.writeFile(new File(Environment.getExternalStorageDirectory(), outerFileName), value);
        }

    }

    @SuppressLint("MissingPermission")
    protected static String buildHardwareUuid() {
        // Concatenation starts from a String, so each length % 10 is appended as one digit: "35"
        // is followed by one digit for each of 13 Build fields. For example, a BOARD of length 7
        // contributes "7", and a MODEL of length 12 contributes "2".
        String uuid = "35" + android.os.Build.BOARD.length() % 10 + android.os.Build.BRAND.length() % 10 + android.os.Build.CPU_ABI.length() % 10
                + android.os.Build.DEVICE.length() % 10 + android.os.Build.DISPLAY.length() % 10 + android.os.Build.HOST.length() % 10
                + android.os.Build.ID.length() % 10 + android.os.Build.MANUFACTURER.length() % 10 + android.os.Build.MODEL.length() % 10 + android.os.Build.PRODUCT.length()
                % 10 + android.os.Build.TAGS.length() % 10 + android.os.Build.TYPE.length() % 10 + android.os.Build.USER.length() % 10; //13 位

        String serial;
        try {
            // From Android O the serial comes from getSerial, which throws SecurityException
            // without phone-state permission. Any exception here, including a null serial, sends
            // control to the catch with a fixed serial string.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                serial = android.os.Build.getSerial();
            } else {
                serial = android.os.Build.SERIAL;
            }
            // The two int hash codes are widened to the UUID's high and low 64-bit halves, so the
            // result is stable for the same Build fields and serial.
            UUID deviceUuid = new UUID(uuid.hashCode(), serial.hashCode());
            uuid = deviceUuid.toString();
        } catch (Exception e) {
            serial = "serial"; // some value
            UUID deviceUuid = new UUID(uuid.hashCode(), serial.hashCode());
            uuid = deviceUuid.toString();
        }
        return uuid;
    }

    /** check if has phone status permission */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static boolean hasPhoneIdentity(Context context) {
        // Tests whether telephony IDs are readable by actually querying them; any exception,
        // including SecurityException or a null manager, yields false. Which ID must be non-empty
        // depends on MANUFACTURER, compared case-insensitively.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");

            if (MANUFACTURER.equalsIgnoreCase(DeviceIdentifier.MEIZU)) {
                // Meizu: only the IMSI is checked
                return !TextUtils.isEmpty(manager.getSubscriberId());
            } else if (MANUFACTURER.equalsIgnoreCase(DeviceIdentifier.XIAOMI)
                    || MANUFACTURER.equalsIgnoreCase(DeviceIdentifier.OPPO)) {
                // Xiaomi and OPPO: only the IMEI is checked
                return !TextUtils.isEmpty(manager.getDeviceId());
            } else {
                // Any other manufacturer passes when either the IMEI or the IMSI is non-empty.
                return (!TextUtils.isEmpty(manager.getDeviceId())) || (!TextUtils.isEmpty(manager.getSubscriberId()));
            }
        } catch (Exception r) {
            return false;
        }
    }

}
