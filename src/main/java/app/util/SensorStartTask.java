/*
 * Timer task that opens the data source's collection window and only then sets runner.ready, so
 * ready never turns true before the window has started.
 */
package app.util;

import java.util.TimerTask;

/**
 * Opens the first collection window once the runner has been prepared, and marks it ready.
 */
final class SensorStartTask extends TimerTask {
    final SensorTaskRunner runner;
    final SensorDataSource dataSource;

    SensorStartTask(SensorTaskRunner runner, SensorDataSource dataSource) {
        this.runner = runner;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        dataSource.open();
        // If open throws, this line is not reached and ready stays false.
        runner.ready = true;
    }
}
