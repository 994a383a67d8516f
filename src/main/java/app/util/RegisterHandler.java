/*
 * Handles the registration reply. Result 29001 or 29002 saves the returned gyuid, cid and time in
 * GyConfig, announces start-up once and calls onCancel; other results reach onError. Failures
 * inside either overload are rerouted to the Exception overload, which reports 10006.
 */
package app.util;

import com.bratanix.GYResponse;

public final class RegisterHandler extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.ResponseCallback listener;

    public RegisterHandler() {
        this(null);
    }

    public RegisterHandler(com.bratanix.ResponseCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void O000000o(String response) {
        try {
            AuthInfo authInfo = new AuthInfo(response);
            if (authInfo.result != 29002 && authInfo.result != 29001) {
                // Result 40009 also clears the stored gyuid before the error is passed on.
                if (authInfo.result == 40009) {
                    GyConfig.clearGyUid();
                }

                if (this.listener != null) {
                    GYResponse gyResponse = GYResponse.obtain(false, authInfo.result, authInfo.msg);
                    this.listener.onError(gyResponse);
                }

                com.g.bratanix.k.O0000Oo0.O000000o("result = " + authInfo.result + " msg = " + authInfo.msg);
            } else {
                FeedbackSender.submitFeedback("10110");
                GyConfig.setGyUid(authInfo.gyuid);
                GyConfig.setLastRegisterTime(System.currentTimeMillis());
                GyConfig.saveCid(authInfo.cid);
                StringBuilder tmp = new StringBuilder();
                tmp.append("register api success ,rsp result = ");
                tmp.append(authInfo.result);
                com.g.bratanix.k.O0000Oo0.O000000o("register info success");
                // The 29003 code is posted only while the started flag is unset, and the flag is
                // set right after, so repeated successes post it once.
                if (!GyConfig.isSdkStarted()) {
                    GyResponseDispatcher.getInstance();
                    GyResponseDispatcher.postResultCode(29003, "");
                    GyConfig.markSdkStarted();
                }

                if (this.listener != null) {
                    // The listener receives null rather than a GYResponse, so its onCancel must
                    // accept null.
                    this.listener.onCancel(null);
                }
            }
        } catch (Exception e) {
            // A parse or GyConfig failure is treated like a request exception and reported as code
            // 10006.
            this.O000000o(e);
        }

    }

    @Override
    public final void O000000o(int exception) {
        try {
            super.O000000o(exception);
            if (this.listener != null) {
                // After the base handling runs, the int becomes the error code.
                GYResponse gyResponse = GYResponse.obtain(false, exception, "未知错误");
                this.listener.onError(gyResponse);
            }
        } catch (Exception e) {
            this.O000000o(e);
        }

    }

    @Override
    public final void O000000o(Exception exception) {
        if (this.listener != null) {
            GYResponse gyResponse = GYResponse.obtain(false, 10006, "网络请求异常");
            this.listener.onError(gyResponse);
        }

    }
}
