package app.util;

import com.bratanix.GYResponse;

public final class TokenValidateStep extends AuthManager.ResponseCallback {
    final int type;
    final String key;
    final AuthManager owner;
    final String token;
    final com.bratanix.O000OO0o resultCallback;
    final String appId;

    /**
     * The arguments come in the order token, appId, key, matching the field assignments below.
     */
    public TokenValidateStep(AuthManager authManager, com.bratanix.O000OO0o baseCallback, String str, String str2, String str3, com.bratanix.O000OO0o baseCallback2) {
        authManager.super(baseCallback);
        this.owner = authManager;
        // The operator type is fixed at 4 for this flow and is sent as operatorType.
        this.type = 4;
        this.token = str;
        this.appId = str2;
        this.key = str3;
        this.resultCallback = baseCallback2;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        com.g.bratanix.f.O00000o.O000000o();
        com.g.bratanix.f.O00000o.O000000o(new TokenValidateTask(this));
    }
}
