/*
 * Parses a session description (sid, etype, key and expire) into a holder whose field defaults
 * also serve as the result for empty or unreadable input.
 */
package app.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class SessionInfo {
    public String sessionId = "";
    public int expireTime = -1;
    public String encryptType = "";
    public String key = "";

    public static SessionInfo parse(String raw) {
        SessionInfo info = new SessionInfo();
        if (TextUtils.isEmpty(raw)) {
            return info;
        } else {
            try {
                JSONObject object = new JSONObject(raw);
                String sessionId = object.optString("sid", "");
                String encryptType = object.optString("etype", "");
                String key = object.optString("key", "");
                // All four values are read before any is assigned, so the holder is updated
                // completely or not at all; a missing key on its own gives "" or -1.
                int expireTime = object.optInt("expire", -1);
                info.key = key;
                info.sessionId = sessionId;
                info.encryptType = encryptType;
                info.expireTime = expireTime;
            } catch (Exception e) {
            }

            return info;
        }
    }
}
