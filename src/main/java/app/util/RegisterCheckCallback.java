package app.util;

import com.bratanix.GYResponse;

/**
 * After the preceding step succeeds, posts the register check with the current gyuid. Failures go
 * straight to the wrapped callback.
 */
final class RegisterCheckCallback implements com.bratanix.O0000O0o {
    final AuthManager owner;
    final com.bratanix.O000000o request;
    final com.bratanix.O0000O0o callback;

    RegisterCheckCallback(AuthManager authManager, com.bratanix.O000000o requestParams, com.bratanix.O0000O0o responseCallback) {
        this.owner = authManager;
        this.request = requestParams;
        this.callback = responseCallback;
    }

    @Override
    public final void O00000o0(GYResponse gyResponse) {
        AuthManager.postToUrl(AuthManager.buildCheckUrl("/v1/af/check/register"),
                UserInfoRequest.create(GyConfig.getGyUid(), this.request), this.callback);
    }

    @Override
    public final void O00000o(GYResponse gyResponse) {
        if (this.callback != null) {
            try {
                this.callback.O00000o(gyResponse);
            } catch (Throwable th) {
                // Anything the callback throws is printed, not rethrown.
                th.printStackTrace();
            }
        }
    }
}
