/*
 * Static helpers for network and device checks: formatting a millisecond timestamp as a compact
 * digit string, reporting SIM presence and mobile-data state through Android system services,
 * resolving a host to a packed IPv4 int, and cutting the host out of a URL. The methods share no
 * state and can be called in any order.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NetUtils {

    /**
     * 格式化
     * yyyyMMddHHmmssSSS - 时间戳
     */
    public static String formatTimestamp(long curTimestamp) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // uses the default time zone, so the result is local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return format.format(new Date(curTimestamp));
    }

    /**
     * 是否有SIM卡
     */
    public static boolean hasSim(Context context) {
        boolean hasSim = false;
        TelephonyManager telephonyMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only absent and unknown states count as no SIM; locked, ready and any other state count
        // as present.
        switch (telephonyMgr.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT: // 无卡
            case TelephonyManager.SIM_STATE_UNKNOWN: // 未知
                hasSim = false;
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED: // 需要PUK码解锁
            case TelephonyManager.SIM_STATE_PIN_REQUIRED: // 需要PIN码解锁
            case TelephonyManager.SIM_STATE_READY: // 准备OK
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED: // 网络锁定
            default:
                hasSim = true;
                break;
        }
        return hasSim;
    }

    /**
     * 判断数据流量是否开启
     */
    public static boolean isMobileDataEnabled(Context context) {
        boolean enabled = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        try {
            // Reads the mobile-data flag through the platform's non-public getMobileDataEnabled
            // method by reflection; any failure, including a missing method, yields false.
            Class<?> cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            enabled = (boolean) method.invoke(cm);
        } catch (Exception e) {
            enabled = false;
        }
        return enabled;
    }

    /**
     * @return -1失败
     */
    public static int resolveIpv4(String host) {
        InetAddress address = null;
        try {
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return -1;
        }
        byte[] bts = address.getAddress();
        int ip = (bts[0]&0xff) | (bts[1]&0xff) << 8
                | (bts[2]&0xff) << 16 | (bts[3]&0xff) << 24;
        return ip;
    }

    public static String extractHost(String fullUrl) {
        String hostname = fullUrl;
        int i = hostname.indexOf("://");
        if (i > 0) {
            hostname = hostname.substring(i + "://".length());
        }
        i = hostname.indexOf(':');
        if (i >= 0) {
            hostname = hostname.substring(0, i);
        }
        i = hostname.indexOf('/');
        if (i >= 0) {
            hostname = hostname.substring(0, i);
        }
        i = hostname.indexOf('?');
        if (i >= 0) {
            hostname = hostname.substring(0, i);
        }
        return hostname;
    }
}
