/*
 * Runs on a Timer thread when collection time is up. It detaches the owner's sensorListener from
 * sensorManager, then calls AuthManager.requestRegister with the owner and callback, so
 * registration follows even when sensorManager is null.
 */
package app.util;

import android.hardware.SensorManager;

import java.util.TimerTask;

/**
 * Ends a timed sensor collection: stops the sensors and registers with the events gathered.
 */
final class SensorCallbackTask extends TimerTask {
    final AuthManager owner;
    final SensorManager sensorManager;
    final com.g.bratanix.f.O0000OOo callback;

    SensorCallbackTask(AuthManager owner, SensorManager sensorManager, com.g.bratanix.f.O0000OOo callback) {
        this.owner = owner;
        this.sensorManager = sensorManager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(owner.sensorListener);
        }
        AuthManager.requestRegister(owner, callback);
    }
}
