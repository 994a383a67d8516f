/*
 * A TimerTask bound to one AuthManager: each run either stops the owner's timer once GyConfig
 * reports a uid, or asks the owner to register the device again with a new RegisterHandler.
 */
package app.util;

import android.text.TextUtils;

import java.util.TimerTask;

/**
 * Registers again on each run until a gyuid is known, then stops the manager's timer.
 */
final class ReconnectTask extends TimerTask {
    final AuthManager owner;

    ReconnectTask(AuthManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // TextUtils.isEmpty treats null and "" alike, so both count as not yet registered.
        if (!TextUtils.isEmpty(GyConfig.getGyUid())) {
            owner.stopTimer();
            return;
        }
        owner.registerDevice(new RegisterHandler());
    }
}
