/*
 * Serializes an SMS code check: smsCode, srcType, gyuid, pn, timestamp, sign and baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class SmsVerifyRequest extends SignedRequest {
    public String smsCode;
    public String srcType;
    public String gyuid;
    public String phoneNumber;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("smsCode", smsCode);
            json.put("srcType", srcType);
            json.put("gyuid", gyuid);
            json.put("pn", phoneNumber);
            json.put("timestamp", timestamp);
            // The timestamp must be set before this call, or the sign hashes "null".
            json.put("sign", buildSign());
            json.put("baseInfo", baseInfo.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
