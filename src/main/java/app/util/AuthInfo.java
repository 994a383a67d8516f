/*
 * Parses an authorization reply. The base class extracts the outer result, message and data
 * string, and this constructor then reads the inner data object for the user id, the cid, a flag
 * and two app credentials.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class AuthInfo extends BaseResponse {
    public String cid;
    public String gyuid;
    private boolean useUmc;
    private String uAppId;
    private String uAppKey;

    public AuthInfo(String json) {
        super(json);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                String gyuid = object.optString("gyuid", "");
                String cid = object.optString("cid", "");
                boolean hasUMC = object.optBoolean("isUseUMC", false);
                String uAppId = object.optString("uAppId", "");
                String uAppKey = object.optString("uAppKey", "");
                // All five values are read with opt defaults before any is assigned, so a data
                // string that is not a JSON object leaves every field at its default rather than
                // half filled.
                AuthInfo info = this;
                info.gyuid = gyuid;
                info.cid = cid;
                info.useUmc = hasUMC;
                info.uAppId = uAppId;
                info.uAppKey = uAppKey;
            } catch (Exception e) {
            }

        }
    }
}
