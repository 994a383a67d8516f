/*
 * Declares deprecated success and failure callbacks outside the ResponseCallback hierarchy.
 */
package com.bratanix;

@Deprecated
public interface LegacyCallback {
    void onSuccess(GYResponse response);

    void onFailure(GYResponse response);
}
