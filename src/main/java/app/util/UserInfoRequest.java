package app.util;

import org.json.JSONObject;

public final class UserInfoRequest extends SignedRequest {
    private String gyuid;
    private String appId;
    private com.bratanix.O000000o userInfo;

    /**
     * params must be non-null. The appid sent in the body comes from params, while the sign always
     * uses the configured app id.
     */
    public static UserInfoRequest create(String gyuid, com.bratanix.O000000o params) {
        UserInfoRequest req = new UserInfoRequest();
        req.userInfo = params;
        req.appId = params.O0000ooO();
        req.gyuid = gyuid;
        req.setTimestamp(System.currentTimeMillis());
        return req;
    }

    /**
     * Every user field is nested under "data". Fields returning null are dropped from the output.
     * If building data fails, the envelope keys and sign are missing.
     */
    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("account", userInfo.O000000o());
            data.put("email", userInfo.O00000Oo());
            data.put("pn", userInfo.O00000o0());
            data.put("pwd", userInfo.O00000o());
            data.put("nickName", userInfo.O00000oO());
            data.put("registerTime", userInfo.O00000oo());
            data.put("runEnv", userInfo.O0000O0o());
            data.put("moveCount", userInfo.O0000OOo());
            data.put("clickCount", userInfo.O0000Oo0());
            data.put("keyCount", userInfo.O0000Oo());
            data.put("operatingTime", userInfo.O0000OoO());
            data.put("loginTime", userInfo.O0000Ooo());
            data.put("ip", userInfo.O0000o00());
            data.put("appVer", userInfo.O0000o0());
            data.put("mac", userInfo.O0000o0O());
            data.put("imei", userInfo.O0000o0o());
            data.put("imsi", userInfo.O0000o());
            data.put("referrer", userInfo.O0000oO0());
            data.put("userAgent", userInfo.O0000oO());
            data.put("xForwardFor", userInfo.O0000oOO());
            data.put("result", userInfo.O0000oOo());
            data.put("reason", userInfo.O0000oo0());
            data.put("loginType", userInfo.O0000oo());
            json.put("data", data);
            json.put("appid", appId);
            json.put("gyuid", gyuid);
            json.put("timestamp", timestamp);
            json.put("sign", buildSign());
        } catch (Exception e) {
            e.toString();
        }
        return json.toString();
    }
}
