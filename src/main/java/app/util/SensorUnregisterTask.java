/*
 * Timer task that only detaches the owner's sensorListener. Unlike SensorCallbackTask it starts no
 * registration afterwards, and a null sensorManager makes it do nothing.
 */
package app.util;

import android.hardware.SensorManager;

import java.util.TimerTask;

/**
 * Stops the sensors the captcha page asked for.
 */
public final class SensorUnregisterTask extends TimerTask {
    final AuthManager owner;
    final SensorManager sensorManager;

    public SensorUnregisterTask(AuthManager owner, SensorManager sensorManager) {
        this.owner = owner;
        this.sensorManager = sensorManager;
    }

    @Override
    public final void run() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(owner.sensorListener);
        }
    }
}
