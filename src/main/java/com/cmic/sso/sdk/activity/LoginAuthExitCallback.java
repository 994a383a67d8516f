/*
 * Runs when the login page's exit watcher fires: it cancels the pending timeout runnable,
 * dismisses whichever login dialogs are showing, and then calls handleLoginAction(true).
 */
package com.cmic.sso.sdk.activity;

import com.cmic.sso.sdk.utils.PageExitWatcher;

class LoginAuthExitCallback implements PageExitWatcher.LoginExitListener {
    final LoginAuthActivity activity;

    LoginAuthExitCallback(LoginAuthActivity loginAuthActivity) {
        this.activity = loginAuthActivity;
    }

    @Override
    public void onExit() {
        // Removing the runnable first stops the timeout from firing after the page has already
        // exited.
        if (this.activity.timeoutRunnable != null) {
            this.activity.timeoutHandler.removeCallbacks(this.activity.timeoutRunnable);
        }
        if (this.activity.loginDialog != null && this.activity.loginDialog.isShowing()) {
            this.activity.loginDialog.dismiss();
        }
        if (this.activity.secondDialog != null && this.activity.secondDialog.isShowing()) {
            this.activity.secondDialog.dismiss();
        }
        this.activity.handleLoginAction(true);
    }
}
