/*
 * Shows toasts with an optional icon from any thread. Each public method first resolves its text,
 * either through ResourceUtils or through the application's getString. display then wraps the
 * text, icon and duration in a ToastRunnable and posts it to a main-thread handler. The runnable
 * reuses one lazily created IconToast stored in a shared field and sets its duration, text and
 * icon before each show. Empty text is dropped, and exceptions are only printed.
 */
package com.ralvadex.libcommon.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.IconToast;
import com.ralvadex.libcommon.AppContextHolder;

/**
 * Toast工具类
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so toast work runs on the UI thread whichever thread calls show.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use from run, which executes on the main thread; it stays null if creation
     * fails, and the next toast tries to create it again.
     */
    private static IconToast toast;

    public static void show(String msg) {
        ToastUtils.display(msg, 0, false);
    }

    public static void showLong(String msg, int iconRes) {
        ToastUtils.display(msg, iconRes, true);
    }

    public static void showLong(String msg) {
        ToastUtils.display(msg, 0, true);
    }

    public static void show(int stringRes, int iconRes) {
        ToastUtils.display(ResourceUtils.getStringOrDefault(stringRes), iconRes, false);
    }

    public static void show(String msg, int iconRes) {
        ToastUtils.display(msg, iconRes, false);
    }

    public static void show(int stringRes) {
        ToastUtils.display(stringRes, false);
    }

    public static void showLong(int stringRes) {
        ToastUtils.display(stringRes, true);
    }

    public static void showLong(int stringRes, int iconRes) {
        ToastUtils.display(ResourceUtils.getStringOrDefault(stringRes), iconRes, true);
    }

    private static void display(String txt, int iconRes, boolean isLong) {
        ToastRunnable runnable = new ToastRunnable(txt, iconRes, isLong);
        handler.post(runnable);
    }

    /**
     * Uses the application's getString, which throws on the caller's thread for an unknown
     * resource id, unlike the ResourceUtils.getStringOrDefault path used by the overloads that
     * take an icon.
     */
    private static void display(int res, boolean isLong) {
        ToastUtils.display(AppContextHolder.getApplication().getString(res), 0, isLong);
    }

    /**
     * Shows the text only when AppContextHolder reports debug mode; otherwise the text is dropped.
     */
    public static void showIfEnabled(String txt) {
        if (AppContextHolder.isDebugMode()) {
            ToastUtils.display(txt, 0, false);
        }
    }

    /**
     * 收控制用显示的toast长度
     */
    private static class ToastRunnable implements Runnable {

        private String txt;
        private int iconRes;
        private boolean isLong;

        public ToastRunnable(String txt, int iconRes, boolean isLong) {
            this.txt = txt;
            this.iconRes = iconRes;
            this.isLong = isLong;
        }

        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(txt)) {
                    // getToast also assigns the shared field, so toast is non-null inside this
                    // block; reading the field directly depends on that.
                    if (ToastUtils.getToast() != null) {
                        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                        toast.setText(txt);
                        toast.setIcon(iconRes);
                        toast.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Toast getToast() {
        if (toast == null) {
            synchronized (ToastUtils.class) {
                try {
                    toast = createToast();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return toast;
    }

    private static IconToast createToast() {
        return new IconToast(AppContextHolder.getApplication());
    }
}
