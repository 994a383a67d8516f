/*
 * A step whose onCancel schedules a TokenValidateTask, which reads this object's fields. The
 * operator type is fixed at 4.
 */
package app.util;

import com.bratanix.GYResponse;

public final class TokenValidateStep extends AuthManager.ResponseCallback {
    final int type;
    final String key;
    final AuthManager owner;
    final String token;
    final com.bratanix.BaseCallback resultCallback;
    final String appId;

    /**
     * The first callback serves the base class and the second receives the validation result; the
     * argument order is token, appId, key.
     */
    public TokenValidateStep(AuthManager authManager, com.bratanix.BaseCallback baseCallback, String token, String appId, String key, com.bratanix.BaseCallback baseCallback2) {
        authManager.super(baseCallback);
        this.owner = authManager;
        this.type = 4;
        this.token = token;
        this.appId = appId;
        this.key = key;
        this.resultCallback = baseCallback2;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new TokenValidateTask(this));
    }
}
