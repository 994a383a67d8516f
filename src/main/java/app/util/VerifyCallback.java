package app.util;

import com.bratanix.GYResponse;

/**
 * The response is ignored. Each O00000o0 re-runs verifyPhoneNumber with the stored arguments and
 * listener. The callback passed to super is kept separately from listener.
 */
final class VerifyCallback extends AuthManager.ResponseCallback {
    final AuthManager manager;
    final String phone;
    final String code;
    final String sign;
    final com.bratanix.O000OO0o listener;

    VerifyCallback(AuthManager manager, com.bratanix.O000OO0o callback, String phone, String code, String sign, com.bratanix.O000OO0o listener) {
        manager.super(callback);
        this.manager = manager;
        this.phone = phone;
        this.code = code;
        this.sign = sign;
        this.listener = listener;
    }

    @Override
    public final void O00000o0(GYResponse response) {
        this.manager.verifyPhoneNumber(this.phone, this.code, this.sign, this.listener);
    }
}
