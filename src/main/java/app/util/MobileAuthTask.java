/*
 * Runs the "mobileAuth" flow for AuthHelper. startAuth is called with the value 0 and a fixed 8000
 * ms timeout. If it accepts, the task either reports the "200082" server-busy error or sends
 * request string "3" through sendRequest, using the extras bundle throughout.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import com.cmic.sso.sdk.utils.O00000Oo;
import com.cmic.sso.sdk.utils.O000O0o0;
import com.cmic.sso.sdk.utils.O00O00Oo;

class MobileAuthTask extends O00O00Oo.O000000o {
    final AuthHelper helper;
    final Bundle bundle;
    final String appId;
    final String appKey;
    final ResultCallback3 callback;

    MobileAuthTask(AuthHelper authHelper, Context context, Bundle bundle, Bundle extrasBundle, String appId, String appKey, ResultCallback3 callback) {
        super(context, bundle);
        this.helper = authHelper;
        this.bundle = extrasBundle;
        this.appId = appId;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    protected void O000000o() {
        if (this.helper.startAuth(this.bundle, this.appId, this.appKey, "mobileAuth", 0, 8000, this.callback)) {
            // The timeout is reported before the busy check, so it appears even when no request is
            // sent.
            O000O0o0.O000000o("AuthnHelper", "超时时间：8000");
            // This check calls O00000Oo.O00000o, whereas the login and pre-fetch tasks call
            // O00000oo. A true result ends the task without sending.
            if (O00000Oo.O00000o(this.helper.context)) {
                this.helper.notifyError("200082", "服务器繁忙，请稍后重试", this.bundle, null, null);
                return;
            }
            this.helper.sendRequest(String.valueOf(3), this.bundle, 8000);
        }
    }
}
