/*
 * Get-SMS button handler that records an SMSClick event and then asks the activity for a code
 * through requestSms.
 */
package com.cmic.sso.sdk.activity;

import android.view.View;

import com.cmic.sso.sdk.utils.EventTracker;

class OAuthSmsClickListener implements View.OnClickListener {
    final OAuthActivity activity;

    OAuthSmsClickListener(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.track("SMSClick");
        this.activity.requestSms();
    }
}
