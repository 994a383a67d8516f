/*
 * Builds the signed body for the login and register risk checks, nesting the caller's user details
 * under "data". The app id comes from those details rather than from GyConfig, though the sign
 * still uses GyConfig's app id.
 */
package app.util;

import org.json.JSONObject;

public final class UserInfoRequest extends SignedRequest {
    private String gyuid;
    private String appId;
    private com.bratanix.RiskCheckUserInfo userInfo;

    /**
     * Reads params before anything else, so null params throw here, outside any catch.
     */
    public static UserInfoRequest create(String gyuid, com.bratanix.RiskCheckUserInfo params) {
        UserInfoRequest req = new UserInfoRequest();
        req.userInfo = params;
        req.appId = params.getAppId();
        req.gyuid = gyuid;
        req.setTimestamp(System.currentTimeMillis());
        return req;
    }

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            // Fields whose getters return null are left out of "data".
            data.put("account", userInfo.getAccount());
            data.put("email", userInfo.getEmail());
            data.put("pn", userInfo.getPn());
            data.put("pwd", userInfo.getPwd());
            data.put("nickName", userInfo.getNickName());
            data.put("registerTime", userInfo.getRegisterTime());
            data.put("runEnv", userInfo.getRunEnv());
            data.put("moveCount", userInfo.getMoveCount());
            data.put("clickCount", userInfo.getClickCount());
            data.put("keyCount", userInfo.getKeyCount());
            data.put("operatingTime", userInfo.getOperatingTime());
            data.put("loginTime", userInfo.getLoginTime());
            data.put("ip", userInfo.getIp());
            data.put("appVer", userInfo.getAppVer());
            data.put("mac", userInfo.getMac());
            data.put("imei", userInfo.getImei());
            data.put("imsi", userInfo.getImsi());
            data.put("referrer", userInfo.getReferrer());
            data.put("userAgent", userInfo.getUserAgent());
            data.put("xForwardFor", userInfo.getXForwardFor());
            data.put("result", userInfo.getResult());
            data.put("reason", userInfo.getReason());
            data.put("loginType", userInfo.getLoginType());
            // Put only after every getter has run, so a getter that throws leaves the whole output
            // as "{}".
            json.put("data", data);
            json.put("appid", appId);
            json.put("gyuid", gyuid);
            json.put("timestamp", timestamp);
            json.put("sign", buildSign());
        } catch (Exception e) {
        }
        return json.toString();
    }
}
