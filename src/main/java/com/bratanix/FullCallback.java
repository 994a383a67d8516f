/*
 * Adds success and failure outcomes to ResponseCallback; ForwardingCallback implements it.
 */
package com.bratanix;

public interface FullCallback extends ResponseCallback {
    void onSuccess(GYResponse response);

    void onFailure(GYResponse response);
}
