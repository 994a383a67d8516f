/*
 * Collects device, SIM, network, display and app-version details through a lazily created
 * singleton bound to the application context. The identifier lookups share one validity test (not
 * empty, not all zeros, no spaces). getUniqueDeviceId chains them in order: IMEI, SIM serial,
 * build serial, Android ID, then a random UUID kept in the app's files directory, and finally the
 * current time. The caching getters for device ID, SIM serial and Android ID read KeyValueStore
 * first, write a computed value back on a miss and call release after each write. Static helpers
 * cover network type, memory, MAC address and SharedPreferences-held IDs without needing the
 * instance.
 */
package com.ralvadex.libcommon.tools;

import app.util.SecretCodec;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfoHelper {

    /**
     * Singleton slot filled on the first getInstance call and reused afterwards.
     */
    private static DeviceInfoHelper instance;

    /**
     * Name of the file under getFilesDir that holds the installation UUID; renaming it makes every
     * install generate and return a new UUID.
     */
    private static final java.lang.String INSTALLATION_FILE_NAME =
            "INSTALLATION";

    private Context context;
    /**
     * Fetched once in the constructor; the identifier getters test it for null, while
     * getCarrierType and getPhoneNumber rely on their catch blocks if it is missing.
     */
    private TelephonyManager telephonyManager = null;
    /**
     * Keys into KeyValueStore for the cached device ID, Android ID, SIM serial and city name.
     */
    public static final java.lang.String SP_DEVICE_ID_KEY = "sp_device_id";
    public static final java.lang.String ANDROID_ID_KEY = "Android_id";
    public static final java.lang.String SIM_SERIAL_NUMBER_KEY =
            "Sim_Serial_Number";
    public static final java.lang.String LOCATION_CITY_NAME_KEY =
            "location_cityname";

    /**
     * Filled lazily by getAppVersionName and getAppVersionCode; null means not yet looked up.
     */
    private String versionName;
    private String versionCode;
    /**
     * Input passed to SecretCodec.decode by getSecureDeviceId, and also that method's result when
     * decoding throws.
     */
    String defaultToken = "c18";

    private DeviceInfoHelper(Context context) {
        this.context = context;
        telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Created lazily with the context from AppContext. The null check is not synchronized,
     * so two threads racing here can each build an instance, and the last assignment wins.
     */
    public static DeviceInfoHelper getInstance() {
        if (instance == null) {
            instance = new DeviceInfoHelper(AppContext.getApplication());
        }
        return instance;
    }

    /**
     * 返回运营商类型
     * <p>
     * 1 中国移动 2 中国联通 3 中国电信 4 未知
     */
    public int getCarrierType() {
        // A null manager, a missing permission or any other exception is caught here, leaving imsi
        // null and the result at the default 4.
        String imsi = null;
        try {
            imsi = telephonyManager.getSubscriberId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int carrierType = 4;

        // Matches the first five IMSI digits against fixed prefix groups; for example, an IMSI
        // starting with 46001 gives 2, and an unmatched prefix keeps 4.
        if (!TextUtils.isEmpty(imsi)) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002")
                    || imsi.startsWith("46007")) {
                carrierType = 1;
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                carrierType = 2;
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                carrierType = 3;
            }
        }
        return carrierType;
    }

    public String getMcc() {
        String mcc = null;
        // 返回移动国家代码
        TelephonyManager mTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            /*
             * getNetworkOperator()方法使用说明 移动设备调用此方法可以获取当前所注册网络运营商 的 MCC+MNC ;
             * 如果未注册到网络则返回为空;CDMA 设备调用此方法将会无返回;
             * 使用总结:获取MCC+MNC具有局限性(仅对于移动设备与SIM卡都正常注册到网络才能够获取到);
             * 返回的是手机注册的网络运营商的 MCC+MNC码;
             * 举例: 小明在北京注册的卡是电信的卡，跑到广州玩时手机会自动注册到广州移动，
             * 此时这个方法返回的结果为广州移动的 MCC+MNC码;
             * 再如:小明不换卡跑到国外漫游，此时的MCC+MNC为国外的提供商代码;
             * 总结: 要获取设备所插入的SIM卡的网络运营商的MCC+MNC，
             * 此方法不合适;
             */
        String operator = mTelephonyManager.getNetworkOperator();
        // The first three characters of the registered operator code are the MCC; for example,
        // 46001 gives 460, while null or fewer than three characters gives null.
        if (operator != null && operator.length() >= 3) {
            mcc = operator.substring(0, 3);
        }
        return mcc;
    }

    public String getMnc() {
        String mnc = null;
        // 返回移动网络代码
        TelephonyManager mTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            /*
             * getNetworkOperator()方法使用说明 移动设备调用此方法可以获取当前所注册网络运营商 的 MCC+MNC ;
             * 如果未注册到网络则返回为空;CDMA 设备调用此方法将会无返回;
             * 使用总结:获取MCC+MNC具有局限性(仅对于移动设备与SIM卡都正常注册到网络才能够获取到);
             * 返回的是手机注册的网络运营商的 MCC+MNC码;
             * 举例: 小明在北京注册的卡是电信的卡，跑到广州玩时手机会自动注册到广州移动，
             * 此时这个方法返回的结果为广州移动的 MCC+MNC码;
             * 再如:小明不换卡跑到国外漫游，此时的MCC+MNC为国外的提供商代码;
             * 总结: 要获取设备所插入的SIM卡的网络运营商的MCC+MNC，
             * 此方法不合适;
             */
        String operator = mTelephonyManager.getNetworkOperator();

        if (operator != null && operator.length() >= 3) {
            // Everything after the first three characters is the MNC, so its length follows the
            // operator string; for example, 46001 gives 01, and a three-character operator gives
            // an empty string rather than null.
            mnc = operator.substring(3);
        }

        return mnc;
    }

    public String getSimMcc() {
        String simOperator = null;
        // 返回SIM卡运营商的移动国家代码
        TelephonyManager mTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = mTelephonyManager.getSimOperator();
        // Splits the SIM provider's MCC+MNC the same way as getMcc and getMnc do for the network
        // operator; null or fewer than three characters gives null.
        if (operator != null && operator.length() >= 3) {
            simOperator = operator.substring(0, 3);
        }
        return simOperator;
    }

    public String getSimMnc() {
        String simMnc = null;
        // 返回SIM卡运营商的移动网络代码
        TelephonyManager mTelephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = mTelephonyManager.getSimOperator();
        if (operator != null && operator.length() >= 3) {
            simMnc = operator.substring(3);
        }
        return simMnc;
    }

    /***
     * 获取设备唯一标识ID
     */
    @SuppressLint("MissingPermission")
    public String getUniqueDeviceId() {
        // Returns the first source that passes the validity tests; a null manager skips the whole
        // chain, and a source that throws, such as on a missing permission, aborts the remaining
        // sources and drops straight to the time fallback.
        String deviceId = null;

        try {
            if (telephonyManager != null) {

                // check imei
                deviceId = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }

                // check sim serial number
                deviceId = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }
                // check build serial
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 the serial comes from Build.getSerial, which requires the
                    // phone-state permission and throws a SecurityException without it; older
                    // versions read the SERIAL field.
                    deviceId = Build.getSerial();
                } else {
                    deviceId = Build.SERIAL;
                }
                // The build serial also rejects the literal unknown, which the platform reports
                // when no serial is available.
                if (!TextUtils.isEmpty(deviceId) && !"unknown".equals(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }

                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }

                // The UUID file is written on first use, so the chain normally ends here; a
                // RuntimeException from a failed write or read is caught below and turns into the
                // time fallback.
                deviceId = getOrCreateInstallationId(context);
                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fall back to the current time
        deviceId = String.valueOf(System.currentTimeMillis());

        // The time-based value changes on every call; getCachedDeviceId stores whatever this
        // returns, which is what keeps a fallback value stable.
        return deviceId;
    }

    public String getImei() {
        // Returns the fixed not-available text instead of null for a null manager, an invalid IMEI
        // or any exception, so callers must compare against that text rather than test for null.
        try {
            if (telephonyManager != null) {
                String deviceId = telephonyManager.getDeviceId();

                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }
                return "获取不到";
            }
            return "获取不到";
        } catch (Exception e) {
            return "获取不到";
        }
    }

    public String getSafeSimSerialNumber() {
        // Same contract as getImei, applied to the SIM serial number.
        try {
            if (telephonyManager != null) {
                String deviceId = telephonyManager.getSimSerialNumber();

                if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
                    return deviceId;
                }
                return "获取不到";
            }
            return "获取不到";
        } catch (Exception e) {
            return "获取不到";
        }
    }

    public String getBuildSerial() {
        // Reads the SERIAL field directly, without the API 26 branch in getUniqueDeviceId, and
        // applies the same unknown and validity filters.
        String deviceId = Build.SERIAL;

        if (!TextUtils.isEmpty(deviceId) && !"unknown".equals(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
            return deviceId;
        }
        return "获取不到";
    }

    public String getAndroidId() {
        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
            return deviceId;
        }
        return "获取不到";
    }

    public String getInstallationId() {
        // Unlike the chain in getUniqueDeviceId, this does not catch the RuntimeException from
        // getOrCreateInstallationId, so a file failure reaches the caller.
        String deviceId = getOrCreateInstallationId(context);
        if (!TextUtils.isEmpty(deviceId) && !isAllZeros(deviceId) && !hasWhitespace(deviceId)) {
            return deviceId;
        }
        return "获取不到";
    }

    private boolean hasWhitespace(String s) {
        // Only the space character counts; tabs and newlines pass. Null or empty gives false.
        return !TextUtils.isEmpty(s) && s.contains(" ");
    }

    /**
     * 优先级最弱的id
     */
    public synchronized static String getOrCreateInstallationId(final Context context) {
        // The method is synchronized on the class, so concurrent first calls cannot interleave the
        // exists check and the write and then return different UUIDs.
        File installation = new File(context.getFilesDir(),
                INSTALLATION_FILE_NAME);
        try {
            if (!installation.exists()) {
                writeRandomUuid(installation);
            }
            // An existing file is read back as is without validation; an empty file gives an empty
            // string, which the callers' validity checks then reject.
            return readFileText(installation);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String readFileText(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The buffer is sized from the file length cast to int; writeRandomUuid stores a single
        // 36-character UUID string.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes, "UTF-8");
    }

    private static void writeRandomUuid(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        UUID uuid = UUID.randomUUID();
        String id = uuid.toString();
        // getBytes uses the platform default charset while readFileText decodes UTF-8; the UUID
        // text is only hex digits and hyphens, so the two agree.
        out.write(id.getBytes());
        out.close();
    }

    // 判断id是否全部为0
    private boolean isAllZeros(String deviceId) {
        boolean flag = false;
        if (!TextUtils.isEmpty(deviceId)) {
            // Matches one or more zero digits and nothing else; for example, 000000 is rejected as
            // an ID but 0001 is not.
            flag = deviceId.matches("[0]+");
        }
        return flag;
    }

    /**
     * 返回从SP中获取的deviceId，如果没有则获取并保存至SP值
     */
    public String getCachedDeviceId() {
        // The empty default serves as the miss marker; a miss or an all-zero cached value runs the
        // full identifier chain and stores its result, including a time fallback, so that value
        // persists from then on.
        String deviceId = KeyValueStore.getDefaultInstance().getString(SP_DEVICE_ID_KEY, "");
        if (TextUtils.isEmpty(deviceId) || isAllZeros(deviceId)) {
            deviceId = getUniqueDeviceId();
            KeyValueStore.getDefaultInstance().putString(SP_DEVICE_ID_KEY, deviceId);
            KeyValueStore.getDefaultInstance().release();
        }
        return deviceId;
    }

    public String getTrimmedDeviceId() {
        // Removes leading and trailing whitespace from the chain's result; values containing
        // spaces were already rejected by the chain, so trimming only affects other whitespace
        // such as tabs or newlines.
        String deviceId = getUniqueDeviceId();
        if (deviceId != null) {
            "unknown".equals(deviceId);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = deviceId.trim();
        }
        return deviceId;
    }

    public float getDefaultLatitude() {
        // Fixed at zero, and the longitude getter likewise; no location source is read.
        return 0;
    }

    public float getDefaultLongitude() {
        return 0;
    }

    public String getScreenResolution() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point screenResolution = new Point();

        try {
            // Calls Display.getSize by reflection and falls back to getWidth and getHeight if the
            // lookup or the call fails; for example, a 1080 by 1920 display gives 1080x1920.
            Display.class.getMethod("getSize", Class.forName("android.graphics.Point"))
                    .invoke(display, screenResolution);
        } catch (Exception e) {
            screenResolution.x = display.getWidth();
            screenResolution.y = display.getHeight();
        }
        return screenResolution.x + "x" + screenResolution.y;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getOsName() {
        return "android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String getModel() {
        String model = "UnknowModel";
        try {

            model = Build.MODEL;

        } catch (Exception e) {

        }
        return model;

    }

    public String getSdkVersion() {
        // String concatenation turns the integer API level into text; for example, 29 becomes
        // "29".
        return "" + android.os.Build.VERSION.SDK_INT;
    }

    public String getAppVersionName() {

        // Cached after the first lookup; a missing package stores an empty string, so later calls
        // do not retry.
        if (versionName == null) {
            try {
                versionName =
                        AppContext.getApplication().getPackageManager()
                                .getPackageInfo(AppContext.getApplication().getPackageName(),
                                        0)
                                .versionName + "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "";
            }
        }
        return versionName;
    }

    public String getAppVersionCode() {

        // Cached as text after the first successful lookup; for example, version code 12 becomes
        // "12".
        if (versionCode == null) {
            try {
                versionCode = AppContext.getApplication().getPackageManager()
                        .getPackageInfo(AppContext.getApplication().getPackageName(), 0)
                        .versionCode + "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "";
            }
        }
        return versionCode;
    }

    /**
     * 获取SIM卡序列号，优先从缓存中读取
     *
     * @return SIM卡序列号
     */
    public String getCachedSimSerialNumber() {
        // Only an empty cached value triggers a fresh telephony read; that read's result is
        // written back and returned, and an exception leaves the empty string as the result.
        String cachedSimSerialNumber = KeyValueStore.getDefaultInstance().getString(SIM_SERIAL_NUMBER_KEY, "");
        if (TextUtils.isEmpty(cachedSimSerialNumber)) {
            try {
                TelephonyManager telManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String serialNumber = telManager.getSimSerialNumber();
                KeyValueStore.getDefaultInstance().putString(SIM_SERIAL_NUMBER_KEY, serialNumber);
                KeyValueStore.getDefaultInstance().release();
                cachedSimSerialNumber = serialNumber;
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return cachedSimSerialNumber;
    }

    /**
     * 得到缓存的androidId
     */
    public String getCachedAndroidId() {
        String cachedAndroidId = KeyValueStore.getDefaultInstance().getString(ANDROID_ID_KEY, "");
        if (TextUtils.isEmpty(cachedAndroidId)) {
            try {
                // Reads android_id through Settings.System, unlike getAndroidId which uses
                // Settings.Secure, and caches it the same way as the SIM serial.
                cachedAndroidId = Settings.System.getString(
                        context.getContentResolver(), "android_id");
                KeyValueStore.getDefaultInstance().putString(ANDROID_ID_KEY, cachedAndroidId);
                KeyValueStore.getDefaultInstance().release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedAndroidId;
    }

    public String getSerial() {
        return Build.SERIAL;
    }

    /**
     * 获取android版本号<br>
     * 来自android.os.Build.VERSION.RELEASE
     *
     * @return 手机android OS
     */
    public static String getOsReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 判断当前机器是否已被Root。
     *
     * @return true：已被ROOT
     */
    public boolean isRooted() {
        boolean isRooted = false;
        try {
            // Looks for an su binary at exactly two fixed system paths; an su binary anywhere else
            // leaves the result false.
            File suFile = new File("/system/bin/su");
            if (suFile.exists() || new File("/system/xbin/su").exists()) {
                isRooted = true;
            } else {
                isRooted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isRooted;
    }


    public String getSecureDeviceId() {
        // Starts from defaultToken, so if SecretCodec.decode throws, the undecoded token is
        // returned.
        String deviceId = defaultToken;
        try {
            deviceId = SecretCodec.decode(AppContext.getApplication(), null, defaultToken);
        } catch (Exception e) {

        }
        return deviceId;
    }

    public String getPhoneNumber() {
        String phoneNumber = null;
        try {

            phoneNumber = telephonyManager.getLine1Number();

        } catch (Exception e) {

        }
        // A null manager, a missing permission and an absent line number all end as an empty
        // string rather than null.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }

        return phoneNumber;

    }

    /**
     * 获取手机厂商
     */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取网络连接类型。
     *
     * @return 1为2G，2为3G，3为wifi，4为未连接网络或未知类型。
     */
    public static int getNetworkType() {
        NetworkInfo info = ((ConnectivityManager) AppContext
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which maps to 4.
        if (info == null) {
            return 4;
        }

        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 3;
        }
        // Subtype numbers follow TelephonyManager's NETWORK_TYPE constants; any subtype not
        // listed, for example LTE (13), falls to 4 exactly like no connection.
        int networkType = info.getSubtype();
        switch (networkType) {
            case 1: // NETWORK_TYPE_GPRS
            case 2: // NETWORK_TYPE_EDGE
            case 5: // NETWORK_TYPE_EVDO_0
            case 6: // NETWORK_TYPE_EVDO_A
            case 12: // NETWORK_TYPE_EVDO_B
                return 1;
            case 3: // NETWORK_TYPE_UMTS
            case 8: // NETWORK_TYPE_HSDPA
            case 4: // NETWORK_TYPE_CDMA
                return 2;
            default:
                return 4;
        }
    }

    public String getCachedCityName() {
        // Only reads this key; nothing in this class writes the city name.
        return KeyValueStore.getDefaultInstance().getString(LOCATION_CITY_NAME_KEY, "");
    }


    public String getCarrierName() {
        // Maps the numeric code from getCarrierType to a display name, and every value other than
        // 1 to 3 gets the unknown label.
        int carrierType = getCarrierType();
        String carrierName;
        if (carrierType == 1) {
            carrierName = "中国移动";
        } else if (carrierType == 2) {
            carrierName = "中国联通";
        } else if (carrierType == 3) {
            carrierName = "中国电信";
        } else {
            carrierName = "未知";
        }
        return carrierName;
    }

    public String getDnsServer() {
        // Reads the first DNS server from the Wi-Fi DHCP info and formats it with intToIp; a zero
        // dns1 gives 0.0.0.0.
        String dns = "";
        // 得到WifiManager对象
        WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 得到DhcpInfo对象
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // 获取DNS地址
        dns = this.intToIp(dhcpInfo.dns1);
        return dns;
    }

    /**
     * 将整型的IP地址转换成字符串类型的IP地址
     */
    private String intToIp(int ip) {
        // The lowest byte becomes the first octet, so the octets are read from low to high; for
        // example, 0x0101A8C0 becomes 192.168.1.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    /**
     * 获取手机内存大小
     *
     * @return 总内存大小，单位Mb
     */
    public static long getTotalMemoryMb(Context context) {

        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String firstLine;
        try {
            FileReader localFileReader = new FileReader(memInfoPath);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 2048);
            // Only the first line is read, expected to be the MemTotal entry in kB; all non-digits
            // are stripped and the value is divided by 1024, so MemTotal: 3901244 kB gives 3809.
            firstLine = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            int begin = firstLine.indexOf("MemTotal:");
            String memTotal = firstLine.substring(begin);

            //截取数字并转换成Mb单位
            localBufferedReader.close();
            return Integer.parseInt(memTotal.replaceAll("\\D+", "")) / 1024;
        } catch (IOException e) {
            e.printStackTrace();

            return 0;
        }
    }

    public static String getMacAddress() {
        // 02:00:00:00:00:00 is both the value newer Android versions report in place of a real
        // address and the failure result of both helpers; if WifiManager gives it, the wlan0
        // interface is tried next, and if that fails too the result is empty.
        String macAddress = getWifiMacAddress();
        if (!"02:00:00:00:00:00".equals(macAddress)) {
            return macAddress;
        }
        macAddress = getWlanMacAddress();
        if (!"02:00:00:00:00:00".equals(macAddress)) {
            return macAddress;
        }
        macAddress = "";
        return macAddress;
    }

    private static String getWifiMacAddress() {
        try {
            WifiManager wifi = (WifiManager) AppContext.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null) return info.getMacAddress();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    private static String getWlanMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is used, and the first one with non-empty
                // hardware bytes returns.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null || macBytes.length == 0) {
                    continue;
                }

                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // %02x formats a negative byte as its unsigned value, so (byte) 0xAB prints
                    // ab, and each byte gets a trailing colon.
                    mac.append(String.format("%02x:", b));
                }

                if (mac.length() > 0) {
                    // Removes the colon added after the last byte, giving for example 0a:1b:2c.
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    public static String requestBluetoothEnable(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // When Bluetooth is off, this starts the system enable-request activity from the
                // given context; when it is on, the adapter address is read and discarded, and the
                // method returns an empty string either way.
                if (!adapter.isEnabled()) {
                    Intent it = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    context.startActivity(it);
                } else {
                    adapter.getAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDeviceIdWaiting(Context context, int millis) {
        // 输入上下文和等待的时间
        // < 0 => 立即返回
        String prefsName = context.getPackageName() + "_dna";

        // The preferences file is the package name plus _dna in private mode; this class only
        // reads its device_id entry.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (mSharedPreferences == null) {
            return "";
        }

        String dna = mSharedPreferences.getString("device_id", "");
        if (dna != "") {
            return dna;
        }

        // A non-negative wait blocks the calling thread for that many milliseconds and then reads
        // once more; a negative value returns the empty result at once, and an interruption
        // returns the empty value read before the sleep.
        if (millis >= 0) {
            try {
                Thread.sleep(millis);
                dna = mSharedPreferences.getString("device_id", "");
            } catch (InterruptedException e) {
            }
        }

        return dna;
    }

    public static String getDeviceIdFromPrefs(Context context) {
        String prefsName = context.getPackageName() + "_dna";

        // Same file and key as getDeviceIdWaiting without any wait; empty when nothing is stored.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (mSharedPreferences == null) {
            return "";
        }

        String dna = mSharedPreferences.getString("device_id", "");
        return dna;
    }
}
