/*
 * Callback pair for playback start and stop notifications.
 */
package com.ralvadex.lib.player.core;

public interface PlaybackCallback {
    void onStart();

    void onStop();
}
