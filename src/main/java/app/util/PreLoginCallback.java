/*
 * Waits for ensureDeviceId to finish and then queues the pre-login request; onCancel is the
 * go-ahead, and onError goes to the base callback through the inherited handler.
 */
package app.util;

import com.bratanix.GYResponse;

final class PreLoginCallback extends AuthManager.ResponseCallback {
    final AuthManager owner;
    final String appId;
    final String appKey;
    final String cookie;
    final com.bratanix.ForwardingCallback callback2;

    PreLoginCallback(AuthManager owner, com.bratanix.BaseCallback baseCallback,
                     String appId, String appKey, String cookie,
                     com.bratanix.ForwardingCallback callback2) {
        // The owner-qualified super call is needed because AuthManager.ResponseCallback is an
        // inner class.
        owner.super(baseCallback);
        this.owner = owner;
        this.appId = appId;
        this.appKey = appKey;
        this.cookie = cookie;
        this.callback2 = callback2;
    }

    @Override
    public final void onCancel(GYResponse response) {
        // Ignores the response and passes the stored credentials and callback on unchanged.
        AuthManager.submitPreLogin(owner, appId, appKey, cookie, callback2);
    }
}
