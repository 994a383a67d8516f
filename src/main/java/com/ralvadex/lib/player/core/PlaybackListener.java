/*
 * Callbacks for playing-state changes, preparation completion and errors.
 */
package com.ralvadex.lib.player.core;

public interface PlaybackListener {
    void onPlayingChanged(boolean playing);

    void onPrepared();

    void onError();
}
