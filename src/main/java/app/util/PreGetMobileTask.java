/*
 * Runs the "preGetMobile" flow with a timeout chosen by the caller. The timeout is clamped first,
 * and startAuth is then called with the value 3. If startAuth returns true, the task reports the
 * timeout and either raises the "200082" server-busy error or sends request string "3".
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import com.cmic.sso.sdk.utils.O00000Oo;
import com.cmic.sso.sdk.utils.O000O0o0;
import com.cmic.sso.sdk.utils.O00O00Oo;

class PreGetMobileTask extends O00O00Oo.O000000o {
    final AuthHelper helper;
    final Bundle bundle;
    final String appId;
    final String appKey;
    final long timeout;
    final ResultCallback3 callback;

    PreGetMobileTask(AuthHelper authHelper, Context context, Bundle bundle, Bundle extrasBundle, String appId, String appKey, long timeout, ResultCallback3 callback) {
        super(context, bundle);
        this.helper = authHelper;
        this.bundle = extrasBundle;
        this.appId = appId;
        this.appKey = appKey;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    protected void O000000o() {
        // Timeouts outside 2000..8000 ms fall back to 8000 ms.
        long adjustedTimeout = (this.timeout < 2000 || this.timeout > 8000) ? 8000 : this.timeout;
        // The adjusted value reaches startAuth, the timeout report and sendRequest alike. For
        // example, 1500 becomes 8000, 5000 stays 5000, and the bounds 2000 and 8000 are kept.
        if (this.helper.startAuth(this.bundle, this.appId, this.appKey, "preGetMobile", 3, adjustedTimeout, this.callback)) {
            O000O0o0.O000000o("AuthnHelper", "超时时间：" + adjustedTimeout);
            // A true result stops the task after notifyError, so sendRequest never runs.
            if (O00000Oo.O00000oo(this.helper.context)) {
                this.helper.notifyError("200082", "服务器繁忙，请稍后重试", this.bundle, null, null);
                return;
            }
            this.helper.sendRequest(String.valueOf(3), this.bundle, adjustedTimeout);
        }
    }
}
