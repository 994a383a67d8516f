/*
 * toJson reads the app id and user id from GyConfig at call time and adds the inherited signature
 * and timestamp; any failure is swallowed, returning the keys put so far.
 */
package app.util;

import org.json.JSONObject;

/**
 * Request for the SDK's settings, signed like the other GY requests.
 */
final class AppListRequest extends SignedRequest {

    final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("appid", GyConfig.getAppId());
            json.put("gyuid", GyConfig.getGyUid());
            json.put("sign", buildSign());
            json.put("timestamp", timestamp);
        } catch (Throwable ignored) {
        }
        return json.toString();
    }
}
