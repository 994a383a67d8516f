/*
 * Serializes a token check carrying operatorType, token, phone and processId, plus gyuid, sign,
 * timestamp and baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class TokenVerifyRequest extends SignedRequest {
    public int operatorType;
    public String token;
    public String gyuid;
    public String processId;
    public String phone;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("gyuid", gyuid);
            json.put("sign", buildSign());
            json.put("timestamp", timestamp);
            json.put("operatorType", operatorType);
            json.put("token", token);
            json.put("phone", phone);
            json.put("processId", processId);
            // A null baseInfo ends the object here, but all other keys are already in.
            json.put("baseInfo", baseInfo.toJson());
        } catch (Throwable ignored) {
        }
        return json.toString();
    }
}
