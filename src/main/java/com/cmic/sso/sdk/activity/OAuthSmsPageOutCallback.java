/*
 * When the exit watcher reports the SMS page going out, records an SMSPageOut event and leaves
 * through the activity's exitPage.
 */
package com.cmic.sso.sdk.activity;

import com.cmic.sso.sdk.utils.EventTracker;
import com.cmic.sso.sdk.utils.PageExitWatcher;

class OAuthSmsPageOutCallback implements PageExitWatcher.PageOutListener {
    final OAuthActivity activity;

    OAuthSmsPageOutCallback(OAuthActivity oAuthActivity) {
        this.activity = oAuthActivity;
    }

    @Override
    public void onPageOut() {
        EventTracker.track("SMSPageOut");
        this.activity.exitPage();
    }
}
