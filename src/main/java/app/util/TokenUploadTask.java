/*
 * When run, builds an EcountRequest from the current gyuid, the device base info, the given
 * operator type and the JSON. It sends the request to the token upload path with an ELoginHandler
 * reporting to the callback. The gyuid and timestamp are read at run time, not at construction.
 */
package app.util;

import org.json.JSONObject;

final class TokenUploadTask implements Runnable {
    final JSONObject json;
    final AuthManager owner;
    final int type;
    final com.bratanix.BaseCallback callback;

    TokenUploadTask(AuthManager authManager, int type, JSONObject jsonObject, com.bratanix.BaseCallback baseCallback) {
        this.owner = authManager;
        this.type = type;
        this.json = jsonObject;
        this.callback = baseCallback;
    }

    @Override
    public final void run() {
        try {
            DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getDeviceInfo(), GyConfig.getAppInfo());
            String gyUid = GyConfig.getGyUid();
            int operatorType = this.type;
            JSONObject jsonInfo = this.json;
            EcountRequest request = new EcountRequest();
            request.gyuid = gyUid;
            request.setTimestamp(System.currentTimeMillis());
            request.operatorType = operatorType;
            request.ecountInfo = jsonInfo;
            request.baseInfo = baseInfo;
            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v1/gy/ct_login/token_upload"), request.toJson().getBytes("UTF-8"), new ELoginHandler(this.callback));
        } catch (Throwable unused) {
            // A failure reaches the callback as 10006 only when a callback was given; with a null
            // callback the failure is silent.
            if (this.callback != null) {
                this.callback.errorWith(10006, "网络请求异常");
            }
        }
    }
}
