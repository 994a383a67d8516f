/*
 * Main-thread ticking clock built on ElapsedTimer. While running, a Handler message fires every
 * second, schedules the next one and hands the callback the elapsed time formatted as HH:mm:ss.
 * Ticking starts when a callback is set and stops on pause. getElapsed stops it and returns the
 * total in milliseconds.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 计时
 */
public class Stopwatch {

    public interface TimeCallback {
        void onTime(String formatTime);
    }

    public static final int MSG_TICK = 10;
    public static final long TICK_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    public static final String TIME_PATTERN = "HH:mm:ss";
    /**
     * Shared by all instances. The UTC zone makes a millisecond count format as a duration rather
     * than as a local clock time.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());

    static {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * 格式化时间
     */
    public static String formatTime(long timeMillis) {
        // Clamps the value to 0 through 86,399,000 ms, so the text stays between 00:00:00 and
        // 23:59:59. For example, 90,000 ms gives 00:01:30, and anything past a day shows 23:59:59.
        timeMillis = Math.max(Math.min(timeMillis, 24 * 60 * 60 * 1000 - 1000), 0);
        return timeFormat.format(new Date(timeMillis));
    }

    private ElapsedTimer elapsed;
    private TimeCallback callback;
    private boolean running;
    private Handler tickHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Queues the next tick before calling the callback, so ticking goes on even if the
            // callback throws.
            startTicking();
            if (callback != null) {
                callback.onTime(formatTime(elapsed.getElapsed()));
            }
        }
    };

    /**
     * @param elapsedMillis 开始时已计的毫秒数
     */
    public Stopwatch(long elapsedMillis) {
        elapsed = new ElapsedTimer(elapsedMillis);
    }

    public Stopwatch() {
        this(0);
    }

    public void setCallback(TimeCallback callback) {
        this.callback = callback;
        if (!running) {
            startTicking();
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 暂停
     */
    public void pause() {
        stopTicking();
    }

    /**
     * 继续
     */
    public void resume() {
        if (callback != null && !running) {
            startTicking();
        }
    }

    /**
     * 计时结束
     */
    public long getElapsed() {
        // Stops ticking as a side effect; call resume to continue.
        stopTicking();
        return elapsed.getElapsed();
    }

    private void startTicking() {
        running = true;
        elapsed.start();
        // Removing any pending tick first keeps at most one queued, so repeated starts never
        // double the rate.
        tickHandler.removeMessages(MSG_TICK);
        tickHandler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
    }

    private void stopTicking() {
        elapsed.pause();

        tickHandler.removeMessages(MSG_TICK);
        running = false;
    }
}
