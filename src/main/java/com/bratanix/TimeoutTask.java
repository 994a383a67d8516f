/*
 * A timer task that reports error 10006 to the callback when it fires. showVerify schedules it for
 * 15000 ms, and ReadyHandler or dismissAll can cancel its timer before then.
 */
package com.bratanix;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    final VerifyManager outer;
    final BaseCallback callback;

    TimeoutTask(VerifyManager verifyManager, BaseCallback _callback) {
        outer = verifyManager;
        callback = _callback;
    }

    @Override
    public final void run() {
        try {
            if (callback != null) {
                callback.errorWith(10006, "");
            }
        } catch (Throwable throwable) {
        }

    }
}
