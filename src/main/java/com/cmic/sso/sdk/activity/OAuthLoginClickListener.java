/*
 * Button handler that starts the OAuth page's login by calling the activity's login method on each
 * click.
 */
package com.cmic.sso.sdk.activity;

import android.view.View;

class OAuthLoginClickListener implements View.OnClickListener {

    final  OAuthActivity activity;

    OAuthLoginClickListener(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.login();
    }
}
