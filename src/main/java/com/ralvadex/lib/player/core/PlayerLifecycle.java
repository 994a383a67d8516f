/*
 * Playback listener that also receives host resume and pause events.
 */
package com.ralvadex.lib.player.core;

public interface PlayerLifecycle extends PlaybackListener {
    void onResume();

    void onPause();
}
