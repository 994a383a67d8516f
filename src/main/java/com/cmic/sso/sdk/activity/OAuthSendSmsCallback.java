/*
 * Receives the result of the request sent by OAuthGetSmsCodeTask and reports it to the activity
 * through the static handler.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthListener2;

import android.os.Bundle;

import com.cmic.sso.sdk.utils.LogUtils;

import org.json.JSONObject;

class OAuthSendSmsCallback implements AuthListener2 {
    final OAuthGetSmsCodeTask task;

    OAuthSendSmsCallback(OAuthGetSmsCodeTask oAuthGetSmsCodeTask) {
        this.task = oAuthGetSmsCodeTask;
    }

    @Override
    public void onAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        // Code 103000 posts message 11. Otherwise errorMessage is set before message 12 is posted,
        // so the handler can read the text.
        if ("103000".equals(resultCode)) {
            OAuthActivity.handler.sendEmptyMessage(11);
        } else {
            LogUtils.log(OAuthActivity.appContext, requestBody.toString());
            task.activity.errorMessage = resultDesc;
            OAuthActivity.handler.sendEmptyMessage(12);
        }
    }
}
