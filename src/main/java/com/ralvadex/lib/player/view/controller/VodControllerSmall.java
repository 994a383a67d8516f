/*
 * Small-screen panel. It inflates its own layout into itself, fills the base-class view fields
 * from it and wires its buttons and seek bar to this object, so every one of those ids must exist
 * in the layout. Showing the panel swaps the thin progress bar for the bottom bar and pause
 * button, and hiding swaps them back. Clicks are dispatched by view id to the base helpers or to
 * the controller. Run-time switches change touch handling, the thin bar, the vertical live style
 * and the failure tip.
 */
package com.ralvadex.lib.player.view.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.detail.BpVideoView;

/**
 * 小屏控制面板: play/pause, times, seek bar and full-screen button in one bottom bar; a thin
 * progress bar while the bar is hidden. Vertical live streams show neither seek bar nor times.
 */
public class VodControllerSmall extends VodControllerBase implements View.OnClickListener {

    private View bottomLayout;
    private View pauseButton;
    private View fullscreenButton;
    // 面板是否响应点击
    private boolean controllerEnabled = true;
    // 隐藏面板时是否显示底部细进度条
    private boolean progressBarShown = true;
    /**
     * When false, showLoadFail always hides the fail tip and the error back layout, whatever it is
     * passed.
     */
    private boolean enableFailTip = true;

    public VodControllerSmall(Context context) {
        this(context, null);
    }

    public VodControllerSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view itself, so the findViewById calls below search that layout.
        inflater.inflate(R.layout.videoplayer_vod_controller_small, this);
        bottomLayout = findViewById(R.id.layout_bottom);
        pauseButton = findViewById(R.id.iv_pause);
        pauseButton.setOnClickListener(this);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        fullscreenButton.setOnClickListener(this);
        currentTimeText = findViewById(R.id.tv_current);
        durationText = findViewById(R.id.tv_duration);
        seekBar = findViewById(R.id.seekbar_progress);
        // Drags are handled by the base class: preview while dragging, seek on release.
        seekBar.setOnSeekBarChangeListener(this);
        progressBar = findViewById(R.id.pb_video_progress);
        loadingLayout = findViewById(R.id.rl_tip_loading);
        tipFailText = findViewById(R.id.tv_tip_fail);
        tipFailText.setOnClickListener(this);
        replayLayout = findViewById(R.id.layout_replay);
        replayLayout.setOnClickListener(this);
        nextPlayView = findViewById(R.id.next_play_view);
        nextPlayView.setNextPlayListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, returns false without feeding the gesture detector, so taps neither
        // toggle the panel nor play or pause.
        return controllerEnabled && super.onTouchEvent(event);
    }

    @Override
    void onShowControls() {
    }

    @Override
    void onShowFullControls() {
        bottomLayout.setVisibility(VISIBLE);
        pauseButton.setVisibility(VISIBLE);
        // The thin bar is hidden while the full seek bar is visible.
        progressBar.setVisibility(GONE);
    }

    @Override
    void onHideControls() {
        bottomLayout.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
        // The thin bar follows progressBarShown only while the panel is hidden.
        progressBar.setVisibility(progressBarShown ? VISIBLE : GONE);
    }

    @Override
    public void showLoadFail(boolean isShow, String msg) {
        super.showLoadFail(isShow && enableFailTip, msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pause) {
            togglePlay();
        } else if (id == R.id.iv_fullscreen) {
            // The controller is told about fullscreen before it is asked to switch to
            // PLAY_MODE_BIG.
            playerControl.onEnterFullscreen();
            playerControl.switchPlayMode(BpVideoView.PLAY_MODE_BIG);
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.tv_tip_fail) {
            restartPlayback();
        }
    }

    public void setControllerEnabled(boolean enabled) {
        this.controllerEnabled = enabled;
        // Disabling hides the panel at once; enabling does not show it again.
        if (!enabled) {
            hide();
        }
    }

    public void setProgressBarShown(boolean shown) {
        this.progressBarShown = shown;
        // While the panel is showing, only the flag changes; onHideControls applies it on the next
        // hide.
        if (!isShowing) {
            progressBar.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    // 竖屏直播: 无进度和全屏
    public void setVertLiveStyle(boolean vertLive) {
        // Hides the seek bar, both time texts and the fullscreen button; the pause button and the
        // thin bar are untouched.
        mode = vertLive ? MODE_LIVE : MODE_VOD;
        int visibility = vertLive ? GONE : VISIBLE;
        seekBar.setVisibility(visibility);
        currentTimeText.setVisibility(visibility);
        durationText.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    public void setEnableFailTip(boolean enableFailTip) {
        this.enableFailTip = enableFailTip;
    }
}
