/*
 * Background task that starts getting a token for the login activity. If protocolChecked is
 * already set, it requests the token directly; otherwise it runs a prepare step whose callback
 * then chains to the token request.
 */
package com.cmic.sso.sdk.activity;

import com.cmic.sso.sdk.utils.AsyncRunner;

class LoginAuthTask extends AsyncRunner.Task {
    final LoginAuthActivity activity;

    LoginAuthTask(LoginAuthActivity loginAuthActivity) {
        this.activity = loginAuthActivity;
    }

    @Override
    protected void execute() {
        if (this.activity.protocolChecked) {
            this.activity.authHelper.requestToken(this.activity.authKey, new TokenResultCallback(this));
        } else {
            this.activity.authHelper.prepareAuth(this.activity.authKey, String.valueOf(3), new PrepareAuthCallback(this), true);
        }
    }
}
