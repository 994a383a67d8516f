/*
 * Handles the direct token request from LoginAuthTask. It sets protocolChecked and records an
 * event from the result code, then hands the result to handleAuthResult and posts message 13.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthListener2;

import android.os.Bundle;

import com.cmic.sso.sdk.utils.EventTracker;

import org.json.JSONObject;

class TokenResultCallback implements AuthListener2{
    final LoginAuthTask task;

    TokenResultCallback(LoginAuthTask loginAuthTask) {
        this.task = loginAuthTask;
    }

    @Override
    public void onAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        if ("103000".equals(resultCode)) {
            EventTracker.track("authClickSuccess");
            task.activity.protocolChecked = true;
        } else {
            task.activity.protocolChecked = false;
            EventTracker.track("authClickFailed");
        }
        // handleAuthResult runs before the one-second sleep, so message 13 reaches the handler
        // only after the result has been handled.
        task.activity.handleAuthResult(resultCode, resultDesc, headerMap, requestBody);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        task.activity.handler.sendEmptyMessage(13);
    }

}
