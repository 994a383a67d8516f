/*
 * Debug-only diagnostics: every method first checks PersonalCenterManager's debug flag and
 * otherwise does nothing. startTrace begins Android method tracing into a file named after the
 * class in the external cache directory and records a start time. stopTrace ends tracing and logs
 * the elapsed milliseconds. The timing helpers share a static map keyed by simple class name, so
 * starts and stops are paired per class.
 */
package com.ralvadex.personalcenter.tools;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.PersonalCenterManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DebugTrace {

    private static final String TAG = "O000OO00";
    /**
     * Keys come from getSimpleName, so two classes with the same simple name overwrite each
     * other's start time.
     */
    private static Map<String, Long> startTimes = new HashMap<>();

    public static void logException(Throwable t) {
        if (PersonalCenterManager.getInstance().isDebug()) {
            ToastUtils.show("Debug环境异常,请联系相关开发 用户");
            t.printStackTrace();
        }
    }

    public static void showDebugToast(String text) {
        if (PersonalCenterManager.getInstance().isDebug()) {
            ToastUtils.show(text);
        }
    }

    public static void startTrace(Context context, Class clazz) {
        if (!PersonalCenterManager.getInstance().isDebug()) return;

        Debug.startMethodTracing(context.getExternalCacheDir() + File.separator
                                         + clazz.getName());

        recordStartTime(clazz);
    }

    public static void stopTrace(Class clazz) {
        if (!PersonalCenterManager.getInstance().isDebug()) return;

        Debug.stopMethodTracing();

        logElapsedTime(clazz);
    }

    public static void recordStartTime(Class clazz) {
        if (!PersonalCenterManager.getInstance().isDebug()) return;

        startTimes.put(clazz.getSimpleName(), System.currentTimeMillis());
    }

    public static void logElapsedTime(Class clazz) {
        if (!PersonalCenterManager.getInstance().isDebug()) return;

        String key = clazz.getSimpleName();
        // Nothing is logged when no start was recorded. The entry is removed after logging, so a
        // second call is silent.
        if (startTimes.containsKey(key)) {
            long startTime = startTimes.get(key);
            Log.i(TAG, key + " time consuming " + (System.currentTimeMillis() - startTime)
                    + "ms");
            startTimes.remove(key);
        }
    }
}
