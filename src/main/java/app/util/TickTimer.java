/*
 * Counts whole seconds on a java.util.Timer background thread and passes each tick's running total
 * to a callback as HH:mm:ss text formatted in UTC. stop cancels the timer and returns the count in
 * seconds.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class TickTimer {

    public interface TickCallback {

        void onTick(String formatTime);
    }

    public static final String TIME_PATTERN = "HH:mm:ss";
    private SimpleDateFormat timeFormat;
    private Timer timer;
    private boolean running;

    // 经过的毫秒数
    private long elapsedMillis = 0;

    /**
     * @param elapsedSeconds 已经经过的秒数
     */
    public TickTimer(long elapsedSeconds) {
        // A negative number of seconds starts the count at zero.
        this.elapsedMillis = elapsedSeconds >= 0 ? 1000 * elapsedSeconds : 0;
    }

    public void start(final TickCallback callback) {
        if (callback == null) {
            return;
        }

        timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        running = true;
        timer = new Timer();
        // The task runs at once and then every second, adding a second before each report.
        // Starting from 5 seconds, the first call shows 00:00:06.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                elapsedMillis += 1000;
                callback.onTick(timeFormat.format(new Date(elapsedMillis)));
            }
        }, 0, 1000);
    }

    /**
     * 结束计时
     *
     * @return 经过的秒数
     */
    public long stop() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
        return elapsedMillis / 1000;
    }

    public boolean isRunning() {
        return running;
    }
}
