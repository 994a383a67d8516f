package com.ralvadex.lib.player.detail;

import com.ralvadex.lib.player.bean.VideoSource;

/**
 * Callback for the detail player covering play end, player events and a change of video source.
 */
public interface DetailPlayerCallback {
    void onPlayEnd();
    /**
     * The value is a player event code (TXLiveConstants) or one of the fixed codes 7801-7806.
     */
    void onPlayerEvent(int event);
    void onVideoChanged(VideoSource source);
}
