/*
 * Completes the prepare-then-token path with the same steps as TokenResultCallback: it sets
 * protocolChecked from the result code, records a success or failure event, passes the result to
 * handleAuthResult, waits one second and posts message 13.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthListener2;

import android.os.Bundle;

import com.cmic.sso.sdk.utils.EventTracker;

import org.json.JSONObject;

/**
 * Handles the token result requested after prepareAuth succeeded in PrepareAuthCallback; the
 * activity is reached through task.task.
 */
class PreparedTokenResultCallback implements AuthListener2 {
    final PrepareAuthCallback task;

    PreparedTokenResultCallback(PrepareAuthCallback prepareAuthCallback) {
        this.task = prepareAuthCallback;
    }

    @Override
    public void onAuthResult(String resultCode, String resultDesc, Bundle headerMap, JSONObject requestBody) {
        if ("103000".equals(resultCode)) {
            EventTracker.track("authClickSuccess");
            // Setting protocolChecked on success makes the next LoginAuthTask run skip the prepare
            // step and request the token directly.
            task.task.activity.protocolChecked = true;
        } else {
            task.task.activity.protocolChecked = false;
            EventTracker.track("authClickFailed");
        }
        task.task.activity.handleAuthResult(resultCode, resultDesc, headerMap, requestBody);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        task.task.activity.handler.sendEmptyMessage(13);
    }
}
