/*
 * Holds the one Timer that schedules the sensor tasks, the Context given by prepare, and the ready
 * flag that SensorStartTask sets. Holder creates the single shared instance.
 */
package app.util;

import android.content.Context;

import java.util.Timer;

/**
 * Runs the timed steps of sensor collection on one timer. Ready once the first collection
 * window has opened.
 */
final class SensorTaskRunner {
    /**
     * true makes the timer thread a daemon, so pending sensor tasks do not keep the process alive.
     */
    final Timer timer = new Timer(true);
    boolean ready;
    Context context;

    void prepare(Context context) {
        this.context = context;
    }

    static final class Holder {
        private static final SensorTaskRunner instance = new SensorTaskRunner();

        static SensorTaskRunner getInstance() {
            return instance;
        }
    }
}
