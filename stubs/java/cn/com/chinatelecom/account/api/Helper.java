// Plain stand-in for the China Telecom account SDK's native helper (carrier AAR, not served);
// written from the project's callers, not the vendor's code. Tokens need a China Telecom SIM; there
// is none on this machine, so every request answers empty and nothing is decrypted.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class Helper {

    public static String cepahsul() {
        return "";
    }

    public static String dnepah(Context context, String appId, String salt, String pid, long expire, String unionId) {
        return "";
    }

    public static String cinetw(Context context, String appId, String phoneNum, String salt, String pid, long expire,
                                String unionId) {
        return "";
    }

    public static byte[] dnepmret(byte[] payload, String salt) {
        return new byte[0];
    }

    public static String cemppmul() {
        return "";
    }

    public static String dnepmo(Context context, String appId, String salt, String pid, long expire, String unionId) {
        return "";
    }

    public static byte[] dnenwret(byte[] payload, String salt) {
        return new byte[0];
    }

    public static String cemnetwul() {
        return "";
    }
}
