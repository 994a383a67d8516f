package app.util;

import android.app.Activity;

import com.bratanix.GYResponse;

/**
 * After the base step succeeds, the helper call is posted to the activity's UI thread through
 * UiThreadRunnable.
 */
public final class UiThreadLoginStep extends AuthManager.ResponseCallback {
    final Activity activity;
    final AuthManager owner;
    final com.g.bratanix.c loginHelper;
    final com.bratanix.O000OO00 verifyCallback;

    public UiThreadLoginStep(AuthManager authManager, com.bratanix.O000OO0o baseCallback, Activity activity, com.g.bratanix.c loginHelperInstance, com.bratanix.O000OO00 dialogResponseCallback) {
        authManager.super(baseCallback);
        this.owner = authManager;
        this.activity = activity;
        this.loginHelper = loginHelperInstance;
        this.verifyCallback = dialogResponseCallback;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        activity.runOnUiThread(new UiThreadRunnable(this));
    }
}
