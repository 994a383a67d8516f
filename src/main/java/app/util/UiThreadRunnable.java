/*
 * Calls showVerify on the step's VerifyManager with its activity, an empty string and its
 * callback.
 */
package app.util;

final class UiThreadRunnable implements Runnable {
    final UiThreadLoginStep owner;

    UiThreadRunnable(UiThreadLoginStep loginStep) {
        this.owner = loginStep;
    }

    @Override
    public final void run() {
        owner.loginHelper.showVerify(owner.activity, "", owner.verifyCallback);
    }
}
