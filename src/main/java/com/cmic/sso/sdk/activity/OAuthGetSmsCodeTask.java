/*
 * Background task that calls sendAuthRequest with "2" and the activity's bundle;
 * OAuthSendSmsCallback posts the outcome to the activity's handler.
 */
package com.cmic.sso.sdk.activity;

import app.util.SmsAuthClient;

import com.cmic.sso.sdk.utils.AsyncRunner;

class OAuthGetSmsCodeTask extends AsyncRunner.Task {
    final OAuthActivity activity;

    OAuthGetSmsCodeTask(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    protected void execute() {
        SmsAuthClient.getInstance(this.activity).sendAuthRequest("2", this.activity.bundle, new OAuthSendSmsCallback(this));
    }
}
