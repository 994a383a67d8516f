/*
 * Supplies a looper backed by a new background HandlerThread.
 */
package app.util;

import android.os.HandlerThread;
import android.os.Looper;

public class HandlerThreadLooperProvider implements LooperProvider2 {

    private static final String threadName = "qb";

    @Override
    public Looper getLooper() {

        // Each call starts a separate thread, whose looper the caller must later quit.
        HandlerThread ht = new HandlerThread(threadName);

        ht.start();

        // getLooper waits until the started thread has prepared its looper.
        return ht.getLooper();
    }
}
