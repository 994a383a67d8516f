/*
 * Runs the full-size player controls: a top bar, a bottom bar with seek bar and times, a pause
 * button, pop-up quality and speed pickers, and a tip line that reports switches. initViews binds
 * the layout's views into fields shared with VodControllerBase, so the base class's seek, loading,
 * replay and error handling works on this layout. Choices made here go out through playerControl:
 * quality, speed, back, exit to small mode and settings-opened. The quality list, current quality
 * and defaultQualitySet are state shared with the base. Each seek progress update works out a time
 * position and asks a TXImageSprite, built by setSpriteInfo and freed on release, for a preview
 * frame. Pickers hide themselves after 5 s and switch tips after 2 s.
 */
package com.ralvadex.lib.player.view.controller;

import app.util.PlayerConfig2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.MediaSources;
import com.ralvadex.lib.player.bean.QualityKey;
import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.detail.BpVideoView;
import com.ralvadex.lib.player.view.PointSeekBar;
import com.ralvadex.lib.player.view.VodQualityView;
import com.ralvadex.lib.player.view.VodRateView;
import com.tencent.rtmp.TXImageSprite;

import java.util.ArrayList;

public class VodControllerLarge extends VodControllerBase implements View.OnClickListener, VodQualityView.QualityCallback, VodRateView.RateCallback {
    private static final String TAG = "TCVodControllerLarge";
    private Context appContext;
    private RelativeLayout topLayout;
    private LinearLayout bottomLayout;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView pauseButton;
    private VodRateView rateView;
    private VodQualityView qualityView;
    private TextView qualityText;
    private TextView rateText;
    private TextView switchTipText;
    /**
     * Exists only after setSpriteInfo runs with mode 1. While it is null, no preview thumbnail is
     * drawn.
     */
    private TXImageSprite thumbnailSprite;
    /**
     * Saved by showSwitchingTip so that showSwitchedTip can name the target quality.
     */
    private String switchingName;

    public VodControllerLarge(Context context) {
        super(context);
        initViews(context);
    }

    public VodControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VodControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    protected void selectQualityByUrl(String url) {
        if (qualityList == null || qualityList.size() == 0) {
            return;
        }
        for (int i = 0; i < qualityList.size(); i++) {
            VideoQuality quality = qualityList.get(i);
            if (quality != null && quality.url != null && quality.url.equals(url)) {
                qualityView.setDefaultSelectedQuality(i);
                qualityText.setText(quality.title);
                return;
            }
        }
    }

    private void initViews(Context context) {
        appContext = context;
        inflater.inflate(R.layout.videoplayer_vod_controller_large, this);

        topLayout = findViewById(R.id.layout_top);
        // backImage and backButton both point to the same iv_back view, so the one click listener
        // is set twice.
        backImage = findViewById(R.id.iv_back);
        backImage.setOnClickListener(this);
        bottomLayout = findViewById(R.id.layout_bottom);
        bottomLayout.setOnClickListener(this);

        replayLayout = findViewById(R.id.layout_replay);
        replayLayout.setOnClickListener(this);

        nextPlayView = findViewById(R.id.next_play_view);
        nextPlayView.setNextPlayListener(this);

        loadingLayout = findViewById(R.id.rl_tip_loading);
        tipFailText = findViewById(R.id.tv_tip_fail);
        tipFailText.setOnClickListener(this);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        pauseButton = findViewById(R.id.iv_pause);
        pauseButton.setOnClickListener(this);
        currentTimeText = findViewById(R.id.tv_current);
        durationText = findViewById(R.id.tv_duration);
        seekBar = findViewById(R.id.seekbar_progress);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(this);
        progressBar = findViewById(R.id.pb_video_progress);
        progressBar.setProgress(0);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        fullscreenButton.setOnClickListener(this);
        gestureProgress = findViewById(R.id.gesture_progress);
        videoProgressLayout = findViewById(R.id.video_progress_layout);

        rateText = findViewById(R.id.tv_rate);
        rateText.setOnClickListener(this);
        rateView = findViewById(R.id.vodRateView);
        rateView.setCallback(this);

        qualityText = findViewById(R.id.tv_quality);
        qualityText.setOnClickListener(this);
        qualityView = findViewById(R.id.vodQualityView);
        qualityView.setCallback(this);

        switchTipText = findViewById(R.id.tv_tips_quality_change);
        // The label is filled here only if currentQuality is already set. Otherwise
        // setCurrentQuality fills it later.
        if(currentQuality != null) {
            qualityText.setText(currentQuality.title);
        }

        errorBackLayout = findViewById(R.id.ll_error_back);
        errorBackButton = findViewById(R.id.iv_error_back);
        errorBackButton.setOnClickListener(this);

        nextVideoTipText = findViewById(R.id.tv_next_video_tip);
    }

    /**
     * The partial state shows only the top bar and leaves the bottom bar and pause button as they
     * are.
     */
    @Override
    void onShowControls() {
        topLayout.setVisibility(View.VISIBLE);
    }

    @Override
    void onShowFullControls() {
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        qualityView.setVisibility(View.GONE);
        rateView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the label's space, so the rest of the bottom bar does
        // not shift.
        if(qualityList == null || qualityList.size() == 0) {
            qualityText.setVisibility(View.INVISIBLE);
        } else {
            qualityText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void onHideControls() {
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.iv_error_back) {
            playerControl.onBack(BpVideoView.PLAY_MODE_BIG);
        } else if (id == R.id.iv_pause) {
            togglePlay();
        } else if (id == R.id.tv_quality) {
            showQualityList();
            resetHideTimer();
        } else if (id == R.id.tv_rate) {
            showRateView();
            resetHideTimer();
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.iv_fullscreen) {
            exitFullscreen();
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.tv_tip_fail) {
            restartPlayback();
            onHideControls();
        }
    }

    public void setRateText(String rateName) {
        // When PlayerConfig2 reports enabled, the speed label is hidden. Its text is still
        // updated.
        rateText.setVisibility(PlayerConfig2.getInstance().isEnabled() ? GONE : VISIBLE);
        rateText.setText(rateName);
    }

    private void exitFullscreen() {
        playerControl.switchPlayMode(BpVideoView.PLAY_MODE_SMALL);
    }

    private void requestReplay() {
        playerControl.onRetry();
    }

    private void restartHideTimer() {
        resetHideTimer();
    }

    private void showQualityList() {
        // An empty or missing list opens nothing, so no auto-hide is scheduled.
        if(qualityList == null || qualityList.size() == 0) {
            return;
        }
        qualityView.setVisibility(VISIBLE);
        // The initial selection is applied once per defaultQualitySet and matched by name.
        // setCurrentQuality and selectQualityByUrl match by URL instead.
        if(!defaultQualitySet && currentQuality != null) {
            for (int i = 0; i < qualityList.size(); i++) {
                VideoQuality quality = qualityList.get(i);
                if (quality != null && quality.name != null && quality.name.equals(currentQuality.name)) {
                    qualityView.setDefaultSelectedQuality(i);
                    break;
                }
            }
            defaultQualitySet = true;
        }
        qualityView.setVideoQualityList(qualityList);
        // Each opening posts its own 5 s hide. The null check guards the delayed run.
        qualityView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (qualityView != null) {
                    qualityView.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    private void showRateView() {
        rateView.setVisibility(VISIBLE);
        rateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rateView != null) {
                    rateView.setVisibility(View.GONE);
                }
            }
        }, 5000);

        // Tells the player that a settings panel opened, if a player is attached.
        if(playerControl != null) {
            playerControl.onSettingsOpened();
        }
    }

    /**
     * quality must be non-null, since its title and URL are read without a check. It is stored
     * before the list check, so it is kept even when no list exists yet.
     */
    public void setCurrentQuality(VideoQuality quality) {
        this.currentQuality = quality;
        if(qualityText != null) {
            qualityText.setText(quality.title);
        }
        if(qualityList == null || qualityList.size() == 0) {
            return;
        }
        for (int i = 0; i < qualityList.size(); i++) {
            VideoQuality candidate = qualityList.get(i);
            if (candidate != null && candidate.url != null && candidate.url.equals(currentQuality.url)) {
                qualityView.setDefaultSelectedQuality(i);
                return;
            }
        }
    }

    public void setPauseSelected(boolean selected){
        if(selected){
            pauseButton.setSelected(true);
        }else {
            pauseButton.setSelected(false);
        }
    }

    @Override
    public void setVideoUrl(String url) {
        super.setVideoUrl(url);
    }

    /**
     * Any earlier sprite is released first so that only one is held. With no image URLs, the
     * progress display is shown instead of a thumbnail. A sprite is built only in mode 1, even for
     * null sources (as an empty sprite).
     */
    public void setSpriteInfo(MediaSources mediaSources){
        if(thumbnailSprite != null) {
            releaseThumbnail();
        }
        if(mediaSources == null || mediaSources.urls == null || mediaSources.urls.size() == 0) {
            videoProgressLayout.setProgressVisibility(true);
        } else {
            videoProgressLayout.setProgressVisibility(false);
        }
        if(mode == 1){
            thumbnailSprite = new TXImageSprite(getContext());
            if (null != mediaSources) {
                thumbnailSprite.setVTTUrlAndImageUrls(mediaSources.dataSource, mediaSources.urls);
            } else {
                thumbnailSprite.setVTTUrlAndImageUrls(null, null);
            }
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        releaseThumbnail();
    }

    private void releaseThumbnail() {
        if (thumbnailSprite != null) {
            thumbnailSprite.release();
            thumbnailSprite = null;
        }
    }

    @Override
    protected void onProgressUpdate(int progress) {
        super.onProgressUpdate(progress);
        // 显示缩略图
        setThumbnail(progress);
    }

    private int getScreenWidth() {
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * The seek-bar fraction is scaled to the player's duration. For example, progress 30 with max
     * 100 and duration 200 gives position 60, in the same unit as getDuration. A null bitmap
     * leaves the previous preview in place.
     */
    private void setThumbnail(int progress) {
        float scale = (float) progress / seekBar.getMax();
        final float position = playerControl.getDuration() * scale;
        if (thumbnailSprite != null) {
            Bitmap bitmap = thumbnailSprite.getThumbnail(position);
            if (bitmap != null) {
                videoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    @Override
    public void onStateChanged(int playState) {
        super.onStateChanged(playState);
        switch (playState) {
            case 1:
                durationText.setVisibility(VISIBLE);
                break;
            case 2:
                durationText.setVisibility(GONE);
                seekBar.setProgress(100);
                break;
            case 3:
                durationText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void clearSeekPoints() {
        super.clearSeekPoints();
        ArrayList<PointSeekBar.Point> mPointList = new ArrayList<>();
        seekBar.setPointList(mPointList);
    }

    @Override
    public void onQualitySelected(VideoQuality videoQuality) {
        playerControl.onQualitySelected(videoQuality);
        qualityView.setVisibility(View.GONE);
    }

    /**
     * An empty name changes nothing, not even the loading state. tipStart marks where the name
     * ends and the fixed suffix begins, so each part gets its own color span. For example, a
     * 2-character name spans 0 to 2 and the suffix runs from 2 to the end.
     */
    public void showSwitchingTip(String qualityName) {
        if (!TextUtils.isEmpty(qualityName)) {
            switchingName = qualityName;
            switchTipText.setVisibility(VISIBLE);
            setLoading(true);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(qualityName);
            int tipStart = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377ff")), 0, tipStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append("切换中，请稍后…");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), tipStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switchTipText.setText(spannableString);
        }

    }

    public void showSwitchedTip() {
        // The text is rewritten only while the switching tip is visible, and then hidden 2 s
        // later. It is hidden at once if no name was saved. Loading is turned off in every case
        // once the view exists.
        if(switchTipText == null) {
            return;
        }
        if(switchTipText.getVisibility() == VISIBLE) {
            if (!TextUtils.isEmpty(switchingName)) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append("您已切换到");
                int tipStart = spannableString.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, tipStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(switchingName);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377ff")), tipStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                switchTipText.setText(spannableString);
                switchTipText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (switchTipText != null) {
                            switchTipText.setVisibility(GONE);
                        }
                    }
                }, 2000);
            } else {
                switchTipText.setVisibility(GONE);
            }
        }
        setLoading(false);
    }

    @Override
    public void onRateSelected(QualityKey quality) {
        playerControl.onRateSelected(quality);
        rateView.setVisibility(View.GONE);
        showRateSwitched(quality);
        PlayerConfig2.getInstance().setCurrentSpeed(quality);
    }

    /**
     * The tip shows quality.name and the label shows quality.label. An empty name hides the tip
     * without updating the label. Loading is turned off either way.
     */
    public void showRateSwitched(QualityKey quality) {
        switchTipText.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(quality.name)) {
            rateText.setText(quality.label);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("您已切换到");
            int tipStart = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, tipStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(quality.name);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377ff")), tipStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switchTipText.setText(spannableString);
            switchTipText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (switchTipText != null) {
                        switchTipText.setVisibility(GONE);
                    }
                }
            }, 2000);
        } else {
            switchTipText.setVisibility(GONE);
        }
        setLoading(false);
    }
}
