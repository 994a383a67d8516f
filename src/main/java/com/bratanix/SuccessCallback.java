/*
 * Adds a verified outcome to ResponseCallback; DialogResponseCallback implements it.
 */
package com.bratanix;

public interface SuccessCallback extends ResponseCallback {
    void onVerified(GYResponse response);
}
