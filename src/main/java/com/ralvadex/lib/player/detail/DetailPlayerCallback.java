package com.ralvadex.lib.player.detail;

import com.ralvadex.lib.player.bean.VideoSource;

/**
 * Callback for the detail player covering play start, seeking and a change of video source.
 */
public interface DetailPlayerCallback {
    void onPlay();
    /**
     * The value is in milliseconds, as the parameter name says.
     */
    void onSeek(int seekMiliseconds);
    void onVideoChanged(VideoSource source);
}
