/*
 * A plain holder of five strings that build turns into a JSONObject. Fields left null are dropped,
 * since JSONObject.put removes the key for a null value.
 */
package app.util;

import org.json.JSONObject;

/**
 * One feedback code the SDK keeps for its next report.
 */
final class FeedbackRequest {
    String type;
    String content;
    String appId;
    String extra;
    String timestamp;

    JSONObject build() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("content", content);
            // The key is lower-case appid, unlike the field name.
            json.put("appid", appId);
            json.put("extra", extra);
            json.put("timestamp", timestamp);
        } catch (Exception e) {
        }
        return json;
    }
}
