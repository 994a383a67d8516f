/*
 * Handles the reply to a cloud verification request and routes it to a ForwardingCallback by
 * result code. The string overload parses the body into TemplateInfo, builds a GYResponse and
 * calls one of onFailure, onError, onCancel or onSuccess. The GyConfig side effects after the
 * switch run even when the callback is null. The int and Exception overloads report 10006, and a
 * failure while handling reports 10008.
 */
package app.util;

import android.util.Log;

import com.bratanix.GYResponse;

public final class CloudVerifyCallback extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.ForwardingCallback callback;

    public CloudVerifyCallback(com.bratanix.ForwardingCallback callback2) {
        this.callback = callback2;
    }

    @Override
    public final void O000000o(String response) {
        try {
            TemplateInfo rsp = TemplateInfo.create(response);
            StringBuilder sb = new StringBuilder("verify success ,rsp result = ");
            sb.append(rsp.result);
            // Feedback code 10210 is sent for every reply that parses, before its result is
            // checked.
            FeedbackSender.submitFeedback("10210");
            int result = rsp.result;
            String msg = rsp.msg;
            String reqId = rsp.reqId;
            GYResponse gyResponse = GYResponse.obtain(false, result, msg);
            if (GyConfig.isSdkReady()) {
                gyResponse.setGyuid(GyConfig.getGyUid());
            }
            switch (result) {
                // 11000 is the only code that goes to onFailure, and it keeps the server code and
                // message.
                case 11000:
                    if (this.callback != null) {
                        this.callback.onFailure(gyResponse);
                        break;
                    }
                    break;
                case 90002:
                case 90003:
                case 90006:
                    gyResponse.setSuccess(false);
                    if (this.callback != null) {
                        this.callback.onError(gyResponse);
                        break;
                    }
                    break;
                // These four codes are marked successful but go to onCancel, and they carry the
                // request id only when the SDK is ready.
                case 20001:
                case 20003:
                case 21001:
                case 22002:
                    gyResponse.setSuccess(true);
                    if (GyConfig.isSdkReady()) {
                        gyResponse.setGyuid(GyConfig.getGyUid());
                        gyResponse.setReqId(reqId);
                    }
                    if (this.callback != null) {
                        this.callback.onCancel(gyResponse);
                        break;
                    }
                    break;
                case 20002:
                case 22001:
                    gyResponse.setSuccess(true);
                    if (this.callback != null) {
                        this.callback.onSuccess(gyResponse);
                        break;
                    }
                    break;
                // All three codes are renumbered to 90001 with a fixed message, so the callback
                // cannot tell them apart; for example, a 90005 reply reaches onError as 90001.
                case 90001:
                case 90004:
                case 90005:
                    gyResponse.setSuccess(false);
                    gyResponse.setCode(90001);
                    gyResponse.setMsg("云验证失败");
                    if (this.callback != null) {
                        this.callback.onError(gyResponse);
                        break;
                    }
                    break;
                // Any unlisted code, 40009 included, goes to onError with the server code and
                // success false.
                default:
                    if (this.callback != null) {
                        this.callback.onError(gyResponse);
                        break;
                    }
                    break;
            }
            // These checks read rsp.result rather than the response, so the renumbering to 90001
            // does not affect them.
            if (rsp.result == 90006) {
                com.g.bratanix.j.O000000o.O000000o();
            }
            GyConfig.setSmsTemplate(rsp.template);
            if (rsp.result == 40009) {
                GyConfig.clearGyUid();
            }
        } catch (Exception e) {
            // Also reached when the callback itself throws, so a second call with 10008 can follow
            // the first.
            if (this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }
    }

    @Override
    public final void O000000o(int errorCode) {
        try {
            super.O000000o(errorCode);
            if (this.callback != null) {
                this.callback.errorWith(10006, "网络请求异常");
            }
        } catch (Exception e) {
            if (this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }
    }

    @Override
    public final void O000000o(Exception e) {
        StringBuilder sb = new StringBuilder("exception:");
        sb.append(Log.getStackTraceString(e));
        if (this.callback != null) {
            this.callback.errorWith(10006, "网络请求异常");
        }
    }
}
