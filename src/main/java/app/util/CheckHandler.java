/*
 * Turns a check reply into a GYResponse for a ResponseCallback. The String overload parses it as
 * RiskInfo and picks success or failure by result, while the int and Exception overloads report
 * failures. Each path attaches the gyuid only once GyConfig reports the SDK ready, and catches
 * anything the listener throws so it does not escape the handler.
 */
package app.util;

import com.bratanix.GYResponse;

public final class CheckHandler extends com.g.bratanix.f.O0000OOo {
    private com.bratanix.ResponseCallback listener;

    public CheckHandler(com.bratanix.ResponseCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void O000000o(String response) {
        // With no listener the reply is not parsed at all.
        if (this.listener == null) {
            return;
        }

        BaseResponse riskInfo = new RiskInfo(response);
        // Result 20000 goes to onCancel with the data string; every other result goes to onError
        // with the message instead.
        if (20000 == riskInfo.result) {
            GYResponse gyResponse = GYResponse.obtain(true, riskInfo.result, riskInfo.data);
            if (GyConfig.isSdkReady()) {
                gyResponse.setGyuid(GyConfig.getGyUid());
            }

            try {
                this.listener.onCancel(gyResponse);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            GYResponse gyResponse = GYResponse.obtain(false, riskInfo.result, riskInfo.msg);
            if (GyConfig.isSdkReady()) {
                gyResponse.setGyuid(GyConfig.getGyUid());
            }

            try {
                this.listener.onError(gyResponse);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    @Override
    public final void O000000o(int exception) {
        // The base handling runs first, and the int itself then becomes the error code with the
        // fixed "check error" text.
        super.O000000o(exception);
        if (this.listener != null) {
            GYResponse gyResponse = GYResponse.obtain(false, exception, "check error");
            if (GyConfig.isSdkReady()) {
                gyResponse.setGyuid(GyConfig.getGyUid());
            }

            try {
                this.listener.onError(gyResponse);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    @Override
    public final void O000000o(Exception exception) {
        if (this.listener != null) {
            // Exceptions are reported under the fixed code 10006.
            GYResponse gyResponse = GYResponse.obtain(false, 10006, "网络请求异常");
            if (GyConfig.isSdkReady()) {
                gyResponse.setGyuid(GyConfig.getGyUid());
            }

            try {
                this.listener.onError(gyResponse);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }
}
