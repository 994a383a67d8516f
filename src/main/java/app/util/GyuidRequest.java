/*
 * Serializes a signed request with only gyuid, sign, timestamp and baseInfo; catching Throwable
 * also covers a null baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class GyuidRequest extends SignedRequest {
    public String gyuid;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("gyuid", gyuid);
            json.put("sign", buildSign());
            json.put("timestamp", timestamp);
            json.put("baseInfo", baseInfo.toJson());
        } catch (Throwable ignored) {
        }
        return json.toString();
    }
}
