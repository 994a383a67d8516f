package app.util;

import java.util.TimerTask;

/**
 * Opens the first collection window once the runner has been prepared, and marks it ready.
 */
final class SensorStopTask extends TimerTask {
    final SensorTaskRunner runner;
    final SensorDataSource dataSource;

    SensorStopTask(SensorTaskRunner runner, SensorDataSource dataSource) {
        this.runner = runner;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        dataSource.open();
        runner.ready = true;
    }
}
