/*
 * Sends a captcha check request when run, on whatever thread runs it. Device base info and the
 * gyuid are read from GyConfig at that moment, and the constructor's strings fill the request. The
 * reply goes to a NonsenseVerifyHandler that holds the activity and callback.
 */
package app.util;

import android.app.Activity;

final class CaptchaCheckTask implements Runnable {
    final String key;
    final AuthManager owner;
    final String appId;
    final com.bratanix.DialogResponseCallback callback;
    final Activity activity;
    final String token;

    /**
     * Only stores the arguments; nothing is read from GyConfig or sent until run() is called.
     */
    CaptchaCheckTask(AuthManager authManager, String appId, String token, String key, Activity activity, com.bratanix.DialogResponseCallback dialogResponseCallback) {
        this.owner = authManager;
        this.appId = appId;
        this.token = token;
        this.key = key;
        this.activity = activity;
        this.callback = dialogResponseCallback;
    }

    @Override
    public final void run() {
        try {
            DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getDeviceInfo(), GyConfig.getAppInfo());
            String appId = this.appId;
            String token = this.token;
            String key = this.key;
            String gyUid = GyConfig.getGyUid();
            BusinessRequest request = new BusinessRequest();
            // appId is written to phoneNumber, token to accountId and key to businessId, so
            // callers must pass the values in that order.
            request.phoneNumber = appId;
            request.accountId = token;
            request.businessId = key;
            request.messageType = "";
            request.interfaceType = "";
            request.gyuid = gyUid;
            request.setTimestamp(System.currentTimeMillis());
            request.baseInfo = baseInfo;
            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v2/gy/non_sense_captcha/check"), request.toJson().getBytes("UTF-8"), new NonsenseVerifyHandler(this.activity, this.callback));
        } catch (Exception e) {
            // Any exception while building or sending, including a JSON or encoding failure, is
            // reported as code 10006, and the handler is then never created.
            this.callback.errorWith(10006, "网络请求异常");
        }
    }
}
