package app.util;

import android.app.Activity;

import com.bratanix.GYResponse;

/**
 * When the base step succeeds, it continues to AuthManager.startVerification with the values
 * captured here. Only O00000o0 is overridden, so other outcomes keep the ResponseCallback
 * behaviour.
 */
public final class PreLoginStep extends AuthManager.ResponseCallback {
    final String key;
    final AuthManager owner;
    final String appId;
    final com.bratanix.O000OO00 verifyCallback;
    final Activity activity;
    final String token;

    public PreLoginStep(AuthManager authManager, com.bratanix.O000OO0o baseCallback, String str, String str2, String str3, Activity activity, com.bratanix.O000OO00 dialogResponseCallback) {
        // A qualified superclass constructor call is required because ResponseCallback is an inner
        // class of AuthManager.
        authManager.super(baseCallback);
        this.owner = authManager;
        this.appId = str;
        this.token = str2;
        this.key = str3;
        this.activity = activity;
        this.verifyCallback = dialogResponseCallback;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        AuthManager.startVerification(this.owner, this.appId, this.token, this.key, this.activity, this.verifyCallback);
    }
}
