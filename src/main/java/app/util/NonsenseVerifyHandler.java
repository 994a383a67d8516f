/*
 * Handles a verify reply for a DialogResponseCallback. Result 28001 ends the check and returns its
 * validate value; any other result has ResultPoster show the verify view on the activity's UI
 * thread.
 */
package app.util;

import android.app.Activity;

import com.bratanix.GYResponse;

import org.json.JSONObject;

public final class NonsenseVerifyHandler extends com.g.bratanix.f.O0000OOo {
    com.bratanix.DialogResponseCallback callback;
    Activity activity;

    public NonsenseVerifyHandler(Activity activity, com.bratanix.DialogResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void O000000o(String response) {
        try {
            BaseResponse nonsenseResponse = BaseResponse.parse(response);
            if (nonsenseResponse.result != 28001) {
                // The raw data string goes to the verifier. A null activity throws here and is
                // reported as 10008.
                this.activity.runOnUiThread(new ResultPoster(this, nonsenseResponse));
            } else {
                String validateStr = (new JSONObject(nonsenseResponse.data)).optString("validate", "");
                if (this.callback != null) {
                    GYResponse gyResponse = GYResponse.obtain(true, nonsenseResponse.result, nonsenseResponse.msg);
                    // The validate value is attached only when the SDK is ready, together with the
                    // gyuid; otherwise the success carries just the result and message.
                    if (GyConfig.isSdkReady()) {
                        gyResponse.setGyuid(GyConfig.getGyUid());
                        gyResponse.setValidate(validateStr);
                    }

                    this.callback.onCancel(gyResponse);
                }
            }
        } catch (Exception e) {
            if (this.callback != null) {
                this.callback.errorWith(10008, "未知错误");
            }
        }

    }

    @Override
    public final void O000000o(int exception) {
        // Both failure overloads report 10006 and ignore the int code.
        if (this.callback != null) {
            this.callback.errorWith(10006, "网络请求异常");
        }

    }

    @Override
    public final void O000000o(Exception exception) {
        if (this.callback != null) {
            this.callback.errorWith(10006, "网络请求异常");
        }

    }
}
