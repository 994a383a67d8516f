/*
 * Rate-limits taps through one static timestamp shared by every caller.
 */
package com.ralvadex.taoche.utils;

/**
 * @Description: 防抖动 防止快速点击
 */
public class ClickThrottle {
    private static final long MIN_INTERVAL_MS = 500L;
    private static long lastClickTime = 0;

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastClickTime;
        // Only accepted taps update the time: taps at 0, 300 and 600 ms give accept, rapid,
        // accept.
        if (0 < diff && diff < MIN_INTERVAL_MS) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }
}
