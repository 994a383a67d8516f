/*
 * Sends the verification request when run. It records feedback code 10200, builds an
 * SmsSendRequest with device info and an ext object, and posts it to "/v2/gy/verify" with a
 * CloudVerifyCallback around the listener.
 */
package app.util;

import com.bratanix.GYManager;

import org.json.JSONObject;

final class VerifyTask implements Runnable {
    final AuthManager manager;
    final String phoneNumber;
    final String verifyType;
    final String sign;
    final com.bratanix.ForwardingCallback callback;

    VerifyTask(AuthManager manager, String phoneNumber, String verifyType, String sign, com.bratanix.ForwardingCallback callback) {
        this.manager = manager;
        this.phoneNumber = phoneNumber;
        this.verifyType = verifyType;
        this.sign = sign;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            String phone = this.phoneNumber;
            String code = this.verifyType;
            String sign = this.sign;
            com.bratanix.ForwardingCallback listener = this.callback;
            FeedbackSender.submitFeedback("10200");

            DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getConfigTag(), GyConfig.getChannel());
            boolean thirduse = com.g.bratanix.k.O000O0OO.O000000o();
            JSONObject ext = new JSONObject();
            // ext is filled step by step, so a failure such as a null "securityphone" value keeps
            // the keys put before it (subType and hasUMC) and drops the rest.
            try {
                ext.put("subType", "0");
                ext.put("hasUMC", thirduse);
                String umcpn = com.g.bratanix.k.O000O0OO.O000000o(GyConfig.getContext(), "securityphone");
                // Non-digits are stripped before the value is passed on, so "12-34 56" becomes
                // "123456".
                ext.put("umcPN", com.g.bratanix.k.O00oOooO.O000000o(umcpn.replaceAll("\\D", "")));
                ext.put("umcIMSI", com.g.bratanix.k.O000O0OO.O000000o(GyConfig.getContext(), "preimsi"));
            } catch (Exception e) {
            }

            String gyuid = GyConfig.getGyUid();
            SmsSendRequest request = new SmsSendRequest();
            request.baseInfo = baseInfo;
            request.gyuid = gyuid;
            // The country code is fixed to 0086 for every request.
            request.country = "0086";
            request.phoneNumber = phone;
            request.smsType = sign;
            request.type = code;
            request.setTimestamp(System.currentTimeMillis());
            request.ext = ext;
            // For any type other than CLOUD, three calls on com.g.bratanix.j.O000000o receive the
            // context, a value and the listener, and the channel is then cleared. baseInfo was
            // built earlier, so this request still carries the old channel and only later requests
            // send an empty one.
            if (!code.equals(GYManager.VerifyType.CLOUD.value())) {
                com.g.bratanix.j.O000000o.O000000o(AuthManager.appContext);
                com.g.bratanix.j.O000000o.O000000o(com.g.bratanix.k.O0000Oo0.O00000Oo);
                com.g.bratanix.j.O000000o.O000000o(listener);
                GyConfig.setChannel("");
            }

            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v2/gy/verify"), request.toJson().getBytes(), new CloudVerifyCallback(listener));
        } catch (Throwable e) {
            // Any throw, such as a null verifyType failing at equals, is reported to the callback
            // as 10006.
            if (this.callback != null) {
                this.callback.errorWith(10006, "网络请求异常");
            }
        }
    }
}
