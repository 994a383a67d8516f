package app.util;

import com.bratanix.GYResponse;

/**
 * The response is ignored. Once the device id is known, onCancel queues the SMS check with the
 * stored arguments and listener. The callback passed to super is kept separately from listener.
 */
final class VerifyCallback extends AuthManager.ResponseCallback {
    final AuthManager manager;
    final String phone;
    final String token;
    final String code;
    final com.bratanix.BaseCallback listener;

    VerifyCallback(AuthManager manager, com.bratanix.BaseCallback callback, String phone, String token, String code, com.bratanix.BaseCallback listener) {
        manager.super(callback);
        this.manager = manager;
        this.phone = phone;
        this.token = token;
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final void onCancel(GYResponse response) {
        AuthManager.submitVerify(this.manager, this.phone, this.token, this.code, this.listener);
    }
}
