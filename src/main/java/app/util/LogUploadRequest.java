/*
 * Serializes a signed upload with the logs array nested as data.log, next to timestamp, sign and
 * gyuid.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogUploadRequest extends SignedRequest {
    public String gyuid;
    public JSONArray logs;

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("log", logs);
            json.put("timestamp", timestamp);
            json.put("sign", buildSign());
            json.put("gyuid", gyuid);
            json.put("data", data);
        } catch (Exception e) {
        }
        return json.toString();
    }
}
