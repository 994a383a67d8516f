/*
 * Wraps a single BpVideoView, forwarding playback commands to it and translating the view's
 * callback into PlayerLifecycle calls. setVideoPlayListener must run before prepared, error and
 * end events can reach the lifecycle. pause and resume also notify the lifecycle, whereas
 * pauseVideo, resumeVideo and startPlay act on the video alone.
 */
package com.ralvadex.lib.player.playerlist;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.ralvadex.lib.player.bean.VideoSource;
import com.ralvadex.lib.player.core.PlayerLifecycle;
import com.ralvadex.lib.player.detail.BpVideoView;
import com.ralvadex.lib.player.detail.DetailPlayerCallback;
import com.tencent.rtmp.TXLiveConstants;

import util.PlayQualityCallback;

/**
 * 列表中的播放器: one BpVideoView that the list manager moves between rows, with the host's
 * lifecycle and the player's prepared, error and end events passed to a PlayerLifecycle.
 */
public class SuperPlayerListView {

    private final BpVideoView videoView;
    /**
     * Null until setVideoPlayListener runs; pause and resume check it before notifying.
     */
    private PlayerLifecycle lifecycle;

    public SuperPlayerListView(Context context) {
        videoView = new BpVideoView(context);
    }

    public View getVideoView() {
        return videoView;
    }

    /**
     * The callback holds the lifecycle passed here, while pause and resume read the field, which
     * this same call sets.
     */
    public void setVideoPlayListener(final PlayerLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        videoView.setVideoPlayListener(new DetailPlayerCallback() {
            // 播放结束
            @Override
            public void onPlayEnd() {
                // The end of playback is reported as playing turning false; the lifecycle gets no
                // separate end callback.
                lifecycle.onPlayingChanged(false);
            }

            @Override
            public void onPlayerEvent(int event) {
                // Only the prepared event and the network-disconnect error are passed on; every
                // other event is ignored.
                if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                    lifecycle.onPrepared();
                } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    lifecycle.onError();
                }
            }

            @Override
            public void onVideoChanged(VideoSource source) {
            }
        });
    }

    public void setQualityListener(PlayQualityCallback qualityListener) {
        videoView.setQualityListener(qualityListener);
    }

    public void setStartTime(float startTime) {
        videoView.setStartTime(startTime);
    }

    public void play(VideoSource videoSource) {
        videoView.playSource(videoSource);
    }

    public void startPlay() {
        // Continues the current source through resume without notifying the lifecycle.
        videoView.resume();
    }

    // 宿主页面的 onPause/onResume
    public void pause() {
        // The video changes state first and the lifecycle hears of it after, in both pause and
        // resume.
        videoView.pause();
        if (lifecycle != null) {
            lifecycle.onPause();
        }
    }

    public void resume() {
        videoView.resume();
        if (lifecycle != null) {
            lifecycle.onResume();
        }
    }

    public void pauseVideo() {
        videoView.pause();
    }

    public void resumeVideo() {
        videoView.resume();
    }

    public void release() {
        videoView.destroy();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public float getCurrentPlaybackTime() {
        return videoView.getCurrentPlaybackTime();
    }

    public float getVideoDuration() {
        return videoView.getDuration();
    }

    /**
     * Takes the position in seconds, as a float.
     */
    public void seekTo(float seconds) {
        videoView.seekTo(seconds);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return videoView.onKeyDown(keyCode, event);
    }
}
