/*
 * Shows a video in a small floating window: a TXVodPlayer draws into a TXCloudVideoView, and a
 * VodControllerFloat overlay drives playback by calling back into the VodController methods this
 * view implements. play and playFrom pick a URL from the source's qualities, based on Wi-Fi state
 * and saved preferences, and then start the player. One vod listener receives every player event,
 * updates the controller, tracks progress in progressMs, builds the HLS quality list and forwards
 * codes to the DetailPlayerCallback. When a video ends, the next item of the caller's playlist is
 * offered, or the finish view is shown. release stops the player and destroys the render view.
 */
package com.ralvadex.lib.player.view.smallwindow;

import app.util.PlayerConfig;
import app.util.PlayerConfig2;
import app.util.VideoQualityFactory;
import app.util.VideoUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.QualityKey;
import com.ralvadex.lib.player.bean.VideoSource;
import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.detail.DetailPlayerCallback;
import com.ralvadex.lib.player.view.controller.VodControllerBase;
import com.ralvadex.lib.player.view.controller.VodControllerFloat;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 悬浮小窗播放器
 */
public class FloatVideoView extends RelativeLayout implements VodControllerBase.VodController {

    public static final String TAG = "FloatVideoView";
    private static final String LOG_TAG = "FloatVideoView";

    private VodControllerFloat controller;
    private TXVodPlayer player;
    private TXCloudVideoView videoView;
    private VideoSource currentPlayerModel;
    private DetailPlayerCallback playListener;
    /**
     * Furthest reported progress in ms plus a 300 ms offset. It only grows within one play, is
     * reset to 0 on prepare and on end, and onSkipAhead resumes from it.
     */
    private int progressMs;
    private int playState = 1; // 1: 播放中, 2: 暂停或播放结束
    private PowerManager.WakeLock wakeLock = null;
    private TXVodPlayConfig playConfig;
    private boolean isHls; // 是否是hls播放格式
    private boolean defaultBitrateSet; // 是否已经设置过默认码率
    /**
     * Supplied by the caller and kept as given; showNextOrFinish and getNextModel look up the
     * current source in it with indexOf.
     */
    private List<VideoSource> nextPlayList;

    public FloatVideoView(Context context) {
        this(context, null);
    }

    public FloatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FloatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout must be inflated before findViewById can find the controller and render
        // views.
        inflate(context, R.layout.videoplayer_view_float_window_player, this);
        controller = findViewById(R.id.vod_controller);
        videoView = findViewById(R.id.cloud_video_view);
        initPlayer(context);
        // The controller is wired to this view only after the player exists, so its callbacks
        // reach an initialized player.
        controller.setVodController(this);

        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
    }

    private void initPlayer(Context context) {
        // Guards against a second call replacing a player that is already set up.
        if (player != null) return;
        player = new TXVodPlayer(context);
        PlayerConfig instance = PlayerConfig.getInstance();
        playConfig = new TXVodPlayConfig();
        // A disk cache is configured only when external storage is available; otherwise the player
        // keeps its default config.
        if (context.getExternalCacheDir() != null) {
            playConfig.setCacheFolderPath(context.getExternalCacheDir().getAbsolutePath()
                    + File.separator + "video_cache");
            playConfig.setMaxCacheItems(instance.maxCacheItems);
        }
        player.setConfig(playConfig);
        player.setRenderMode(instance.renderMode);
        player.enableHardwareDecode(instance.hardwareDecode);
        if (wakeLock != null) wakeLock.acquire();

        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // Progress events arrive many times per second, so they are left out of the log.
                if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    TXCLog.d(LOG_TAG, "TXVodPlayer onPlayEvent event: " + event + ", " + param.getString(TXLiveConstants.EVT_MSG));
                }
                if (playListener != null) {
                    // Every player event code, including the frequent progress events, reaches the
                    // listener through onPlayerEvent.
                    playListener.onPlayerEvent(event);
                }
                // The order of these checks matters: specific codes are matched first, and only
                // codes not matched above fall through to the generic negative-code branch further
                // down.
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    controller.showLoadFail(true, param.getString(TXLiveConstants.EVT_MSG));
                    controller.setLoading(false);
                    if (wakeLock != null) wakeLock.release();
                } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    controller.setLoading(false);
                    controller.hideTips();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    controller.setLoading(false);
                    controller.hideTips();
                    controller.updatePlayState(true);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    // Example: EVT_PLAY_PROGRESS_MS 4700 gives progress 5000, so progressMs
                    // becomes 5000 if it was lower, and the controller shows 5 s. A duration of
                    // 61500 ms shows as 61 s, because integer division truncates.
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) + 300;
                    if (progress > progressMs) {
                        progressMs = progress;
                    }
                    int total = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000;
                    controller.updateProgress(progress / 1000, total);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    // On end, progress is cleared so a later skip-ahead doesn't start near the
                    // end, and playback is marked paused before the next video or the finish view
                    // is shown.
                    progressMs = 0;
                    playState = 2;
                    if (playListener != null) playListener.onPlayEnd();
                    controller.updatePlayState(false);
                    showNextOrFinish(true);
                    controller.setLoading(false);
                } else if (event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
                    controller.setLoading(true);
                    controller.hideTips();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                    controller.setLoading(true);
                    controller.hideTips();
                } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                    controller.setLoading(true);
                } else if (event < 0) {
                    FloatVideoView.this.player.stopPlay(true);
                    controller.updatePlayState(false);
                    Toast.makeText(getContext(), param.getString(TXLiveConstants.EVT_MSG), Toast.LENGTH_SHORT).show();
                } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                    progressMs = 0;
                    controller.updatePlayState(true);
                    controller.showPlayFinish(false);
                    // A quality list is built only for streams that startPlayback marked as .m3u8.
                    if (!isHls) return;
                    ArrayList<TXBitrateItem> bitrates = FloatVideoView.this.player.getSupportedBitrates();
                    if (bitrates == null || bitrates.size() == 0) {
                        return;
                    }
                    // Each VideoQuality gets its position in the sorted list as its index. For
                    // example, with three bitrates the last one sorted gets index 2.
                    Collections.sort(bitrates);
                    ArrayList<VideoQuality> videoQualityList = new ArrayList<>();
                    for (int i = 0, size = bitrates.size(); i < size; i++) {
                        videoQualityList.add(VideoQualityFactory.fromBitrateItem(bitrates.get(i), i));
                    }
                    // 自动选择分辨率
                    if (!defaultBitrateSet) {
                        TXBitrateItem bitrateItem = bitrates.get(bitrates.size() - 1);
                        FloatVideoView.this.player.setBitrateIndex(bitrateItem.index);
                        VideoQualityFactory.fromBitrateItem(bitrates.get(bitrates.size() - 1), bitrates.size() - 1);
                        defaultBitrateSet = true;
                    }
                    controller.setVideoQualityList(videoQualityList);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        // Attaches the render surface so frames have a target before any startPlay call.
        player.setPlayerView(videoView);
    }

    public void setVideoPlayListener(DetailPlayerCallback listener) {
        this.playListener = listener;
    }

    public void setOnViewClickListener(VodControllerFloat.VideoClickListener listener) {
        this.controller.setOnVideoViewClickListener(listener);
    }

    // 播放视频
    public void play(VideoSource model) {
        playFrom(model, 0);
    }

    /**
     * 从指定位置播放
     * <p>
     * model 播放地址
     * 开始播放点
     */
    public void playFrom(final VideoSource model, final float progress) {
        // A null source is ignored, and the controller state is not touched.
        if (model == null) return;
        PlayerConfig2.getInstance().setEnabled(false);
        // Must be set before startPlay. The value is in seconds, as onSkipAhead shows.
        player.setStartTime(progress);
        // The rate is 1.0 when PlayerConfig2 reports enabled; otherwise it is the ratio of its
        // current speed.
        QualityKey speed = PlayerConfig2.getInstance().getCurrentSpeed();
        if (PlayerConfig2.getInstance().isEnabled()) {
            player.setRate(1.0f);
        } else {
            player.setRate(speed.ratio);
        }
        // This may overwrite model.path in place, so the chosen URL stays on the source object
        // that is later stored as currentPlayerModel.
        resolveUrl(model);

        // If no URL was resolved and path is empty, nothing is started, but the controller below
        // is still reset and shows state 1 with 0/0 progress.
        if (!TextUtils.isEmpty(model.path)) {
            controller.setLoading(true);
            startPlayback(model);
        }
        controller.setState(1);
        controller.setVideoUrl(model.url);
        controller.updateProgress(0, 0);
    }

    /**
     * 根据网络状态和已保存的清晰度选择播放地址
     *
     * @param videoSource 当前视频源
     */
    private void resolveUrl(VideoSource videoSource) {
        // On Wi-Fi, a saved quality name is used, or the HD URL when none is saved. Off Wi-Fi,
        // PlayerConfig2's source name is used, or the SD URL. Either way, path changes only when
        // the lookup returns a non-empty URL, so an existing path is kept as a fallback.
        if (VideoUtils.isWifiConnected(getContext())) {
            String wifiDefault = VideoUtils.getSavedQuality(getContext());
            String wifiUrl;
            if (TextUtils.isEmpty(wifiDefault)) {
                wifiUrl = VideoUtils.getHdUrl(videoSource.qualities);
            } else {
                wifiUrl = VideoUtils.getUrlByName(videoSource.qualities, wifiDefault);
            }
            if (!TextUtils.isEmpty(wifiUrl)) {
                videoSource.path = wifiUrl;
            }
        } else {
            String unwifiDefault = PlayerConfig2.getInstance().getSource();
            String unwifiUrl;
            if (TextUtils.isEmpty(unwifiDefault)) {
                unwifiUrl = VideoUtils.getSdUrl(videoSource.qualities);
            } else {
                unwifiUrl = VideoUtils.getUrlByName(videoSource.qualities, unwifiDefault);
            }
            if (!TextUtils.isEmpty(unwifiUrl)) {
                videoSource.path = unwifiUrl;
            }
        }
    }

    private void startPlayback(VideoSource model) {
        this.currentPlayerModel = model;
        String playUrl = getPlayUrl(model);
        // Only the .m3u8 suffix is checked, and isHls is only ever set to true here.
        if (playUrl.endsWith(".m3u8")) {
            isHls = true;
        }
        if (player != null) {
            defaultBitrateSet = false;
            player.setAutoPlay(true);
            int playResult = player.startPlay(playUrl);
            // playState moves to 1 only when startPlay returns 0; other return values leave it
            // unchanged.
            if (playResult == 0) {
                playState = 1;
            }
        }
    }

    private String getPlayUrl(VideoSource videoSource) {
        return videoSource.path;
    }

    public FloatVideoView setNextPlayList(List<VideoSource> nextPlayList) {
        this.nextPlayList = nextPlayList;
        return this;
    }

    /**
     * Example with a three-item list: current at index 0 offers index 1; current at index 2 shows
     * the finish view; a current source not in the list offers index 0. isTrigger is not read.
     */
    private void showNextOrFinish(boolean isTrigger) {
        if (VideoUtils.isEmpty(nextPlayList)) {
            controller.showPlayFinish(true);
        } else {
            int index = nextPlayList.indexOf(currentPlayerModel);
            int nextIndex;
            VideoSource video;
            if (index == -1) {
                video = nextPlayList.get(0);
            } else if ((nextIndex = index + 1) >= nextPlayList.size()) {
                controller.showPlayFinish(true);
                return;
            } else {
                video = nextPlayList.get(nextIndex);
            }
            controller.showNextPlay(video);
        }
    }

    public void showMobileDataTip(VodControllerFloat.ContinueCallback callback) {
        if (controller != null) controller.showMobileDataTip(callback);
    }

    public void release() {
        // Passing true to stopPlay clears the last rendered image, and the render view is
        // destroyed after the player has stopped.
        if (player != null) player.stopPlay(true);
        if (controller != null) controller.onRelease();
        if (wakeLock != null) wakeLock.release();
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    public VideoSource getCurrentPlayerModel() {
        return currentPlayerModel;
    }

    public List<VideoSource> getNextPlayList() {
        return nextPlayList;
    }

    // 暂停播放
    @Override
    public void onBack(int playMode) {
        onPause();
    }

    @Override
    public void onPlay() {
        if (player != null) player.resume();
        if (wakeLock != null) wakeLock.acquire();
        playState = 1;
        // Resuming also hides any finish view left from a previous end.
        controller.showPlayFinish(false);
    }

    @Override
    public void onPause() {
        if (player != null) player.pause();
        if (wakeLock != null) wakeLock.release();
        playState = 2;
        controller.updatePlayState(false);
    }

    public void stop() {
        // Pauses first so playState and the controller's play button are updated, then stops while
        // keeping the last frame, since false is passed.
        onPause();
        if (player != null) player.stopPlay(false);
        if (wakeLock != null) wakeLock.release();
    }

    @Override
    public float getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public float getCurrentPlaybackTime() {
        return player == null ? 0 : player.getCurrentPlaybackTime();
    }

    @Override
    public void onSeekTo(int position) {
        if (player != null) player.seek(position);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onRateSelected(QualityKey quality) {
        if (player != null) player.setRate(quality.ratio);
    }

    @Override
    public void onEnterFullscreen() {
        // Fixed codes go out on the same onPlayerEvent channel as player events.
        if (playListener != null) playListener.onPlayerEvent(7801);
    }

    @Override
    public void onExitFullscreen() {
        if (playListener != null)
            playListener.onPlayerEvent(7802);
    }

    @Override
    public void onRelease() {
        if (playListener != null)
            playListener.onPlayerEvent(7806);
    }

    @Override
    public void onRetry() {
        // Restarts from 0 via play, which resolves the URL again from the current network state.
        if (currentPlayerModel == null) return;
        if (!TextUtils.isEmpty(currentPlayerModel.path)) {
            play(currentPlayerModel);
        }
        if (controller != null) controller.showPlayFinish(false);
    }

    /**
     * progress is in seconds, as it is passed to playFrom's setStartTime.
     */
    public void playAt(float progress) {
        if (currentPlayerModel == null) return;
        if (!TextUtils.isEmpty(currentPlayerModel.path)) {
            playFrom(currentPlayerModel, progress);
        }
        if (controller != null) controller.showPlayFinish(false);
    }

    @Override
    public void onSettingsOpened() {
        if (playListener != null)
            playListener.onPlayerEvent(7804);
    }

    @Override
    public void onSkipAhead() {
        // Example: progressMs 5000 restarts playback at 6.0 s, one second past the recorded
        // progress.
        playAt(progressMs / 1000f + 1);
        if (controller != null) controller.hideTips();
    }

    @Override
    public VideoSource getNextModel() {
        // Unlike showNextOrFinish, a current source that is not in the list gives null here rather
        // than the first item, and so does the last item.
        if (!VideoUtils.isEmpty(this.nextPlayList)) {
            int i = getNextPlayList().indexOf(getCurrentPlayerModel());
            if (i >= 0) {
                if (i + 1 < getNextPlayList().size()) {
                    return getNextPlayList().get(i + 1);
                }
            }
        }
        return null;
    }

    @Override
    public void onVideoChanged(VideoSource videoSource, boolean auto) {
        if (playListener != null) {
            playListener.onVideoChanged(videoSource);
            // This code is sent only when auto is false.
            if (!auto) {
                playListener.onPlayerEvent(7805);
            }
        }
        if (controller != null) controller.showPlayFinish(false);
    }

    @Override
    public void switchPlayMode(int playMode) {
    }

    @Override
    public void onQualitySelected(VideoQuality videoQuality) {
    }

    @Override
    public void onReserved() {
    }
}
