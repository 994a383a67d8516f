/*
 * Submit button handler that calls handleLoginAction(false), whereas the page-exit path passes
 * true.
 */
package com.cmic.sso.sdk.activity;

import android.view.View;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginAuthActivity activity;

    LoginSubmitClickListener(LoginAuthActivity loginAuthActivity) {
        this.activity = loginAuthActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.handleLoginAction(false);
    }
}
