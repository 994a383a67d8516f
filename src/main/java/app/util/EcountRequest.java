/*
 * Serializes a signed ecount request: gyuid, sign, timestamp, the caller's ecountInfo object, the
 * integer operatorType and baseInfo.
 */
package app.util;

import org.json.JSONObject;

public final class EcountRequest extends SignedRequest {
    public int operatorType;
    public JSONObject ecountInfo;
    public String gyuid;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("gyuid", gyuid);
            // The sign depends on the timestamp, so it must be set before toJson or the hash input
            // ends in "null".
            json.put("sign", buildSign());
            json.put("timestamp", timestamp);
            json.put("ecountInfo", ecountInfo);
            json.put("operatorType", operatorType);
            json.put("baseInfo", baseInfo.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
