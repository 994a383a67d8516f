/*
 * Builds the signed body sent to /v2/gy/register: gyuid, registerId, timestamp, sign and the
 * nested baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class RegisterRequest extends SignedRequest {
    private String gyuid;
    private DeviceBaseInfo baseInfo;
    private String registerId;

    /**
     * Both IDs start as "", but create overwrites them, so nulls passed there make the keys drop
     * out of the JSON.
     */
    public RegisterRequest() {
        gyuid = "";
        registerId = "";
    }

    public static RegisterRequest create(String gyuid, DeviceBaseInfo baseInfo, String registerId) {
        RegisterRequest req = new RegisterRequest();
        req.gyuid = gyuid;
        req.baseInfo = baseInfo;
        req.registerId = registerId;
        // Stamps the current time in milliseconds, which also goes into the sign.
        req.setTimestamp(System.currentTimeMillis());
        return req;
    }

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("gyuid", gyuid);
            json.put("registerId", registerId);
            json.put("timestamp", timestamp);
            json.put("sign", buildSign());
            json.put("baseInfo", baseInfo.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
