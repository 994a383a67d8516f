/*
 * Background task, whose context and bundle go to the AsyncRunner.Task base, that asks
 * SmsCodeRequester for an SMS code using the activity's bundle. OAuthSmsCodeCallback handles the
 * reply.
 */
package com.cmic.sso.sdk.activity;

import app.util.SmsCodeRequester;

import android.content.Context;
import android.os.Bundle;

import com.cmic.sso.sdk.utils.AsyncRunner;

class OAuthSmsTask extends AsyncRunner.Task {
    final OAuthActivity activity;

    OAuthSmsTask(OAuthActivity oAuthActivity, Context context, Bundle bundle) {
        super(context, bundle);
        this.activity = oAuthActivity;
    }

    @Override
    protected void execute() {
        new SmsCodeRequester(this.activity).requestSmsCode(this.activity, this.activity.bundle, new OAuthSmsCodeCallback(this));
    }
}
