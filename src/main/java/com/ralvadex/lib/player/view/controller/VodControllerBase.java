/*
 * Holds the state shared by the player's control panels and turns taps and seek-bar drags into
 * calls on a VodController. Subclasses inflate their own layout and fill the protected view
 * fields; the base helpers check each field for null, so a panel may leave any of them unset. A
 * single tap goes to showControls, which calls the subclass hooks and arms a 5000 ms auto-hide.
 * The hide timer is re-armed after a play toggle or a seek, and cancelled during a drag or on
 * release. The player pushes progress, loading, failure, finish and next-video state in through
 * the public setters.
 */
package com.ralvadex.lib.player.view.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.QualityKey;
import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.bean.VideoSource;
import com.ralvadex.lib.player.view.NextPlayView;
import com.ralvadex.lib.player.view.PointSeekBar;
import com.ralvadex.lib.player.view.VideoProgressLayout;

import java.util.List;

/**
 * 播放控制面板基类: the views and state the small, large and floating panels share. A panel only
 * shows state; every action goes to the player through its VodController.
 */
public abstract class VodControllerBase extends RelativeLayout implements SeekBar.OnSeekBarChangeListener, NextPlayView.NextPlayListener {

    // 控制栏显示时长
    private static final int HIDE_DELAY_MS = 5000;
    // 点播; 直播时不显示缩略图
    public static final int MODE_VOD = 1;
    /**
     * Subclasses set mode; VodControllerSmall switches it between these two values for its
     * vertical live style.
     */
    public static final int MODE_LIVE = 2;

    protected LayoutInflater inflater;
    /**
     * Every base-class call on the controller is skipped while it is null, so a panel can be shown
     * and updated before setVodController runs.
     */
    protected VodController playerControl;
    /**
     * Fed by onTouchEvent; it tells single taps from double taps.
     */
    protected GestureDetector gestureDetector;

    protected ImageView backImage;
    protected View replayLayout;
    protected NextPlayView nextPlayView;
    protected View loadingLayout;
    protected TextView tipFailText;
    protected TextView currentTimeText;
    protected TextView durationText;
    protected PointSeekBar seekBar;
    protected ProgressBar progressBar;
    protected View gestureProgress;
    protected VideoProgressLayout videoProgressLayout;
    protected View errorBackLayout;
    protected ImageView errorBackButton;
    protected TextView nextVideoTipText;

    /**
     * Replaced by setVideoQualityList, which also clears defaultQualitySet so the new list can
     * have its default chosen again.
     */
    protected List<VideoQuality> qualityList;
    protected VideoQuality currentQuality;
    protected boolean defaultQualitySet;
    protected int mode = MODE_VOD;

    /**
     * True between showControls(true) and hide(); a single tap reads it to choose which of the two
     * to call.
     */
    protected boolean isShowing;
    protected String videoUrl;
    /**
     * Set by showNextPlay and read by onNextPlay; it stays set after playing, so a second
     * onNextPlay plays the same source again.
     */
    private VideoSource nextModel;
    private int playState;
    /**
     * True while the user holds the seek-bar thumb. updateProgress then leaves both bars alone so
     * they do not fight the finger, but it still updates the time texts.
     */
    private boolean dragging;

    /**
     * A single final instance, because removeCallbacks only cancels a pending hide when it is
     * given the same object that was posted.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public VodControllerBase(Context context) {
        this(context, null);
    }

    public VodControllerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for subclasses, which inflate their layouts into this view with it.
        inflater = LayoutInflater.from(context);
        // 单击显示/隐藏控制栏，双击暂停/播放
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed only fires after the double-tap window has passed, so a
                // double tap does not also toggle the panel.
                showControls(!isShowing);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                togglePlay();
                return true;
            }
        });
    }

    public void setVodController(VodController playerControl) {
        this.playerControl = playerControl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, even when nothing came of it, so this view keeps receiving
        // the rest of the gesture; the detector needs both the down and the up events to see a
        // tap.
        return true;
    }

    // 只显示顶部栏
    abstract void onShowControls();

    /**
     * Called by showControls(true), when the subclass should show its full bars.
     */
    abstract void onShowFullControls();

    /**
     * Called by hide(), whether the hide comes from a tap, the timer or a subclass.
     */
    abstract void onHideControls();

    /**
     * Showing sets isShowing and starts a fresh 5000 ms hide timer. Hiding goes through hide(),
     * which also cancels any pending timer.
     */
    public void showControls(boolean show) {
        if (show) {
            onShowFullControls();
            isShowing = true;
            resetHideTimer();
        } else {
            hide();
        }
    }

    /**
     * Cancels the pending auto-hide first, so a timer posted earlier cannot hide the panel again
     * later. When the panel is already hidden, this only repeats the subclass hook.
     */
    public void hide() {
        removeCallbacks(hideRunnable);
        onHideControls();
        isShowing = false;
    }

    /**
     * Removing before posting keeps at most one hide pending, so the panel hides 5000 ms after the
     * latest interaction rather than after the first one.
     */
    protected void resetHideTimer() {
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    /**
     * Asks the player whether it is playing instead of keeping a local flag, then keeps the panel
     * up for another 5000 ms. Without a controller it does nothing, not even the timer reset.
     */
    protected void togglePlay() {
        if (playerControl == null) {
            return;
        }
        if (playerControl.isPlaying()) {
            playerControl.onPause();
        } else {
            playerControl.onPlay();
        }
        resetHideTimer();
    }

    // 重新播放
    protected void replay() {
        // The replay layout is hidden before the player is asked to start over, so it is already
        // gone when playback restarts.
        showPlayFinish(false);
        if (playerControl != null) {
            playerControl.onRetry();
        }
    }

    // 加载失败后从断开处继续
    protected void restartPlayback() {
        // Clears the fail tip and the error back layout, then asks the player to reload and skip
        // what was already played.
        showLoadFail(false, null);
        if (playerControl != null) {
            playerControl.onSkipAhead();
        }
    }

    protected void playVideo(VideoSource videoSource, boolean auto) {
        // The next-play prompt is hidden before the player switches source; onNextPlay always
        // passes auto as false.
        if (nextPlayView != null) {
            nextPlayView.setVisibility(GONE);
        }
        if (playerControl != null) {
            playerControl.onVideoChanged(videoSource, auto);
        }
    }

    @Override
    public void onNextPlay() {
        if (nextModel != null) {
            playVideo(nextModel, false);
        }
    }

    public void setLoading(boolean loading) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    public void showPlayFinish(boolean isFinish) {
        if (replayLayout != null) {
            replayLayout.setVisibility(isFinish ? VISIBLE : GONE);
        }
        // On finish only onShowControls runs; isShowing and the hide timer keep their previous
        // values.
        if (isFinish) {
            onShowControls();
        }
    }

    /**
     * The fail tip and the error back layout always change visibility together.
     */
    public void showLoadFail(boolean isShow, String msg) {
        if (tipFailText != null) {
            tipFailText.setVisibility(isShow ? VISIBLE : GONE);
        }
        if (errorBackLayout != null) {
            errorBackLayout.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void showNextPlay(VideoSource videoSource) {
        // The source is stored even when it is null or the view is missing. A null source does not
        // hide a prompt that is already shown. The text is the localized next string, a space,
        // then the name, or nothing when the name is null.
        nextModel = videoSource;
        if (nextPlayView != null && videoSource != null) {
            nextPlayView.setText(getResources().getString(R.string.videoplayer_next) + " " + (videoSource.name == null ? "" : videoSource.name));
            nextPlayView.setVisibility(VISIBLE);
        }
    }

    // 播放按钮显示为暂停(播放中)或播放
    public void updatePlayState(boolean isPlaying) {
        // Looks the button up by id on each call, so this works with any subclass layout that has
        // an iv_pause view. Selected means playing.
        View pause = findViewById(R.id.iv_pause);
        if (pause != null) {
            pause.setSelected(isPlaying);
        }
    }

    public void setState(int playState) {
        // Routed through onStateChanged so that subclasses only need to override one method.
        onStateChanged(playState);
    }

    public void onStateChanged(int playState) {
        this.playState = playState;
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
        // The URL is stored before the clearSeekPoints hook runs, so an override already sees the
        // new URL.
        clearSeekPoints();
    }

    /**
     * Empty here; a hook that subclasses may override.
     */
    public void clearSeekPoints() {
    }

    public void onPrepared() {
        setLoading(false);
    }

    public void onRelease() {
        // Cancels a pending auto-hide so the posted runnable does not run on a released panel.
        removeCallbacks(hideRunnable);
    }

    /**
     * Seconds played and total seconds. The bars follow unless the user is dragging the seek bar.
     */
    public void updateProgress(int current, int duration) {
        if (currentTimeText != null) {
            currentTimeText.setText(formatTime(current));
        }
        if (durationText != null) {
            durationText.setText(formatTime(duration));
        }
        if (dragging) {
            return;
        }
        if (seekBar != null) {
            // Scales seconds to the bar's range using long arithmetic, so current * max cannot
            // overflow an int. For example, current 90, duration 360 and max 1000 give 90*1000/360
            // = 250. A duration of 0 or less gives 0 instead of a division by zero.
            seekBar.setProgress(duration <= 0 ? 0 : (int) ((long) current * seekBar.getMax() / duration));
        }
        if (progressBar != null) {
            progressBar.setProgress(duration <= 0 ? 0 : (int) ((long) current * progressBar.getMax() / duration));
        }
    }

    public void setVideoQualityList(List<VideoQuality> list) {
        qualityList = list;
        defaultQualitySet = false;
    }

    // 清晰度列表和当前播放地址
    public void setQualities(List<VideoQuality> list, String url) {
        // The list is set first, so the selectQualityByUrl hook sees the new list.
        setVideoQualityList(list);
        selectQualityByUrl(url);
    }

    /**
     * Empty here; a hook that subclasses may override.
     */
    protected void selectQualityByUrl(String url) {
    }

    // 拖动中显示目标时间
    protected void onProgressUpdate(int progress) {
        if (videoProgressLayout != null && seekBar != null && playerControl != null) {
            // The duration is a float number of seconds. For example, duration 200.0 at progress
            // 300 of max 1000 gives 60 seconds, shown as 01:00.
            int seconds = (int) (playerControl.getDuration() * progress / seekBar.getMax());
            videoProgressLayout.show(formatTime(seconds), progress, seekBar.getMax());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags show the preview; progress set by updateProgress arrives with fromUser
        // false.
        if (fromUser) {
            onProgressUpdate(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels the auto-hide so the panel stays up for the whole drag; the dragging flag also
        // freezes updateProgress.
        dragging = true;
        removeCallbacks(hideRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dragging = false;
        if (videoProgressLayout != null) {
            videoProgressLayout.setVisibility(GONE);
        }
        if (playerControl != null) {
            // Seeks to whole seconds by truncating the float result. For example, 125.5 s at 500
            // of 1000 gives 62.75, which is sent as 62. The hide timer restarts afterwards.
            playerControl.onSeekTo((int) (playerControl.getDuration() * seekBar.getProgress() / seekBar.getMax()));
        }
        resetHideTimer();
    }

    // 秒 -> mm:ss
    protected static String formatTime(int seconds) {
        // Negative input is clamped to 0. Minutes are not carried into hours, so 3725 seconds
        // gives 62:05.
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * What a panel asks of the player it controls.
     */
    public interface VodController {
        // 切换播放模式: 1 小屏, 2 全屏
        void switchPlayMode(int playMode);

        // 返回键: 全屏时回到小屏，小屏时退出
        void onBack(int playMode);

        void onPlay();

        void onPause();

        /**
         * Seconds, as a float; the base class multiplies it by seek-bar progress over max to get
         * seek and preview times.
         */
        float getDuration();

        float getCurrentPlaybackTime();

        /**
         * Receives whole seconds from onStopTrackingTouch.
         */
        void onSeekTo(int position);

        boolean isPlaying();

        void onQualitySelected(VideoQuality quality);

        void onRateSelected(QualityKey quality);

        // 从头重新播放当前视频
        void onRetry();

        // 重新加载并跳过已播放的部分
        void onSkipAhead();

        void onEnterFullscreen();

        void onExitFullscreen();

        void onRelease();

        void onReserved();

        void onSettingsOpened();

        /**
         * auto is false when the user taps the next-play prompt.
         */
        void onVideoChanged(VideoSource model, boolean auto);

        VideoSource getNextModel();
    }
}
