/*
 * Callback that reports a single success-or-failure flag once an operation finishes.
 */
package com.ralvadex.libcommon.address;

public interface ResultCallback {
    void onResult(boolean success);
}
