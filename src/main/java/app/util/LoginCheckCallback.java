/*
 * Continues a login risk check. onCancel posts the stored RiskCheckUserInfo, with the current
 * gyuid, to the login check path and passes the outer callback along. onError forwards the
 * response to that callback.
 */
package app.util;

import com.bratanix.GYResponse;

final class LoginCheckCallback implements com.bratanix.ResponseCallback {
    final AuthManager owner;
    final com.bratanix.RiskCheckUserInfo request;
    final com.bratanix.ResponseCallback callback;

    LoginCheckCallback(AuthManager authManager, com.bratanix.RiskCheckUserInfo requestParams, com.bratanix.ResponseCallback responseCallback) {
        this.owner = authManager;
        this.request = requestParams;
        this.callback = responseCallback;
    }

    @Override
    public final void onCancel(GYResponse gyResponse) {
        // The gyuid is read when onCancel runs, not when this object is built.
        AuthManager.postUserInfo(AuthManager.buildReportUrl("/v1/af/check/login"), UserInfoRequest.create(GyConfig.getGyUid(), this.request), this.callback);
    }

    @Override
    public final void onError(GYResponse gyResponse) {
        if (this.callback != null) {
            try {
                this.callback.onError(gyResponse);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
