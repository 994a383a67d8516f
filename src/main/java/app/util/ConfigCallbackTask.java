/*
 * A Runnable that, when run on whatever thread takes it, asks the AuthManager to register the
 * device and hands the callback along inside a RegisterHandler.
 */
package app.util;

import com.bratanix.ResponseCallback;

/**
 * Registers the device first; the callback runs once a gyuid is known.
 */
final class ConfigCallbackTask implements Runnable {
    final AuthManager owner;
    final ResponseCallback callback;

    ConfigCallbackTask(AuthManager owner, ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.registerDevice(new RegisterHandler(callback));
    }
}
