package com.bratanix;

/**
 * Base outcome callback. BaseCallback forwards to it, or to GyResponseDispatcher when none is given.
 */
public interface ResponseCallback {

    void onError(GYResponse response);

    void onCancel(GYResponse response);
}
