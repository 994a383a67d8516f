/*
 * Finishes a one-step login. The reply is parsed as TokenInfo, a successful token is saved with
 * the phone number and device id, and the listener receives a verify payload.
 */
package app.util;

import com.g.bratanix.util.DeviceUtils;
import android.content.Context;

import org.json.JSONObject;

public final class ELoginHandler extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.BaseCallback listener;

    public ELoginHandler(com.bratanix.BaseCallback responseCallback) {
        this.listener = responseCallback;
    }

    @Override
    public final void O000000o(String response) {
        try {
            TokenInfo tokenInfo = new TokenInfo(response);
            // Without a listener nothing is stored, because storing happens inside this check.
            if (this.listener != null) {
                if (tokenInfo.result == 20000) {
                    LoginCredentials loginCredentials = LoginCredentials.getInstance();
                    Context ctx = GyConfig.getContext();
                    String phoneNumber = tokenInfo.phoneNumber;
                    String token = tokenInfo.token;

                    // The saved object uses the short keys a, c, b and d for the phone number,
                    // token, device id and the LoginCredentials result code. It goes to two stores
                    // under the same key, and a failure there is swallowed so the listener is
                    // still told.
                    try {
                        JSONObject value = new JSONObject();
                        value.put("a", phoneNumber);
                        value.put("c", token);
                        value.put("b", DeviceUtils.getDeviceId(GyConfig.getContext()));
                        value.put("d", loginCredentials.resultCode);
                        SdkContext.getInstance().getKeyValueStore().putString("eLoginResult", value.toString());
                        StoreRegistry.getInstance(ctx).writeValueWithKey("eLoginResult", value.toString(), "STORE_KEY_PLACEHOLDER");
                    } catch (Throwable ignored) {
                    }

                    JSONObject verifyInfo = new JSONObject();
                    verifyInfo.put("verifyType", 0);
                    JSONObject tokenJson = new JSONObject();
                    tokenJson.put("token", tokenInfo.token);
                    tokenJson.put("expiredTime", tokenInfo.expiredTime);
                    verifyInfo.put("data", tokenJson);
                    // Success is reported with code 30000 rather than the server's 20000. For
                    // example, token "t" expiring at 60 gives
                    // {"verifyType":0,"data":{"token":"t","expiredTime":60}}.
                    this.listener.cancelWith(30000, verifyInfo.toString());
                } else {
                    this.listener.errorWith(tokenInfo.result, tokenInfo.msg);
                }


            }
        } catch (Throwable e) {
            // A throw from JSON building or from the listener ends here as 10008.
            if (this.listener != null) {
                this.listener.errorWith(10008, "未知错误");
            }
        }

    }

    @Override
    public final void O000000o(int exception) {
        if (this.listener != null) {
            this.listener.errorWith(exception, "网络请求异常");
        }

    }

    @Override
    public final void O000000o(Exception exception) {
        if (this.listener != null) {
            this.listener.errorWith(10006, "网络请求异常");
        }

    }
}
