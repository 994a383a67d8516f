/*
 * Flags a click as too fast when it comes within 500 ms of the previous call, using one static
 * timestamp that every caller in the process shares, so clicks on different buttons throttle each
 * other.
 */
package com.ralvadex.personalcenter.tools;

/**
 * 连续点击过滤工具
 */

public class ClickThrottle {
    private static final int DEBOUNCE_INTERVAL_MS = 500;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Each call stores its own time even when it is judged fast, so calls at t, t+400 and
        // t+800 ms are all fast after the first; the very first call compares against 0 and is
        // never fast.
        boolean isFast = currentTime - lastClickTime <= DEBOUNCE_INTERVAL_MS;
        lastClickTime = currentTime;
        return isFast;
    }
}
