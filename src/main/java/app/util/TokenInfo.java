/*
 * Parses a login-token reply, reading pn, token and expiredTime from the data string.
 */
package app.util;

import org.json.JSONObject;

public final class TokenInfo extends BaseResponse {
    public String phoneNumber;
    public long expiredTime;
    public String token;

    public TokenInfo(String raw) {
        super(raw);

        // A missing key or unreadable data, including a null data string, is swallowed; fields set
        // before the failure stay filled and the rest keep their defaults.
        try {
            JSONObject jsonObject = new JSONObject(data);
            this.phoneNumber = jsonObject.getString("pn");
            this.token = jsonObject.getString("token");
            this.expiredTime = jsonObject.getLong("expiredTime");
        } catch (Throwable throwable) {
        }


    }
}
