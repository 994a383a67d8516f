/*
 * Forwards a click on a custom login-page view, found by its key in AuthHelper's custom views, to
 * that view's own listener.
 */
package com.cmic.sso.sdk.activity;

import app.util.AuthHelper;

import android.view.View;

import com.cmic.sso.sdk.utils.EventTracker;

class LoginPageClickListener implements View.OnClickListener {
    final LoginAuthActivity activity;
    final String key;

    LoginPageClickListener(LoginAuthActivity loginAuthActivity, String key) {
        this.activity = loginAuthActivity;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        AuthHelper.getInstance(this.activity.context).getCustomViews().get(this.key).getClickListener().onClick(this.activity.context.getApplicationContext());
        // This is a substring match, so any key containing umcskd_authority_finish also tracks
        // authPageOut and finishes the activity.
        if (this.key.contains("umcskd_authority_finish")) {
            EventTracker.track("authPageOut");
            this.activity.finish();
        }
    }
}
