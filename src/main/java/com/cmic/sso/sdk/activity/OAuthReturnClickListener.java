/*
 * Return button handler that records an SMSPageReturn event and then leaves through exitPage, the
 * same exit OAuthSmsPageOutCallback uses.
 */
package com.cmic.sso.sdk.activity;

import android.view.View;

import com.cmic.sso.sdk.utils.EventTracker;

class OAuthReturnClickListener implements View.OnClickListener {
    final OAuthActivity activity;

    OAuthReturnClickListener(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.track("SMSPageReturn");
        this.activity.exitPage();
    }
}
