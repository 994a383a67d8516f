/*
 * Holds phone-number business request fields and writes them as JSON with keys pn, accountId,
 * businessId, mType, iType, gyuid, timestamp and baseInfo; unlike the other signed requests it
 * adds no sign field.
 */
package app.util;

import org.json.JSONObject;

public final class BusinessRequest extends SignedRequest {
    public String phoneNumber;
    public String businessId;
    public String accountId;
    public String messageType;
    public String interfaceType;
    public String gyuid;
    public DeviceBaseInfo baseInfo;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("pn", phoneNumber);
            json.put("accountId", accountId);
            json.put("businessId", businessId);
            json.put("mType", messageType);
            json.put("iType", interfaceType);
            json.put("gyuid", gyuid);
            json.put("timestamp", timestamp);
            // A null baseInfo throws here; the catch keeps the fields already put, so the output
            // just lacks baseInfo.
            json.put("baseInfo", baseInfo.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
