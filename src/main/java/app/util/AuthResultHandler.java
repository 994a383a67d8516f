/*
 * Handles an authentication result for AuthHelper. It first cancels the pending timeout task, then
 * decides where the result goes. It may stop early, pass the bundle to one of the O0000O0o
 * methods, or forward everything to authHelper.handleResult.
 */
package app.util;

import android.os.Bundle;

import com.cmic.sso.sdk.utils.O00000Oo;
import com.cmic.sso.sdk.utils.O0000O0o;
import com.cmic.sso.sdk.utils.O000O0o0;
import com.cmic.sso.sdk.utils.O000OO0o;

import org.json.JSONObject;

class AuthResultHandler implements AuthListener2 {
    final AuthHelper authHelper;
    final Bundle extras;
    final AuthHelper.TimeoutTask timeoutTask;
    final String loginMode;
    AuthResultHandler(AuthHelper authHelper, AuthHelper.TimeoutTask timeoutTask, Bundle extras, String loginMode) {
        this.authHelper = authHelper;
        this.timeoutTask = timeoutTask;
        this.extras = extras;
        this.loginMode = loginMode;
    }

    @Override
    public void onAuthResult(String code, String msg, Bundle bundle, JSONObject message) {
        // The timeout is removed before any check, so it is cancelled even on the early-return
        // paths below.
        authHelper.handler.removeCallbacks(this.timeoutTask);
        // No further handling when O000OO0o.O00000Oo accepts the bundle's traceId.
        if (O000OO0o.O00000Oo(bundle.getString("traceId"))) {
            return;
        }
        // Login type 1 with exactly this message goes to O0000O0o.O000000o instead of
        // handleResult.
        if (1 == bundle.getInt("logintype") && "显示登录取号成功".equals(msg)) {
            O0000O0o.O000000o(authHelper.context, bundle);
            return;
        }
        // For these two codes, only when O00000Oo.O00000oO returns false, the code is stored as
        // "transCode" in extras before handing off. Otherwise execution falls through.
        if ("200012".equals(code) || "200007".equals(code)) {
            if (!O00000Oo.O00000oO(authHelper.context)) {
                O000O0o0.O000000o("AuthnHelper", "短信验证码登录，进入");
                extras.putString("transCode", code);
                O0000O0o.O00000Oo(authHelper.context, bundle);
                return;
            }
        }
        // Substring check, so loginMode "12" matches but "1" does not.
        if ("200082".equals(code) && loginMode.contains("2")) {
            if (!O00000Oo.O00000oO(authHelper.context)) {
                O000O0o0.O000000o("AuthnHelper", "关闭业务，短信验证码登录，进入");
                extras.putString("transCode", code);
                O0000O0o.O00000Oo(authHelper.context, bundle);
                return;
            }
        }
        // Every case not returned above ends here.
        authHelper.handleResult(code, msg, bundle, message, null);
    }
}
