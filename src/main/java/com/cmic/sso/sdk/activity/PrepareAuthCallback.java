/*
 * Handles the prepare step that LoginAuthTask starts when protocolChecked is false, either
 * chaining to the token request or reporting the failure.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthListener2;

import android.os.Bundle;

import org.json.JSONObject;

class PrepareAuthCallback implements AuthListener2 {
    final LoginAuthTask task;

    PrepareAuthCallback(LoginAuthTask loginAuthTask) {
        this.task = loginAuthTask;
    }

    @Override
    public void onAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        // On prepareAuth success, chains to requestToken and returns; PreparedTokenResultCallback then
        // reports the result and posts message 13.
        if ("103000".equals(resultCode)) {
            task.activity.authHelper.requestToken(task.activity.authKey, new PreparedTokenResultCallback(this));
            return;
        }
        // On failure, protocolChecked is cleared so the next LoginAuthTask run repeats the prepare
        // step. The result then goes to handleAuthResult, and message 13 is posted after a
        // one-second pause.
        task.activity.protocolChecked = false;
        task.activity.handleAuthResult(resultCode, resultDesc, headerMap, requestBody);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        task.activity.handler.sendEmptyMessage(13);
    }
}
