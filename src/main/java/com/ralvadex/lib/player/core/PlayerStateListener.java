/*
 * Callbacks for index changes, lock-flag changes and visibility changes.
 */
package com.ralvadex.lib.player.core;

public interface PlayerStateListener {
    void onIndexChanged(int index);

    void onFlagChanged(boolean lock);

    void onVisibilityChanged(boolean visible);
}
