/*
 * Implements AccountApi as a thin adapter over Helper. Each token and info method passes its
 * arguments through unchanged and returns Helper's string. The two payload methods first turn the
 * base64 text into bytes with KeyDecoder, hand those bytes and the salt to Helper, and wrap the
 * returned bytes in a String.
 */
package app.util;

import android.content.Context;

import cn.com.chinatelecom.account.api.Helper;

public class AccountApiImpl implements AccountApi {
    @Override
    public String getVersion() {
        return Helper.cepahsul();
    }

    @Override
    public String requestToken(Context context, String appId, String salt, String pid, long expire, String
            unionId) {
        return Helper.dnepah(context, appId, salt, pid, expire, unionId);
    }

    @Override
    public String requestSignedToken(Context context, String appId, String phoneNum, String salt, String pid,
                                     long expire, String unionId) {
        return Helper.cinetw(context, appId, phoneNum, salt, pid, expire, unionId);
    }

    @Override
    public String decryptPayload(String base64, String salt) {
        byte[] base64Decode;
        // Starts as an empty string, so any Throwable from KeyDecoder or Helper yields "" instead
        // of propagating; callers cannot tell a failure from an empty result.
        String msisdn = "";
        try {
            base64Decode = KeyDecoder.decode(base64);
            // new String(byte[]) decodes using the platform default charset.
            msisdn = new String(Helper.dnepmret(base64Decode, salt));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return msisdn;
    }

    @Override
    public String getSdkInfo() {
        return Helper.cemppmul();
    }

    @Override
    public String requestAuthToken(Context context, String appId, String salt, String pid, long expire, String
            unionId) {
        return Helper.dnepmo(context, appId, salt, pid, expire, unionId);
    }

    @Override
    public String decryptPayloadAlt(String base64, String salt) {
        byte[] base64Decode;
        String msisdn = "";
        try {
            base64Decode = KeyDecoder.decode(base64);
            // Same flow as decryptPayload but through Helper.dnenwret; failures also return "".
            msisdn = new String(Helper.dnenwret(base64Decode, salt));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return msisdn;
    }

    @Override
    public String getDeviceInfo() {
        return Helper.cemnetwul();
    }
}
