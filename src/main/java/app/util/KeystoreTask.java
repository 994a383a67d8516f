/*
 * Asks O000O0OO.O000000o to act on the helper's context, then reports under the "AuthnHelper" tag
 * whether generating the Android keystore succeeded or failed, depending on its boolean result.
 */
package app.util;

import com.cmic.sso.sdk.utils.O000O0OO;
import com.cmic.sso.sdk.utils.O000O0o0;
import com.cmic.sso.sdk.utils.O00O00Oo;

class KeystoreTask extends O00O00Oo.O000000o {
    final AuthHelper helper;

    KeystoreTask(AuthHelper authHelper) {
        this.helper = authHelper;
    }

    @Override
    protected void O000000o() {
        if (O000O0OO.O000000o(this.helper.context)) {
            O000O0o0.O00000Oo("AuthnHelper", "生成androidkeystore成功");
        } else {
            O000O0o0.O00000Oo("AuthnHelper", "生成androidkeystore失败");
        }
    }
}
