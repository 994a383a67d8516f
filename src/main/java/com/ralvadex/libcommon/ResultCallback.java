/*
 * Single-method callback that receives an integer result.
 */
package com.ralvadex.libcommon;

public interface ResultCallback {
    void onResult(int result);
}
