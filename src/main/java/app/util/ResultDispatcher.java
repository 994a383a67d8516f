/*
 * Logs a login result, then posts it to the listener's onResult on the main looper, so the
 * listener never runs on the caller's thread. The executor overload shuts the given executor down
 * first, then takes the same path.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands a one-key login result to the listener on the main thread. A null listener (released
 * session) drops it.
 */
public final class ResultDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void dispatch(SdkSettings config, final AuthListener listener, final JSONObject result) {
        Logger.log("返回结果：" + result);
        // Logging happens before this check, so a dropped result still shows in the log.
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    /**
     * For a prefetch: the session's timeout is stopped as well, so it cannot report a second time.
     */
    public static void dispatch(SdkSettings config, AuthListener listener, JSONObject result, ScheduledExecutorService executor) {
        // shutdownNow runs before dispatch, so tasks queued on the executor are cancelled before
        // the listener is called; a null or already shut down executor is skipped.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        dispatch(config, listener, result);
    }
}
