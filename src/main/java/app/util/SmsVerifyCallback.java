/*
 * Handles the reply to an SMS verification request. In mode "2" no callback is called at all.
 * Otherwise 20003 and 22002 go to onCancel and every other result goes to onError; the int and
 * Exception overloads report 10006 and handling failures report 10008. The gyuid is cleared on
 * 40009 in every mode.
 */
package app.util;

import android.util.Log;

import com.bratanix.GYResponse;

public final class SmsVerifyCallback extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.BaseCallback callback;
    private String mode;

    public SmsVerifyCallback(String mode2, com.bratanix.BaseCallback callback2) {
        this.mode = mode2;
        this.callback = callback2;
    }

    @Override
    public final void O000000o(String response) {
        try {
            TemplateInfo rsp = TemplateInfo.create(response);
            StringBuilder sb = new StringBuilder("sms verify success ,rsp result = ");
            sb.append(rsp.result);
            // The reply is parsed even in mode "2", so the 40009 check below still runs.
            if (!"2".equals(this.mode) && this.callback != null) {
                int result = rsp.result;
                String msg = rsp.msg;
                String reqId = rsp.reqId;
                // Starts as not successful, and the gyuid is attached in both branches once the
                // SDK is ready.
                GYResponse gyResponse = GYResponse.obtain(false, result, msg);
                if (GyConfig.isSdkReady()) {
                    gyResponse.setGyuid(GyConfig.getGyUid());
                }
                // Only these two codes mark the response successful and carry the request id.
                // Every other result goes to onError with success false.
                if (result == 20003 || result == 22002) {
                    gyResponse.setSuccess(true);
                    gyResponse.setReqId(reqId);
                    this.callback.onCancel(gyResponse);
                } else {
                    this.callback.onError(gyResponse);
                }
            }
            if (rsp.result == 40009) {
                GyConfig.clearGyUid();
            }
        } catch (Exception e) {
            // In mode "2" even parse failures stay silent; a callback that throws can cause a
            // second call with 10008.
            if (!"2".equals(this.mode) && this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }
    }

    @Override
    public final void O000000o(int errorCode) {
        try {
            // The base handling runs first; if it throws, the report becomes 10008 instead of
            // 10006.
            super.O000000o(errorCode);
            if (!"2".equals(this.mode) && this.callback != null) {
                this.callback.errorWith(10006, "网络请求异常");
            }
        } catch (Exception e) {
            if (!"2".equals(this.mode) && this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }
    }

    @Override
    public final void O000000o(Exception e) {
        StringBuilder sb = new StringBuilder("exception:");
        sb.append(Log.getStackTraceString(e));
        // Any exception delivered here is reported as 10006, the same as a failure code.
        if (!"2".equals(this.mode) && this.callback != null) {
            this.callback.errorWith(10006, "网络请求异常");
        }
    }
}
