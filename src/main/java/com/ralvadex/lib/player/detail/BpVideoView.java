/*
 * A video player view that wraps a TXVodPlayer, renders into a TXCloudVideoView and drives a small
 * and a large control panel, both of which share one callback object. Public play methods build a
 * VideoSource and pass it to loadModel. loadModel creates the player once, stops any current play,
 * picks a quality URL from the network type and the saved choice, and starts playback; playModel
 * prepares a source without starting it. Player events arrive in onPlayEvent, which updates both
 * panels, tracks progress and offers the next item from the play list. Full screen moves realView
 * between this view and an Activity-level container and swaps which panel is attached, while a
 * shared wake lock follows player creation, resume, pause and destroy.
 */
package com.ralvadex.lib.player.detail;

import app.util.DensityUtils;
import app.util.PlayerConfig;
import app.util.PlayerConfig2;
import util.PlayQualityCallback;
import app.util.VideoQualityFactory;
import app.util.VideoUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralvadex.lib.player.R;
import com.ralvadex.lib.player.bean.MediaSources;
import com.ralvadex.lib.player.bean.QualityKey;
import com.ralvadex.lib.player.bean.VideoQuality;
import com.ralvadex.lib.player.bean.VideoSource;
import com.ralvadex.lib.player.view.controller.VodControllerBase;
import com.ralvadex.lib.player.view.controller.VodControllerLarge;
import com.ralvadex.lib.player.view.controller.VodControllerSmall;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.drarono.root.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频播放，自带配套的控制页面
 */
public class BpVideoView extends RelativeLayout implements ITXVodPlayListener{

    public static final String TAG = "BpVideoView";
    //================================ 公共配置 ===========================================
    // 日志 tag
    private static final String LOG_TAG = "BpVideoView";



    //================================ view ===========================================
    private Context                         context;
    // 真实 view
    private RelativeLayout                  realView;
    // 全屏容器ui布局
    private FrameLayout                     fullScreenContainer;
    // 封面
    private ImageView                       coverView;
    // 视频渲染 view
    private TXCloudVideoView                cloudVideoView;
    // 大控制面板
    private VodControllerLarge largeController;
    // 小控制面板 view
    private VodControllerSmall smallController;
    // 播放模式。窗口/全屏
    private int                             playMode = PLAY_MODE_SMALL;
    // 播放状态。播放/暂停
    private int                             playState = STATE_PLAYING;
    // small 模式下的布局参数
    private RelativeLayout.LayoutParams     smallLayoutParams;
    // large 模式下的布局参数
    private RelativeLayout.LayoutParams     largeLayoutParams;
    // 上一个布局参数，这里设置为 小屏 local 的
    private ViewGroup.LayoutParams          savedLayoutParams;


    //================================ data ===========================================
    // 开始播放位置
    private float                           startTime;
    // 播放列表，设置播放数据
    private List<VideoSource> playList;
    // 当前播放的 model
    private VideoSource currentModel;
    /**
     * Highest playback position reported so far, in milliseconds, including the 300 ms that
     * onPlayEvent adds. It is reset to 0 on the prepared event and read by onSkipAhead to work out
     * where to jump.
     */
    private int                             maxProgressMs;
    // 首帧渲染后是否需要跳转
    private boolean                         pendingModeRestore;
    // 首帧渲染后跳转的位置
    private int                             savedPlayMode;
    // 暂停时间戳
    private long                            pausedAt       = -1;
    // 播放开始时间戳
    private long                            playStartedAt  = -1;



    //================================ listener ===========================================
    // video 播放状态监听
    private DetailPlayerCallback videoPlayListener;
    // 清晰度监听
    private PlayQualityCallback             qualityListener;




    //================================ player ===========================================
    private TXVodPlayer                     player;
    // 播放配置
    private TXVodPlayConfig playConfig;
    /**
     * Set in startPlayback when the play URL ends in ".m3u8". While it is set, the prepared event
     * builds the quality list from the stream's own bitrates.
     */
    private boolean                         isM3u8;
    /**
     * Cleared in startPlayback before each startPlay, so the highest bitrate is picked once per
     * started URL.
     */
    private boolean                         bitrateInited; // 清晰度是否已经初始化过
    // 添加锁屏，那么播放时不锁屏
    private PowerManager.WakeLock           wakeLock       = null;



    //================================ constructor and init ===========================================
    public BpVideoView(Context context) {
        // Every constructor ends in initView, so the layout, both panels and the wake lock exist
        // before any other method runs.
        super(context);
        initView(context);
    }

    public BpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BpVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context must be an Activity, because it is cast to one for the full-screen container and
     * the cast would throw for any other context.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(this.context, R.layout
                        .videoplayer_super_vod_player_view,
                this);
        realView = (RelativeLayout) findViewById(R.id.real_view);
        // 初始化全屏容器
        fullScreenContainer = DensityUtils.getFullScreenContainer((Activity)context);
        coverView = (ImageView) findViewById(R.id.iv_cover);
        cloudVideoView = (TXCloudVideoView) findViewById(R.id.cloud_video_view);
        largeController = (VodControllerLarge) findViewById(R.id.controller_large);
        smallController = (VodControllerSmall) findViewById(R.id.controller_small);

        smallLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        largeLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // 设置事件回调
        largeController.setVodController(controllerListener);
        smallController.setVodController(controllerListener);

        // Children are detached and re-added so that realView sits directly in this view with a
        // fixed drawing order: video at the bottom, cover above it, and the control panel on top.
        removeAllViews();
        realView.removeView(cloudVideoView);
        realView.removeView(coverView);
        realView.removeView(smallController);
        realView.removeView(largeController);

        this.addView(realView);

        realView.addView(cloudVideoView);
        realView.addView(coverView);
        // Only the panel for the current mode is attached. playMode starts as PLAY_MODE_SMALL, so
        // the small panel is added here, and switchPlayMode swaps in the large panel later.
        if (playMode == PLAY_MODE_BIG) {
            realView.addView(largeController);
            largeController.hide();
        } else if (this.playMode == PLAY_MODE_SMALL) {
            realView.addView(smallController);
            smallController.hide();
        }

        // This is deferred to the message queue. Until it runs, savedLayoutParams stays null, and
        // leaving full screen stops at the null check in switchPlayMode.
        post(new Runnable() {
            @Override
            public void run() {
                if (BpVideoView.this.playMode == PLAY_MODE_SMALL) {
                    savedLayoutParams = realView.getLayoutParams();
                }
            }
        });

        // The lock keeps the screen on while held. Because setReferenceCounted(false) is used, a
        // single release cancels any number of earlier acquire calls.
        wakeLock = ((PowerManager) this.context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "BpVideoView");
        wakeLock.setReferenceCounted(false);


    }


    //================================ public ===========================================
    public static final int PLAY_MODE_BIG = 2;
    public static final int PLAY_MODE_SMALL = 1;

    public static final int STATE_IDLE = 2;
    public static final int STATE_PLAYING = 1;



    /**
     * Returns at once when a player already exists, so configuration, listener setup and the first
     * wake lock acquire happen only on the first call.
     */
    private void initPlayer(final Context context) {
        if (player != null) {
            return;
        }

        player = new TXVodPlayer(context);
        PlayerConfig config = PlayerConfig.getInstance();
        // 基本播放配置
        playConfig = new TXVodPlayConfig();

        // The disk cache folder and item limit are set only when external cache storage is
        // available.
        if (context.getExternalCacheDir() != null) {
            playConfig.setCacheFolderPath(context.getExternalCacheDir().getAbsolutePath()
                    + File.separator + "video_cache");
            playConfig.setMaxCacheItems(config.maxCacheItems);
        }

        player.setConfig(playConfig);
        player.setRenderMode(config.renderMode);
        // 设置监听回调
        player.setVodListener(this);
        player.enableHardwareDecode(config.hardwareDecode);
        if (wakeLock != null){
            wakeLock.acquire();
        }
    }


    /**
     * 切换视频，跳转到内容开始播放
     */
    private void loadModel(final VideoSource model) {
        PlayerConfig2.getInstance().setEnabled(false);

        initPlayer(getContext());
        stopPlayer();

        // The offset from setStartTime applies to this load only. For example, after
        // setStartTime(30f) this play begins at 30 s, and startTime is then reset to 0 so the next
        // load starts from the beginning.
        player.setStartTime(startTime);
        startTime = 0f;

        // 设置上次速度
        final QualityKey rate = PlayerConfig2.getInstance().getCurrentSpeed();
        if (PlayerConfig2.getInstance().isEnabled()) {
            player.setRate(1f);
        } else {
            player.setRate(rate.ratio);
        }
        if (largeController != null) {
            largeController.setRateText(rate.label);
        }
        // Opens a play session that reportPlayTime closes when the player is next stopped.
        playStartedAt = System.currentTimeMillis();
        player.setPlayerView(cloudVideoView);
        // 封面图片
        if (!TextUtils.isEmpty(model.cover)) {
            ImageLoader.load(model.cover).into(coverView);
        }
        // This must run before the path check below, because it may replace model.path with the
        // URL of the preferred quality.
        resolveQualityUrl(model);
        // With an empty path nothing is started, but both panels are still reset to the playing
        // state, the model URL and zero progress below.
        if (!TextUtils.isEmpty(model.path)) {
            // 加载中
            smallController.setLoading(true);
            largeController.setLoading(true);
            // 开始播放视频
            startPlayback(model);
        }
        smallController.setState(STATE_PLAYING);
        largeController.setState(STATE_PLAYING);
        smallController.setVideoUrl(model.url);
        largeController.setVideoUrl(model.url);
        // 初始化进度条
        smallController.updateProgress(0, 0);
        largeController.updateProgress(0, 0);
        MediaSources sliderShows = model.sources;
        largeController.setSpriteInfo(sliderShows);
        // 设置清晰度列表
        largeController.setQualities(model.qualities, model.path);

    }



    /**
     * 重置播放器并设置视频，不开始播放
     */
    public void playModel(VideoSource model) {
        initPlayer(getContext());
        stopPlayer();
        playStartedAt = System.currentTimeMillis();
        player.setPlayerView(cloudVideoView);
        if (!TextUtils.isEmpty(model.cover)) {
            ImageLoader.load(model.cover).into(coverView);
        }
        resolveQualityUrl(model);
        currentModel = model;
        smallController.onPrepared();
    }


    /**
     * Chooses between two stored preferences. On Wi-Fi it uses the quality saved through
     * VideoUtils.saveQuality, or the HD entry when none is saved; otherwise it uses the source
     * held in PlayerConfig2, or the SD entry. onQualitySelected writes to whichever store matches
     * the current network, and model.path is left unchanged when no URL is found.
     */
    private void resolveQualityUrl(VideoSource model) {
        // 处理清晰度
        if (VideoUtils.isWifiConnected(context)){
        // wifi 连接，选择最高质量
        String source = VideoUtils.getSavedQuality(context);
        String qualityUrl;
        if (TextUtils.isEmpty(source)){
            qualityUrl = VideoUtils.getHdUrl(model.qualities);
        } else {
            qualityUrl = VideoUtils.getUrlByName(model.qualities, source);
        }
        if (!TextUtils.isEmpty(qualityUrl)) {
            model.path = qualityUrl;
        }
        } else {
            String source = PlayerConfig2.getInstance().getSource();
            String qualityUrl;
            if (TextUtils.isEmpty(source)){
                qualityUrl = VideoUtils.getSdUrl(model.qualities);
            } else {
                qualityUrl = VideoUtils.getUrlByName(model.qualities, source);
            }
            if (!TextUtils.isEmpty(qualityUrl)) {
                model.path = qualityUrl;
            }
        }
    }

    //================================ setter and getter ===========================================
    public void resume() {
        resumePlayer();
    }

    /**
     * Resumes the player and takes the wake lock again. Because the lock is not reference counted,
     * repeated resumes still need only one release.
     */
    private void resumePlayer() {
        if (player != null) {
            player.resume();
        }
        if (wakeLock != null){
            wakeLock.acquire();
        }
    }

    public void pause() {
        pausePlayer();
    }

    /**
     * Releasing the lock here lets the screen turn off while the video is paused.
     */
    private void pausePlayer() {
        if (player != null) {
            player.pause();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * 销毁并清空播放器
     */
    public void destroy() {
        if (player != null) {
            // 释放并重置解码器资源
            player.stopPlay(true);
        }
        if (smallController != null) {
            smallController.onRelease();
        }
        if (largeController != null) {
            largeController.onRelease();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }
        if(cloudVideoView != null){
            cloudVideoView.onDestroy();
        }
    }

    /**
     * The listener is detached first so that events from the stopped play do not reach
     * onPlayEvent; startPlayback attaches it again. After the stop, playState becomes STATE_IDLE
     * and the open timings are closed.
     */
    private void stopPlayer() {
        if (player != null) {
            player.setVodListener(null);
            // 释放预载和下载资源，但是不重置解码器
            player.stopPlay(false);
        }
        playState = STATE_IDLE;
        reportPlayTime();
    }

    /**
     * A value of -1 means no session is open. Each timestamp is reset to -1 after it is read, so
     * every session is measured at most once.
     */
    private void reportPlayTime() {
        if (pausedAt != -1) {
            long seconds = (System.currentTimeMillis() - pausedAt ) / 1000;
            //播放时长，数据统计用
            pausedAt = -1;
        }
        if (playStartedAt != -1) {
            long seconds = (System.currentTimeMillis() - playStartedAt) / 1000;
            playStartedAt = -1;
        }
    }
    //================================ setter and getter ===========================================

    /**
     * 设置视频清晰度回调
     */
    public BpVideoView setQualityListener(PlayQualityCallback qualityListener) {
        this.qualityListener = qualityListener;
        return this;
    }

    // 控制页面回调
    private VodControllerBase.VodController controllerListener = new VodControllerBase.VodController() {
        // Requesting the current mode does nothing. The system bars are changed before the layout
        // moves, and the move happens only when realView has a parent.
        @Override
        public void switchPlayMode(int newState) {
            if (playMode == newState) {
                return;
            }
            if (newState == PLAY_MODE_BIG) {
                // 改为全屏
                setSystemUiVisible(true);
            } else {
                // 退出全屏
                setSystemUiVisible(false);
            }
            smallController.hide();
            largeController.hide();
            if (realView.getParent() != null) {
                ViewGroup parent = (ViewGroup) realView.getParent();
                parent.removeView(realView);

                // Entering full screen moves realView into the Activity-level container, replaces
                // the small panel with the large one, and requests orientation 1 through
                // VideoUtils.
                if (newState == PLAY_MODE_BIG) {
                    // 全屏
                    fullScreenContainer.addView(realView);
                    realView.removeView(smallController);
                    realView.addView(largeController, largeLayoutParams);
                    VideoUtils.setOrientation(context, 1);
                } else if (newState == PLAY_MODE_SMALL) {
                    // 退出全屏
                    if (playMode == PLAY_MODE_BIG) {
                        if (savedLayoutParams == null) {
                            return;
                        }
                        realView.removeView(largeController);
                        realView.addView(smallController, smallLayoutParams);
                        realView.setLayoutParams(savedLayoutParams);
                        addView(realView);
                        VideoUtils.setOrientation(context, 2);
                    }
                }
                // The mode is updated only after a move has happened. If savedLayoutParams was
                // missing, the method returned above and the mode stays PLAY_MODE_BIG.
                playMode = newState;
                if (videoPlayListener != null) {
                    // These fixed codes reach the listener through the same onPlayerEvent channel as the
                    // raw player event codes forwarded from onPlayEvent.
                    videoPlayListener.onPlayerEvent(7803);
                }
            }
        }

        // The argument shadows the playMode field, so the mode reported by the caller decides the
        // branch; any other value does nothing.
        @Override
        public void onBack(int playMode) {
            // playMode is compared with the PLAY_MODE constants. Back in full screen leaves
            // full screen, and back in small mode finishes the Activity.
            if (playMode == PLAY_MODE_BIG) {
                // 全屏时退回小屏
                switchPlayMode(PLAY_MODE_SMALL);
            } else if (playMode == PLAY_MODE_SMALL) {
                // 小屏时退出页面
                ((Activity) context).finish();
            }
        }

        // Resumes the player without touching the wake lock, unlike resume(). Both panels then
        // show the playing state and hide the finish screen.
        @Override
        public void onPlay() {
            if (player != null) {
                player.resume();
            }
            playState = STATE_PLAYING;
            smallController.updatePlayState(true);
            largeController.updatePlayState(true);
            largeController.showPlayFinish(false);
            smallController.showPlayFinish(false);
        }

        // Pauses without releasing the wake lock, unlike pause(), and sets playState to
        // STATE_IDLE.
        @Override
        public void onPause() {
            if (player != null) {
                player.pause();
            }
            playState = STATE_IDLE;
            smallController.updatePlayState(false);
            largeController.updatePlayState(false);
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
            if (player != null) {
                player.seek(position);
            }
        }

        @Override
        public boolean isPlaying() {
            return player != null ? player.isPlaying() : false;
        }

        // Restarts the player on the new URL at the same position. For example, at 42.5 s the
        // current play is fully stopped, the start time is set to 42.5, and the new URL starts
        // from there. The choice is saved for the current network type, so resolveQualityUrl picks
        // it on the next load.
        @Override
        public void onQualitySelected(VideoQuality quality) {
            largeController.setCurrentQuality(quality);
            largeController.showSwitchingTip(quality.title);
            if (player != null) {
                float progress = player.getCurrentPlaybackTime();
                player.stopPlay(true);
                player.setStartTime(progress);
                player.startPlay(quality.url);
            }
            // 保存清晰度设置
            if (VideoUtils.isWifiConnected(context)) {
                VideoUtils.saveQuality(context, quality.name);
            } else {
                PlayerConfig2.getInstance().setSource(quality.name);
            }
            if (qualityListener != null) {
                qualityListener.onQualitySelected(quality);
            }
        }

        @Override
        public void onRateSelected(QualityKey quality) {
            if (player != null) {
                player.setRate(quality.ratio);
            }
        }

        // Reloads only when a model exists and its path is non-empty. loadModel then applies the
        // quality choice again and starts from startTime.
        @Override
        public void onRetry() {
            if (currentModel == null) {
                return;
            }
            if (!TextUtils.isEmpty(currentModel.path)) {
                loadModel(currentModel);
            }
            if(largeController != null){
                largeController.showPlayFinish(false);
            }
            if(smallController != null){
                smallController.showPlayFinish(false);
            }
        }

        // maxProgressMs / 1000 is integer division done before the float multiply. For example,
        // 12345 ms gives 12, which becomes 13.0 s after the +1. The local startTime shadows the
        // field. The video is reloaded through onRetry, the controls are hidden, and then the
        // player seeks to that position.
        @Override
        public void onSkipAhead() {
            float startTime = maxProgressMs / 1000 * 1.0f;
            startTime = startTime + 1;
            onRetry();
            if (smallController != null) {
                smallController.showControls(false);
            }
            if (largeController != null) {
                largeController.showControls(false);
            }

            if (player != null) {
                player.seek(startTime);
            }
        }


        // Only notifies the listener. Moving realView between containers is done by
        // switchPlayMode.
        @Override
        public void onEnterFullscreen() {
            if (videoPlayListener != null) {
                videoPlayListener.onPlayerEvent(7801);
            }
        }

        @Override
        public void onExitFullscreen() {
            if (videoPlayListener != null) {
                videoPlayListener.onPlayerEvent(7802);
            }
        }

        @Override
        public void onRelease() {
            if (videoPlayListener != null) {
                videoPlayListener.onPlayerEvent(7806);
            }
        }

        @Override
        public void onReserved() {

        }

        @Override
        public void onSettingsOpened() {
            if (videoPlayListener != null) {
                videoPlayListener.onPlayerEvent(7804);
            }
        }

        // The listener hears about every new model, but code 7805 is sent only when the change was
        // not automatic.
        @Override
        public void onVideoChanged(VideoSource model, boolean auto) {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoChanged(model);
                if (!auto) {
                    videoPlayListener.onPlayerEvent(7805);
                }
            }
            if(largeController != null){
                largeController.showPlayFinish(false);
            }
            if(smallController != null){
                smallController.showPlayFinish(false);
            }
        }

        // Lets the panels fetch the next queued item on demand, using the same list rule as
        // showNextOrFinish.
        @Override
        public VideoSource getNextModel() {
            return BpVideoView.this.getNextPlayerModel();
        }
    };



    /**
     * 设置全屏下状态栏
     */
    private void setSystemUiVisible(boolean toFull) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (toFull) {
                //进入全屏
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) { // lower api
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            } else {
                // 退出全屏
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.VISIBLE);
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // Event 2005 is excluded from the log because it is the progress update handled below.
        // Every event, including 2005, still goes to videoPlayListener.onPlayerEvent before the switch.
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            TXCLog.d(LOG_TAG, "TXVodPlayer onPlayEvent event: " + event + ", " + bundle.getString("EVT_MSG"));
        }
        if (videoPlayListener != null) {
            videoPlayListener.onPlayerEvent(event);
        }
        // Each case updates both panels the same way, so they stay in step whichever one is
        // attached.
        switch (event) {
            // A network disconnect removes the cover, shows the EVT_MSG text as a failure on both
            // panels, clears loading, and releases the wake lock so the screen may sleep.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                // 提示错误
                realView.removeView(coverView);
                smallController.showLoadFail(true, bundle.getString("EVT_MSG"));
                largeController.showLoadFail(true, bundle.getString("EVT_MSG"));
                // 取消加载中
                smallController.setLoading(false);
                largeController.setLoading(false);

                if (wakeLock != null) {
                    wakeLock.release();
                }
                break;
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                smallController.setLoading(true);
                largeController.setLoading(true);
                break;
            case TXLiveConstants.PLAY_WARNING_RECONNECT:
                smallController.setLoading(true);
                largeController.setLoading(true);
                smallController.showControls(false);
                largeController.showControls(false);
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                // 去掉正在加载
                smallController.setLoading(false);
                largeController.setLoading(false);
                smallController.showControls(false);
                largeController.showControls(false);
                // When a restore is pending, the first rendered frame seeks to savedPlayMode. The
                // flag is then cleared so the seek happens only once.
                if (pendingModeRestore) {
                    controllerListener.onSeekTo(savedPlayMode);
                    pendingModeRestore = false;
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            // Code 2014 shares this case with PLAY_EVT_PLAY_BEGIN but only clears loading, leaving
            // the controls as they are.
            case 2014:
                if (event == 2014) {
                    // 取消加载中
                    smallController.setLoading(false);
                    largeController.setLoading(false);
                    break;
                }
                // 取消加载中
                smallController.setLoading(false);
                largeController.setLoading(false);
                smallController.showControls(false);
                largeController.showControls(false);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                smallController.setLoading(true);
                largeController.setLoading(true);
                smallController.showControls(false);
                largeController.showControls(false);
                break;
            // At the end of playback the panels show paused and are offered the next item or the
            // finish screen. Loading is cleared before onPlayEnd is called.
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                playState = STATE_IDLE;
                smallController.updatePlayState(false);
                largeController.updatePlayState(false);
                // 播放结束，设置下一个视频
                showNextOrFinish(true);
                smallController.setLoading(false);
                largeController.setLoading(false);
                if (videoPlayListener != null) {
                    videoPlayListener.onPlayEnd();
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // For example, a progress of 4800 ms and a duration of 60000 ms become 5100 ms,
                // and the panels show 5 of 60 seconds. maxProgressMs rises to 5100 only if that is
                // larger than its current value.
                int progressMs = bundle.getInt("EVT_PLAY_PROGRESS_MS");
                progressMs += 300; // 播放进度延长300ms
                if (progressMs > maxProgressMs) {
                    maxProgressMs = progressMs;
                }
                int durationMs = bundle.getInt("EVT_PLAY_DURATION_MS");
                smallController.updateProgress(progressMs / 1000, durationMs / 1000);
                largeController.updateProgress(progressMs / 1000, durationMs / 1000);
                break;
            // Removing the cover and resetting maxProgressMs here makes skip-ahead measure only
            // the newly prepared video.
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                realView.removeView(coverView);
                maxProgressMs = 0;
                largeController.onPrepared();
                // 取消加载中
                smallController.setLoading(false);
                largeController.setLoading(false);

                smallController.updatePlayState(true);
                largeController.updatePlayState(true);
                smallController.showPlayFinish(false);
                largeController.showPlayFinish(false);

                if (isM3u8) {
                    ArrayList<TXBitrateItem> bitrates = player.getSupportedBitrates();
                    if (bitrates == null || bitrates.size() == 0) {
                        break;
                    }
                    // 清晰度排序
                    Collections.sort(bitrates);
                    ArrayList<VideoQuality> listShow = new ArrayList<>();
                    for (int i = 0, l = bitrates.size(); i < l; i++) {
                        listShow.add(VideoQualityFactory.fromBitrateItem(bitrates.get(i), i));
                    }
                    if (!bitrateInited) {
                        // 设置高清
                        player.setBitrateIndex(bitrates.get(bitrates.size() - 1).index);
                        largeController.setCurrentQuality(VideoQualityFactory.fromBitrateItem(bitrates.get(bitrates.size() - 1), bitrates.size() - 1));
                        bitrateInited = true;
                    }
                    largeController.setVideoQualityList(listShow);
                }
                break;
            default:
                // Negative codes are treated as errors: playback is fully stopped, the panels show
                // paused, and EVT_MSG appears as a toast. Other unhandled codes only reach the log
                // and the listener.
                if (event < 0) {
                    player.stopPlay(true);
                    smallController.updatePlayState(false);
                    largeController.updatePlayState(false);
                    Toast.makeText(this.context, bundle.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * 全屏时返回键退出全屏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen returns to small mode and returns true (handled). Every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (playMode == PLAY_MODE_BIG) {
                controllerListener.switchPlayMode(PLAY_MODE_SMALL);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only a switch to small mode is acted on; any other value, including PLAY_MODE_BIG, is
     * ignored.
     */
    public void setPlayMode(int playMode) {
        if (playMode == PLAY_MODE_SMALL && controllerListener != null) {
            controllerListener.switchPlayMode(PLAY_MODE_SMALL);
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }



    /**
     * 把下一个视频交给控制面板，没有下一个时显示结束页
     */
    private void showNextOrFinish(boolean auto) {
        if (VideoUtils.isEmpty(playList)) {
            smallController.showPlayFinish(true);
            largeController.showPlayFinish(true);
            return;
        }
        int index = playList.indexOf(currentModel);
        VideoSource model;
        if (index == -1) {
            model = playList.get(0);
        } else {
            int nextIndex = index + 1;
            if (nextIndex >= playList.size()) {
                // 已到最后一个
                smallController.showPlayFinish(true);
                largeController.showPlayFinish(true);
                return;
            }
            model = playList.get(nextIndex);
        }
        // 传过去下一个
        smallController.showNextPlay(model);
        largeController.showNextPlay(model);
    }


    /**
     * This follows the same rule as showNextOrFinish but returns null when the list is empty or the
     * current model is last.
     */
    private VideoSource getNextPlayerModel() {
        if (VideoUtils.isEmpty(playList)) {
            return null;
        }
        int index = playList.indexOf(currentModel);
        VideoSource model;
        if (index == -1) {
            model = playList.get(0);
            return model;
        } else {
            int nextIndex = index + 1;
            if (nextIndex < playList.size()) {
                model = playList.get(nextIndex);
                return model;
            } else {
                // 到最后一个
                return null;
            }
        }
    }


    // 获取播放地址
    private String getPlayUrl(VideoSource model) {
        return model.path;
    }



    /**
     * url must be non-null; loadModel calls this only after checking that the path is non-empty.
     * Any non-zero result from startPlay leaves playState at the STATE_IDLE value that stopPlayer
     * set.
     */
    private void startPlayback(final VideoSource model) {
        currentModel = model;
        String url = getPlayUrl(model);

        if (url.endsWith(".m3u8")) {
            isM3u8 = true;
        }

        if (player != null) {
            bitrateInited = false;
            player.setAutoPlay(true);
            player.setVodListener(this);
            int result = player.startPlay(url);
            switch (result) {
                case 0:
                    playState = STATE_PLAYING;
                    return;
            }
        }
    }


    /**
     * Behaves the same as playSingleUrl. The model carries only a path, so no cover or quality
     * list is used.
     */
    @Deprecated
    public void playUrl(String videoPath) {
        VideoSource model = new VideoSource();
        model.path = videoPath;
        loadModel(model);
    }

    @Deprecated
    public void playSingleUrl(String videoPath) {
        VideoSource model = new VideoSource();
        model.path = videoPath;
        loadModel(model);
    }

    public float getCurrentPlaybackTime() {
        return player == null ? 0 : player.getCurrentPlaybackTime();
    }

    public float getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * 注册 video 回调
     */
    public void setVideoPlayListener(DetailPlayerCallback detailPlayerCallback) {
        this.videoPlayListener = detailPlayerCallback;
    }

    /**
     * 注册视频 url 并调用播放
     */
    public void loadSource(VideoSource videoSource) {
        loadModel(videoSource);
    }

    /** 播放视频, 同 {@link #loadSource} */
    public void playSource(VideoSource videoSource) {
        loadModel(videoSource);
    }

    /**
     * 播放并加载图片
     */
    public void playUrlWithCover(String path, String cover) {
        VideoSource model = new VideoSource();
        model.path = path;
        model.cover = cover;
        loadModel(model);
    }

    /**
     * 视频清晰度列表
     */
    public void playQualities(String path, List<VideoQuality> qualities) {
        VideoSource model = new VideoSource();
        model.path = path;
        model.qualities = qualities;
        loadModel(model);
    }


    /**
     * 播放地址，封面图和视频画质
     */
    public void playUrlWithCoverAndQualities(String path, String cover,
            List<VideoQuality> qualities) {
        VideoSource model = new VideoSource();
        model.path = path;
        model.cover = cover;
        model.qualities = qualities;
        loadModel(model);
    }

    /**
     * 设置播放队列。当前播放至结束时会自动播放至队列中的下一个
     */
    public BpVideoView setPlayList(List<VideoSource> playerModels) {
        this.playList = playerModels;
        return this;
    }

    /**
     * 设置视频和封面，不开始播放
     */
    public void loadUrl(String videoPath, String coverPath) {
        final VideoSource model = new VideoSource();
        model.path = videoPath;
        model.cover = coverPath;
        playModel(model);
    }

    /**
     * 设置视频、封面和清晰度列表，不开始播放
     */
    public void loadUrlWithQualities(String videoPath, String coverPath, List<VideoQuality> list) {
        VideoSource model = new VideoSource();
        model.path = videoPath;
        model.cover = coverPath;
        model.qualities = list;
        playModel(model);
    }

    /**
     * 设置开始播放的位置
     */
    public BpVideoView setStartTime(float startTime) {
        this.startTime = startTime;
        return this;
    }


    /**
     * 移动到某个位置
     */
    public void seekTo(float progress) {
        if (player != null) {
            player.seek(progress);
        }
    }




    /**
     * 调用之后，可显示控制组件
     */
    public void showControllers() {
        if (smallController != null) {
            smallController.showControls(true);
        }
        if (largeController != null) {
            largeController.showControls(true);
        }
    }

    public BpVideoView setSmallControllerEnabled(boolean flag) {
        if (smallController != null) {
            smallController.setControllerEnabled(flag);
        }
        return this;
    }




    /**
     * 设置控件为竖屏直播流样式
     */
    public BpVideoView setVertLiveMode() {
        // This clears the flag through both setSmallProgressBarShown and the direct call below, and
        // also disables the controller.
        setSmallProgressBarShown(false);
        if (smallController != null) {
            smallController.setProgressBarShown(false);
            smallController.setControllerEnabled(false);
            smallController.setVertLiveStyle(true);
        }
        return this;
    }


    /**
     * 设置视频为直播流模式
     */
    public BpVideoView setLiveMode() {
        setVertLiveMode();
        if (smallController != null) {
            smallController.setEnableFailTip(false);
        }
        return this;
    }


    /**
     * 开启播放器屏幕常亮
     */
    public void setScreenOnLock(boolean lock) {
        // Passing false releases the lock and nulls it, so later acquire and release calls are
        // skipped until a new lock is created. Passing true keeps a lock that is already there.
        if (lock && wakeLock == null) {
            wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "BpVideoView");
            wakeLock.setReferenceCounted(false);
        } else if (!lock) {
            if (wakeLock != null) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    /**
     * 设置小控制面板的标志
     */
    public BpVideoView setSmallProgressBarShown(boolean shown) {
        if (smallController != null) {
            smallController.setProgressBarShown(shown);
        }
        return this;
    }


    /**
     * 跳过当前进度后移动到某个位置
     */
    public void seekWithReset(float progress) {
        if (smallController != null) {
            smallController.showPlayFinish(false);
        }

        if (controllerListener != null) {
            controllerListener.onSkipAhead();
        }

        if (player != null) {
            player.seek(progress);
        }
    }


    public VideoSource getCurrentPlayerModel(){
        return currentModel;
    }

    /**
     * Returns the same list passed to setPlayList, or null if none was set.
     */
    public List<VideoSource> getNextPlayList(){
        return playList;
    }


}
