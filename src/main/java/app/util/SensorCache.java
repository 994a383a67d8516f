/*
 * Records in startedAt the wall-clock millisecond at which the latest window opened; each start
 * call overwrites it, and the context argument is not read.
 */
package app.util;

import android.content.Context;

/**
 * Marks the start of the current sensor collection window.
 */
final class SensorCache {
    long startedAt;

    void start(Context context) {
        startedAt = System.currentTimeMillis();
    }

    static final class Holder {
        private static final SensorCache instance = new SensorCache();

        static SensorCache getInstance() {
            return instance;
        }
    }
}
