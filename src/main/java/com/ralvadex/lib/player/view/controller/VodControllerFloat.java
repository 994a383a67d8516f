/*
 * Runs the playback controls for the small floating player window: a play/pause button, a loading
 * indicator, and an alert area with hint text, an optional info line and one shared action button.
 * setCommonButtonAction stores the action code in that button's tag, and onClick reads it back to
 * replay, retry or continue. The loadFailed flag is set by showLoadFail and cleared by
 * updatePlayState(true). It decides whether continuing after the mobile-data prompt restarts
 * playback or only resumes it. Whether the shared button is visible decides whether the loading
 * indicator and the pause button may appear.
 */
package com.ralvadex.lib.player.view.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.VideoSource;

public class VodControllerFloat extends VodControllerBase implements View.OnClickListener {

    /**
     * Action codes are stored as the shared button's tag and matched again in onClick, so each
     * code must be distinct.
     */
    public static final int ACTION_REPLAY = 1000;
    public static final int ACTION_RETRY = 1001;
    public static final int ACTION_CONTINUE = 1002;

    private RelativeLayout coverLayout;
    private ImageView pauseButton;
    private RelativeLayout tipLoadingLayout;
    private TextView hitText;
    private TextView rightInfoText;
    private TextView commonButton;
    private LinearLayout alertLayout;

    private VideoClickListener videoClickListener;

    /**
     * Stays true from a shown load failure until playback is reported as playing again.
     */
    private boolean loadFailed = false;
    private boolean mobileDataTip = false;

    /**
     * Set by showMobileDataTip and called when the user continues. While it is null, continuing
     * only resumes or restarts playback.
     */
    private ContinueCallback continueCallback;

    public VodControllerFloat(Context context) {
        this(context, null);
    }

    public VodControllerFloat(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VodControllerFloat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.videoplayer_vod_controller_float_window, this);
        // A detector with an empty listener keeps the default callbacks, so gestures on the
        // floating window trigger no seek, volume or brightness handling.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        });
        coverLayout = findViewById(R.id.lly_video_cover);
        coverLayout.setOnClickListener(this);
        hitText = findViewById(R.id.tv_video_hit);
        tipLoadingLayout = findViewById(R.id.rl_tip_loading);
        rightInfoText = findViewById(R.id.tv_right_info);
        alertLayout = findViewById(R.id.lly_aleart_layout);

        backImage = findViewById(R.id.iv_back);
        backImage.setOnClickListener(this);
        pauseButton = findViewById(R.id.iv_pause);
        pauseButton.setOnClickListener(this);

        commonButton = findViewById(R.id.bt_common);
        commonButton.setOnClickListener(this);
    }

    /**
     * The three control hooks are empty because the floating window has no overlay bars to show or
     * hide.
     */
    @Override
    void onShowControls() {

    }

    @Override
    void onShowFullControls() {

    }

    @Override
    void onHideControls() {

    }

    /**
     * The pause button is revealed only while the shared button is hidden. On playing, hideTips
     * also hides the shared button, so the pause button is forced visible even when a replay or
     * retry prompt was showing.
     */
    public void updatePlayState(boolean isPlaying) {
        if (commonButton != null && commonButton.getVisibility() == GONE) {
            pauseButton.setVisibility(VISIBLE);
        }

        if (isPlaying) {
            loadFailed = false;
            pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.videoplayer_ic_float_pause));
            hideTips();
            pauseButton.setVisibility(VISIBLE);
        } else {
            pauseButton.setImageDrawable(getResources().getDrawable(R.drawable.videoplayer_ic_float_play));
        }
    }

    @Override
    public void showNextPlay(final VideoSource videoSource) {
        pauseButton.setVisibility(View.GONE);
        alertLayout.setVisibility(VISIBLE);
        hitText.setVisibility(VISIBLE);
        hitText.setText(getResources().getText(R.string.videoplayer_next));
        rightInfoText.setVisibility(VISIBLE);
        rightInfoText.setText(videoSource.url);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hideTips();
                playVideo(videoSource, true);
            }
        }, 500);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            if (commonButton.getVisibility() == GONE) {
                tipLoadingLayout.setVisibility(View.VISIBLE);
            }
            pauseButton.setVisibility(GONE);
        } else {
            tipLoadingLayout.setVisibility(GONE);
        }
    }

    @Override
    public void showPlayFinish(boolean isFinish) {
        if (isFinish) {
            hitText.setText(getResources().getString(R.string.videoplayer_play_finish));
            pauseButton.setVisibility(View.GONE);
            setCommonButtonAction(ACTION_REPLAY);
        }
        alertLayout.setVisibility(isFinish ? VISIBLE : View.GONE);
        hitText.setVisibility(isFinish ? VISIBLE : GONE);
        commonButton.setVisibility(isFinish ? VISIBLE : GONE);
    }

    @Override
    public void showLoadFail(boolean isShow, String msg) {
        // This is set when isShow is true, even if the views are missing. It decides how
        // ACTION_CONTINUE resumes later.
        if (isShow) {
            loadFailed = true;
        }
        // Without these views only the flag above changes. alertLayout and commonButton are
        // assumed to be bound whenever hitText and pauseButton are.
        if (hitText != null && pauseButton != null) {
            hitText.setText(getResources().getString(R.string.videoplayer_load_fail));
            hitText.setVisibility(isShow ? View.VISIBLE : View.GONE);
            alertLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            // The retry button is shown only together with the alert.
            if (isShow) {
                setCommonButtonAction(ACTION_RETRY);
                pauseButton.setVisibility(GONE);
            } else {
                // Hiding the failure leaves the pause button hidden. It reappears through
                // updatePlayState.
                commonButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Playback is paused first and the spinner hidden, so only the prompt and its continue button
     * stay on screen. The callback replaces any earlier one.
     */
    public void showMobileDataTip(ContinueCallback callback) {
        mobileDataTip = true;
        playerControl.onPause();
        tipLoadingLayout.setVisibility(View.GONE);
        continueCallback = callback;
        hitText.setText("正在使用4G流量");
        hitText.setVisibility(View.VISIBLE);
        alertLayout.setVisibility(View.VISIBLE);
        setCommonButtonAction(ACTION_CONTINUE);
    }

    public void hideTips() {
        alertLayout.setVisibility(View.GONE);
        hitText.setVisibility(View.GONE);
        commonButton.setVisibility(View.GONE);
        rightInfoText.setVisibility(View.GONE);
    }

    /**
     * The tag is written before the label. An unknown code still shows the button and stores the
     * tag, but with an empty label, and onClick then does nothing for it.
     */
    private void setCommonButtonAction(int action) {
        commonButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        commonButton.setTag(action);
        String text = "";
        switch (action) {
            case ACTION_REPLAY:
                text = getResources().getString(R.string.videoplayer_play_re_play);
                break;
            case ACTION_RETRY:
                text = getResources().getString(R.string.videoplayer_play_retry);
                break;
            case ACTION_CONTINUE:
                text = getResources().getString(R.string.videoplayer_start_remend_continue);
                break;
            default:
                break;
        }
        commonButton.setText(text);
    }

    public void setOnVideoViewClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clears the mobile-data flag before passing the back event on. videoClickListener must be
        // set before this, because it is called without a null check.
        if (id == R.id.iv_back || id == R.id.iv_error_back) {
            mobileDataTip = false;
            playerControl.onBack(3);
            videoClickListener.onBackClick();
        } else if (id == R.id.iv_pause) {
            togglePlay();
        } else if (id == R.id.tv_quality) {
            resetHideTimer();
        } else if (id == R.id.tv_rate) {
            resetHideTimer();
        } else if (id == R.id.bt_common) {
            // A missing or non-Integer tag falls back to replay.
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                switch ((int) tag) {
                    case ACTION_REPLAY:
                        replay();
                        break;
                    case ACTION_RETRY:
                        restartPlayback();
                        onHideControls();
                        break;
                    case ACTION_CONTINUE:
                        // After a load failure there is nothing to resume, so playback is
                        // restarted. Otherwise it resumes. In both cases the callback is told once
                        // and the flag cleared, but only when a callback was registered.
                        if (loadFailed) {
                            restartPlayback();
                            if (continueCallback != null) {
                                mobileDataTip = false;
                                continueCallback.onContinue();
                            }
                        } else {
                            playerControl.onPlay();
                            if (continueCallback != null) {
                                mobileDataTip = false;
                                continueCallback.onContinue();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                replay();
            }
        } else if (id == R.id.iv_fullscreen) {
            // the floating window has no fullscreen action
        } else if (id == R.id.tv_tip_fail) {
            restartPlayback();
            onHideControls();
        } else if (id == R.id.lly_video_cover) {
            // Cover taps go straight to the listener, which must already be set.
            videoClickListener.onCoverClick();
        }
    }

    public interface VideoClickListener {
        void onCoverClick();

        void onBackClick();
    }

    public interface ContinueCallback {
        void onContinue();
    }
}
