package app.util;

import android.app.Activity;

import com.bratanix.GYResponse;

/**
 * When the base step succeeds, it continues to AuthManager.startVerification with the values
 * captured here. Only onCancel is overridden, so other outcomes keep the ResponseCallback
 * behaviour.
 */
public final class PreLoginStep extends AuthManager.ResponseCallback {
    final String key;
    final AuthManager owner;
    final String appId;
    final com.bratanix.DialogResponseCallback verifyCallback;
    final Activity activity;
    final String token;

    public PreLoginStep(AuthManager authManager, com.bratanix.BaseCallback baseCallback, String appId, String token, String key, Activity activity, com.bratanix.DialogResponseCallback dialogResponseCallback) {
        // A qualified superclass constructor call is required because ResponseCallback is an inner
        // class of AuthManager.
        authManager.super(baseCallback);
        this.owner = authManager;
        this.appId = appId;
        this.token = token;
        this.key = key;
        this.activity = activity;
        this.verifyCallback = dialogResponseCallback;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        AuthManager.submitLogin(this.owner, this.appId, this.token, this.key, this.activity, this.verifyCallback);
    }
}
