/*
 * Handles the SMS-code request result. It appends the status and elapsed time to running logs in
 * the bundle, then either saves the returned randomnum and posts message 6, or sets an error text
 * and calls showError.
 */
package com.cmic.sso.sdk.activity;

import app.util.JsonResultListener2;

import com.cmic.sso.sdk.utils.EventTracker;
import com.cmic.sso.sdk.utils.LogUtils;
import com.cmic.sso.sdk.utils.SpUtils;

import org.json.JSONObject;

class OAuthSmsCodeCallback implements JsonResultListener2 {
    final OAuthSmsTask task;

    OAuthSmsCodeCallback(OAuthSmsTask oAuthSmsTask) {
        this.task = oAuthSmsTask;
    }

    @Override
    public void onJsonResult(String statusCode, String resultDesc, JSONObject data) {

        String interfacecode = task.activity.bundle.getString("interfacecode", "");
        // interfacecode grows as a semicolon-separated list: starting empty, status 103000 gives
        // "103000;", and a later 103125 gives "103000;103125;".
        task.activity.bundle.putString("interfacecode", interfacecode + statusCode + ";");
        // Elapsed time is measured from sendsmstimes in shared preferences. If that value is
        // missing, the default 0 makes elapsed the full current epoch milliseconds.
        long elapsed = System.currentTimeMillis() - SpUtils.getLong(task.activity.spContext, "sendsmstimes", 0L);
        SpUtils.putLong(task.activity.spContext, "tokenbetweentimes", elapsed);
        String interfaceelasped = task.activity.bundle.getString("interfaceelasped", "");
        task.activity.bundle.putString("interfaceelasped", interfaceelasped + elapsed + ";");
        if ("103000".equals(statusCode)) {
            EventTracker.track("getSMSCodeSuccess");
            String optString = data.optString("randomnum");
            SpUtils.putString(task.activity.getPhoneNumber(), "randomnum", optString);
            OAuthActivity.handler.sendEmptyMessage(6);
            return;
        }
        EventTracker.track("getSMSCodeFailed");
        LogUtils.log(OAuthActivity.appContext, data.toString());
        // Codes 103125 and 103901 get fixed messages; any other failure appends resultDesc to a
        // generic prefix.
        if ("103125".equals(statusCode)) {
            task.activity.errorMessage = "请输入正确的手机号码";
        } else if ("103901".equals(statusCode)) {
            task.activity.errorMessage = "短信验证码下发次数已达上限";
        } else {
            task.activity.errorMessage = "发送短信验证码失败" + resultDesc;
        }
        task.activity.showError();
    }
}
