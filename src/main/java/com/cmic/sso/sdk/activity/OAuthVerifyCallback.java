/*
 * Handles the SMS-code verification result. It acts only while the activity's verifying flag is
 * set.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthListener2;

import android.os.Bundle;

import com.cmic.sso.sdk.utils.EventTracker;

import org.json.JSONObject;

class OAuthVerifyCallback implements AuthListener2 {
    final OAuthVerifyTask task;

    OAuthVerifyCallback(OAuthVerifyTask oAuthVerifyTask) {
        this.task = oAuthVerifyTask;
    }

    @Override
    public void onAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        // Clearing verifying before handling means any later result for the same attempt is
        // ignored.
        if (this.task.activity.verifying) {
            this.task.activity.verifying = false;
            if ("103000".equals(resultCode)) {
                EventTracker.track("SMSVerifySuccess");
                // On success the token is stored on the activity and in the bundle, the whole body
                // is kept as verifyResult, and message 7 is posted.
                this.task.activity.token = requestBody.optString("token");
                this.task.activity.verifyResult = requestBody;
                this.task.activity.bundle.putString("token", this.task.activity.token);
                this.task.activity.verifySuccess = true;
                OAuthActivity.handler.sendEmptyMessage(7);
                return;
            }
            EventTracker.track("SMSVerifyFailed");
            // The failure text joins the body's resultCode and desc with a space before message 1
            // is posted.
            this.task.activity.errorMessage = requestBody.optString("resultCode") + " " + requestBody.optString("desc");
            OAuthActivity.handler.sendEmptyMessage(1);
        }
    }
}
