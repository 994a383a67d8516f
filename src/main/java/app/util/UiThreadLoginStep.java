/*
 * On onCancel from the base callback, posts a UiThreadRunnable to the stored activity, which shows
 * the verifier's dialog there. Every other outcome keeps the ResponseCallback behaviour.
 */
package app.util;

import android.app.Activity;

import com.bratanix.GYResponse;

public final class UiThreadLoginStep extends AuthManager.ResponseCallback {
    final Activity activity;
    final AuthManager owner;
    final com.bratanix.VerifyManager loginHelper;
    final com.bratanix.DialogResponseCallback verifyCallback;

    public UiThreadLoginStep(AuthManager authManager, com.bratanix.BaseCallback baseCallback, Activity activity, com.bratanix.VerifyManager loginHelperInstance, com.bratanix.DialogResponseCallback dialogResponseCallback) {
        authManager.super(baseCallback);
        this.owner = authManager;
        this.activity = activity;
        this.loginHelper = loginHelperInstance;
        this.verifyCallback = dialogResponseCallback;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so showVerify always runs on that thread.
        activity.runOnUiThread(new UiThreadRunnable(this));
    }
}
