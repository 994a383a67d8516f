/*
 * Lazily created singleton wrapping a Handler on the main Looper, so any thread can queue
 * Runnables for the main thread through post.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    private static MainHandler instance;
    private Handler handler;

    private MainHandler(Handler handler) {
        this.handler = handler;
    }

    public static MainHandler getInstance() {
        if (null == instance) {
            synchronized (MainHandler.class) {
                if (null == instance) {
                    instance = new MainHandler(new Handler(Looper.getMainLooper()));
                }
            }
        }

        return instance;
    }

    public boolean post(Runnable runnable) {
        // Returns Handler.post's result, which is false when the main looper is quitting.
        return handler.post(runnable);
    }
}
