/*
 * Builds a TokenVerifyRequest from the owning step's fields plus the current gyuid and device
 * info. It sends the request to the token validate path with a TokenValidateCallback that reports
 * to the step's result callback.
 */
package app.util;

final class TokenValidateTask implements Runnable {
    final TokenValidateStep owner;

    TokenValidateTask(TokenValidateStep tokenValidateStep) {
        this.owner = tokenValidateStep;
    }

    @Override
    public final void run() {
        try {
            DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getDeviceInfo(), GyConfig.getAppInfo());
            String gyUid = GyConfig.getGyUid();
            int operatorType = this.owner.type;
            String token = this.owner.token;
            String appId = this.owner.appId;
            String key = this.owner.key;
            TokenVerifyRequest request = new TokenVerifyRequest();
            request.gyuid = gyUid;
            request.baseInfo = baseInfo;
            request.setTimestamp(System.currentTimeMillis());
            request.operatorType = operatorType;
            // key is sent as phone and appId as processId, so callers must keep the step's
            // argument order.
            request.token = token;
            request.phone = key;
            request.processId = appId;
            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v1/gy/ct_login/token_validate"), request.toJson().getBytes("UTF-8"), new TokenValidateCallback(this.owner.resultCallback));
        } catch (Throwable unused) {
            // A build or send failure reports 10006 straight to the result callback, without going
            // through TokenValidateCallback.
            this.owner.resultCallback.errorWith(10006, "网络请求异常");
        }
    }
}
