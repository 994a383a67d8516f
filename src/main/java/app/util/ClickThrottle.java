/*
 * Global, time-based guard against repeated taps, shared by every caller.
 */
package app.util;

/**
 * 防连点工具类
 */
public class ClickThrottle {
    private static long lastClickTime;

    private final static int clickIntervalMs = 500;

    public static void reset() {
        lastClickTime = 0;
    }

    public synchronized static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isLessThanInterval = currentTimeMillis - lastClickTime <= clickIntervalMs;
        // Updated even on a fast click, so taps every 400 ms stay blocked after the first; reset()
        // lets the next call pass.
        lastClickTime = currentTimeMillis;
        return isLessThanInterval;
    }
}
