/*
 * Serializes an SMS send request: type, pn, country, gyuid, smsType, timestamp, sign, an optional
 * ext object and baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class SmsSendRequest extends SignedRequest {
    public String type;
    public String phoneNumber;
    public String country;
    public String smsType;
    public String gyuid;
    public JSONObject ext;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("pn", phoneNumber);
            json.put("country", country);
            json.put("gyuid", gyuid);
            json.put("smsType", smsType);
            json.put("timestamp", timestamp);
            json.put("sign", buildSign());
            json.put("ext", ext);
            // Put last, so a null baseInfo leaves every other key in place.
            json.put("baseInfo", baseInfo.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
