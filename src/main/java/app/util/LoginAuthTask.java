/*
 * Runs the "loginAuth" flow for AuthHelper. startAuth is called first with the value 1 and a fixed
 * 8000 ms timeout. Only when it returns true does the task either report the "200082" server-busy
 * error or build a request string and hand it to sendRequest.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import com.cmic.sso.sdk.utils.O00000Oo;
import com.cmic.sso.sdk.utils.O000O0o0;
import com.cmic.sso.sdk.utils.O00O00Oo;

class LoginAuthTask extends O00O00Oo.O000000o {
    final AuthHelper helper;
    final Bundle bundle;
    final String appId;
    final String appKey;
    final ResultCallback3 callback;

    LoginAuthTask(AuthHelper authHelper, Context context, Bundle bundle, Bundle extrasBundle, String appId, String appKey, ResultCallback3 callback) {
        super(context, bundle);
        this.helper = authHelper;
        // The superclass receives the first bundle, while the extras bundle is the one passed to
        // startAuth, notifyError and sendRequest.
        this.bundle = extrasBundle;
        this.appId = appId;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    protected void O000000o() {
        if (this.helper.startAuth(this.bundle, this.appId, this.appKey, "loginAuth", 1, 8000, this.callback)) {
            if (O00000Oo.O00000oo(this.helper.context)) {
                this.helper.notifyError("200082", "服务器繁忙，请稍后重试", this.bundle, null, null);
                return;
            }
            // The request string starts as "3". When useSecondary() returns true, "2" is appended,
            // giving "32".
            String str = String.valueOf(3);
            if (this.helper.useSecondary()) {
                str = str + String.valueOf(2);
            }
            O000O0o0.O000000o("AuthnHelper", "超时时间：8000");
            this.helper.sendRequest(str, this.bundle, 8000);
        }
    }
}
