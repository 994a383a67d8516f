/*
 * cancelWith and errorWith build a GYResponse from a code and message and route it through the
 * overridable onCancel and onError. A subclass override, such as DialogResponseCallback's,
 * therefore runs before the forwarding. On the delegate path, the response gets GyConfig's gyuid
 * once the SDK reports ready.
 */
package com.bratanix;

import app.util.GyResponseDispatcher;
import app.util.GyConfig;

/**
 * Forwards outcomes to the delegate, or to GyResponseDispatcher when the delegate is null. Delegate
 * exceptions are printed and swallowed.
 */
public class BaseCallback implements ResponseCallback {
    private ResponseCallback delegate;

    public BaseCallback(ResponseCallback callback) {
        this.delegate = callback;
    }

    @Override
    public void onCancel(GYResponse response) {
        if (delegate == null) {
            GyResponseDispatcher.getInstance().postResponse(response);
            return;
        }
        // A null response skips the stamp and still reaches the delegate.
        if (response != null && GyConfig.isSdkReady()) {
            response.setGyuid(GyConfig.getGyUid());
        }
        try {
            delegate.onCancel(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * The first argument of obtain is true here and false in errorWith. Both builders go through
     * the virtual methods, so subclass cleanup is never bypassed.
     */
    public final void cancelWith(int code, String msg) {
        onCancel(GYResponse.obtain(true, code, msg));
    }

    @Override
    public void onError(GYResponse response) {
        if (delegate == null) {
            GyResponseDispatcher.getInstance().postResponse(response);
            return;
        }
        if (response != null && GyConfig.isSdkReady()) {
            response.setGyuid(GyConfig.getGyUid());
        }
        try {
            delegate.onError(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void errorWith(int code, String msg) {
        onError(GYResponse.obtain(false, code, msg));
    }
}
