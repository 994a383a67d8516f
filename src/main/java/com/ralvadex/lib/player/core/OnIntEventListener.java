/*
 * Adds an integer event callback to the player state listener contract.
 */
package com.ralvadex.lib.player.core;

public interface OnIntEventListener extends PlayerStateListener {
    void onIntEvent(int what);
}
