/*
 * Callback contract with three hooks: start, stop and release.
 */
package com.ralvadex.libcommon.tools;

/**
 * Lifecycle callbacks.
 */
public interface LifecycleListener {

    void onStart();

    void onStop();

    void onRelease();
}
