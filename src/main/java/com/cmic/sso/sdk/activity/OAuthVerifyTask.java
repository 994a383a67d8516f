/*
 * Background task that submits the activity's bundle to SmsAuthClient for SMS-code verification,
 * with OAuthVerifyCallback receiving the outcome.
 */
package com.cmic.sso.sdk.activity;

import app.util.SmsAuthClient;

import com.cmic.sso.sdk.utils.AsyncRunner;

class OAuthVerifyTask extends AsyncRunner.Task {
    final OAuthActivity activity;

    OAuthVerifyTask(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    protected void execute() {
        SmsAuthClient.getInstance(this.activity).verifySmsCode(this.activity.bundle, new OAuthVerifyCallback(this));
    }
}
