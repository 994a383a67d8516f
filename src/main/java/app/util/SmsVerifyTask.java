/*
 * Sends the SMS code check when run, reading the app id, cid, tag, channel and gyuid from GyConfig
 * at that moment rather than when the task was built.
 */
package app.util;

/**
 * Runnable that posts an SMS code check to "/v2/gy/sms_verify". The result goes to
 * SmsVerifyCallback, which also receives the source type as its mode.
 */
final class SmsVerifyTask implements Runnable {
    final AuthManager manager;
    final String srcType;
    final String smsCode;
    final String phoneNumber;
    final com.bratanix.BaseCallback callback;

    SmsVerifyTask(AuthManager manager, String smsCode, String srcType, String phoneNumber, com.bratanix.BaseCallback callback) {
        this.manager = manager;
        this.srcType = srcType;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        com.g.bratanix.j.O000000o.O000000o();

        // Base device info is rebuilt on every run, so a change to the GyConfig channel made
        // before the run, such as VerifyTask clearing it, is carried in this request.
        DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getConfigTag(), GyConfig.getChannel());
        String srcType = this.srcType;
        String smsCode = this.smsCode;
        String gyuid = GyConfig.getGyUid();
        String phoneNumber = this.phoneNumber;
        SmsVerifyRequest request = new SmsVerifyRequest();
        request.smsCode = smsCode;
        request.srcType = srcType;
        request.gyuid = gyuid;
        request.phoneNumber = phoneNumber;
        request.baseInfo = baseInfo;
        // The timestamp is taken just before the body is serialized, so it marks send time rather
        // than queue time.
        request.setTimestamp(System.currentTimeMillis());
        // The body is the request's JSON text as bytes in the platform default charset.
        com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v2/gy/sms_verify"), request.toJson().getBytes(), new SmsVerifyCallback(this.srcType, this.callback));
    }
}
