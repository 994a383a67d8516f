package app.util;

import com.bratanix.GYResponse;

/**
 * The gyUid field holds the fourth constructor argument, which requestTokenWithCallback fills with
 * appKey. registerId holds the cookie.
 */
final class PreLoginCallback extends AuthManager.ResponseCallback {
    final AuthManager owner;
    final String appId;
    final String gyUid;
    final String registerId;
    final com.bratanix.ForwardingCallback callback2;

    PreLoginCallback(AuthManager owner, com.bratanix.BaseCallback baseCallback,
                     String appId, String phone, String cookie,
                     com.bratanix.ForwardingCallback callback2) {
        owner.super(baseCallback);
        this.owner = owner;
        this.appId = appId;
        this.gyUid = phone;
        this.registerId = cookie;
        this.callback2 = callback2;
    }

    @Override
    public final void onCancel(GYResponse response) {
        AuthManager.submitPreLogin(owner, appId, gyUid, registerId, callback2);
    }
}
