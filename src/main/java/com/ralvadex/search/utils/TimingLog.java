/*
 * Debug-only diagnostics: logError toasts and prints a throwable, while start and end log the
 * wall-clock milliseconds between paired calls for the same class. Timings are keyed by simple
 * class name in one static map, so same-named classes or overlapping runs share a slot and the
 * later start wins.
 */
package com.ralvadex.search.utils;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TimingLog {
    private static final String TAG = "O000OO";

    private static Map<String, Long> startTimes = new HashMap<>();

    public static void logError(Throwable throwable) {
        if (LibCommon.isDebug()) {
            ToastUtils.show(throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    public static void start(Class clazz) {
        if (!LibCommon.isDebug()) {
            return;
        }

        startTimes.put(clazz.getSimpleName(), System.currentTimeMillis());
    }

    public static void end(Class clazz) {
        if (!LibCommon.isDebug()) {
            return;
        }

        String key = clazz.getSimpleName();
        // An end with no prior start, or a second end, logs nothing.
        if (startTimes.containsKey(key)) {
            long time = System.currentTimeMillis();
            long delta = time - startTimes.get(key);

            LogUtils.logWarning(TAG, key + " time consuming " + delta + "ms");

            startTimes.remove(key);
        }
    }
}
