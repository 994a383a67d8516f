/*
 * Declares the account operations that AccountApiImpl fulfils through Helper: three token requests
 * taking a Context, app id, salt, pid, expiry and union id, two payload decoders, and three string
 * getters.
 */
package app.util;

import android.content.Context;

public interface AccountApi {
   String getVersion();

   String requestToken(Context context, String appId, String salt, String pid, long expire, String unionId);

   String requestSignedToken(Context context, String appId, String phoneNum, String salt, String pid, long expire, String unionId);

   String decryptPayload(String base64, String salt);

   String getSdkInfo();

   String requestAuthToken(Context context, String appId, String salt, String pid, long expire, String unionId);

   String decryptPayloadAlt(String base64, String salt);

   String getDeviceInfo();
}
