/*
 * Runs a portrait live broadcast from the device camera with the Tencent TXLivePusher, and works
 * with a LiveRoomContract presenter that loads chat comments, counts viewers and keeps the live
 * timer. onCreate reads the intent extras, finishes at once when there is no push URL, then sets
 * up the pusher and camera preview, creates the presenter, binds listeners and loads the first
 * page of comments. The play checkbox starts pushing, or first asks the presenter through
 * checkCanPush and gets the answer in showResult. Push events pause or resume the presenter's
 * timer, and phone calls pause or resume the pusher. onDestroy tears down the presenter session,
 * pusher, preview and phone listener.
 */
package com.ralvadex.live.activity;

import app.util.PermissionCallback;
import app.util.PermissionRequester;
import app.util.LiveRoomContract;
import app.util.LiveRoomPresenter;
import app.util.LiveParseUtils;
import app.util.LoginRouter;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.DisplayUtils;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.libcommon.widgets.ptr.YCRefreshHeader;
import com.ralvadex.live.R;
import com.ralvadex.live.R2;
import com.ralvadex.live.adapter.LiveChatAdapter;
import com.ralvadex.live.model.LiveChatMsg;
import com.ralvadex.live.model.LiveCommentsModel;
import com.ralvadex.live.model.LiveNewMsgModel;
import com.ralvadex.live.model.LiveOverModel;
import com.ralvadex.live.widget.ExitLiveDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Activity：主播直播界面Vertical
 */

public class LivePusherActivityVertial extends BPBaseActivity implements LiveRoomContract.View2, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ExitLiveDialog.OnExitClickListener, OnRefreshListener, ITXLivePushListener {

    @BindView(R2.id.cb_flash_light)
    CheckBox cbFlashLight;
    @BindView(R2.id.cb_log)
    CheckBox cbLog;
    @BindView(R2.id.cb_play)
    CheckBox cbPlay;
    @BindView(R2.id.cb_switch_camera)
    CheckBox cbSwitchCamera;
    @BindView(R2.id.cb_voice)
    CheckBox cbVoice;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.iv_retry_connect)
    ImageView ivRetryConnect;
    @BindView(R2.id.tx_capture_view)
    TXCloudVideoView mCaptureView;
    @BindView(R2.id.tv_audience_number)
    TextView tvAudienceNumber;
    @BindView(R2.id.tv_live_status)
    TextView tvLiveStatus;

    private LiveRoomContract.Presenter presenter;
    private ExitLiveDialog exitDialog;
    /**
     * Barrage id of the first message on the last page passed to showComments, taken after the
     * page is reversed. onRefresh sends it to the presenter to fetch older history. It starts at
     * 0, the same value loadLiveHistory uses for the first page.
     */
    private int lastBarrageId = 0;

    private LiveChatAdapter chatAdapter;

    /**
     * Raw string extras copied in readIntentExtras. initPresenter parses them into numbers. On a
     * retry relaunch, relativeTime carries the elapsed live time.
     */
    private String liveId,pushUrl,totalVisit,beginTime,likes,title,relativeTime,status;
    /**
     * canPush lets play start pushing without asking the presenter; showResult can set it.
     * isStartPusher becomes true only when startPusher returns 0, and it decides whether close and
     * back show the exit dialog.
     */
    private boolean canPush,isStartPusher;
    /**
     * Kept as a field so onDestroy can unregister the same instance with LISTEN_NONE.
     */
    private PhoneStateListener phoneStateListener = null;

    // width and height of the log panel, in dp
    private final int[] logViewSize = {138, 152};

    /**
     * These three values go to TXLivePushConfig.setWatermark as the watermark's x, y and size
     * ratio, as fractions of the frame.
     */
    private final float mWatermarkX = 0.016f;
    private final float mWatermarkY = 0.881f;
    private final float mWatermarkRatio = 0.117f;

    private TXLivePusher pusher;
    private LinearLayoutManager layoutManager;
    @BindView(R2.id.top_info_rl)
    RelativeLayout mTopInfoRl;
    @BindView(R2.id.refresh_layout)
    BPRefreshLayout refreshLayout;
    @BindView(R2.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R2.id.tv_recore_time)
    TextView tvRecoreTime;

    /**
     * Static and holding the pusher only through a WeakReference, so the TelephonyManager
     * registration keeps neither the activity nor the pusher alive. Idle resumes pushing, while
     * off-hook and ringing both pause it.
     */
    static class CallStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> pusherRef;

        public CallStateListener(TXLivePusher pusher) {
            pusherRef = new WeakReference<TXLivePusher>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Can be null once the pusher has been collected, so each case checks before calling
            // it.
            TXLivePusher pusher = pusherRef.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The extra keys must match those read in readIntentExtras character for character, for
     * example "pushurl" and "totalvisit" are lowercase.
     */
    private static void launchAdvanced(Context context, String liveId, String pushUrl, String totalVisit, String beginTime, String likes,
                                                 String title, String relativeTime, String status, String live_over_bg, boolean isCanPusher, boolean isStartPusher) {
        Intent intent = new Intent(context, LivePusherActivityVertial.class);
        intent.putExtra("liveId", liveId);
        intent.putExtra("pushurl", pushUrl);
        intent.putExtra("totalvisit", totalVisit);
        intent.putExtra("begintime", beginTime);
        intent.putExtra("likes", likes);
        intent.putExtra("title", title);
        intent.putExtra("relativetime", relativeTime);
        intent.putExtra("status", status);
        intent.putExtra("live_over_bg", live_over_bg);
        intent.putExtra("is_can_pusher", isCanPusher);
        intent.putExtra("is_start_pusher", isStartPusher);
        context.startActivity(intent);
    }

    /**
     * Both flags start false. Pressing play then goes through presenter.checkCanPush first, and
     * close finishes with no dialog until pushing has started.
     */
    public static void launch(Context context, String liveId, String pushUrl, String totalvisit, String begintime,
                              String likes, String title, String relativeTime, String status, String liveOverBg) {
        launchAdvanced(context, liveId, pushUrl, totalvisit, begintime, likes, title, relativeTime, status, liveOverBg, false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate and layout, so the dp math in initPusher
        // runs against the portrait window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        setTransparent(true);
        setContentView(R.layout.live_activity_pusher_layout_vertial);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        readIntentExtras();
        // Returns before the pusher or presenter exists. onDestroy's null checks on presenter,
        // pusher and phoneStateListener cover that early exit.
        if (StringUtils.isEmpty(pushUrl)) {
            finish();
            return;
        }
        // The order matters. readIntentExtras must run before initPresenter, which parses those
        // strings. initPusher must run before bindListeners, which hands the pusher to
        // setPushListener and CallStateListener.
        initPusher();
        initPresenter();
        bindListeners();
        initChatList();
        loadLiveHistory();
    }

    /**
     * Requests the first page of comments with id 0. The page comes back through showComments.
     */
    private void loadLiveHistory() {
        if (presenter != null) {
            presenter.loadMoreComments(0L);
        }
    }

    /**
     * Screen sizes use max and min of width and height, so they are correct whatever the
     * orientation. Example with a 360x640dp screen and a 24dp status bar: topMargin is 32dp,
     * headInfoHeight is 72, recordTimeTop is 85, rightMargin is 360-12-138=210 and bottomMargin is
     * 640-85-152-24=379.
     */
    private void initPusher() {
        pusher = new TXLivePusher(this);

        TXLivePushConfig config = new TXLivePushConfig();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.live_d_watermark);
        config.setWatermark(bmp, mWatermarkX, mWatermarkY, mWatermarkRatio);
        config.setHomeOrientation(1);

        pusher.setRenderRotation(0);
        config.setHardwareAcceleration(2);
        config.setPauseFlag(3);
        config.setFrontCamera(false);
        pusher.setConfig(config);
        int screenHeight = ResourceUtils2.pxToDp(this, Math.max(ResourceUtils2.getScreenWidth(this), ResourceUtils2.getScreenHeight(this)));
        int screenWidth = ResourceUtils2.pxToDp(this, Math.min(ResourceUtils2.getScreenWidth(this), ResourceUtils2.getScreenHeight(this)));
        int top = ResourceUtils2.pxToDp(this, ResourceUtils2.getStatusBarHeight());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mTopInfoRl.getLayoutParams();
        // top margin 8
        layoutParams.topMargin = ResourceUtils2.dpToPx((float) (top + 8));
        mTopInfoRl.setLayoutParams(layoutParams);
        // the log panel starts below the 40dp top info bar plus 13dp spacing
        int headInfoHeight = ResourceUtils2.pxToDp(this, layoutParams.topMargin) + 40;
        int recordTimeTop = headInfoHeight + 13;
        int rightMargin = screenWidth - 12 - logViewSize[0];
        int bottomMargin = screenHeight - recordTimeTop - logViewSize[1] - top;

        // Arguments go to setLogMargin as left, right, top and bottom margins in that order. The
        // log panel therefore sits 12dp from the left, below the record-time row.
        mCaptureView.setLogMargin(12, rightMargin, recordTimeTop, bottomMargin);

        // The camera preview starts only if both camera and microphone are granted. On denial the
        // user only sees a toast.
        PermissionRequester.of(this).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                pusher.startCameraPreview(mCaptureView);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.show("请检查相机或录音权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private void readIntentExtras() {
        Intent extras = getIntent();
        liveId = extras.getStringExtra("liveId");
        pushUrl = extras.getStringExtra("pushurl");
        totalVisit = extras.getStringExtra("totalvisit");
        beginTime = extras.getStringExtra("begintime");
        likes = extras.getStringExtra("likes");
        title = extras.getStringExtra("title");
        relativeTime = extras.getStringExtra("relativetime");
        status = extras.getStringExtra("status");
        canPush = extras.getBooleanExtra("is_can_pusher", false);
        isStartPusher = extras.getBooleanExtra("is_start_pusher", false);
    }

    /**
     * Shows the starting viewer count from the totalVisit extra and loads the logged-in user's
     * avatar as a circle when its URL is non-empty.
     */
    private void initChatList() {
        layoutManager = new LinearLayoutManager(this);
        rvMsgList.setLayoutManager(layoutManager);
        chatAdapter = new LiveChatAdapter();
        rvMsgList.setAdapter(chatAdapter);
        int online = LiveParseUtils.parseInt(totalVisit);
        showOnlineCount(online);

        String avatar = LoginRouter.getInstance().getAvatarUrl();
        if (!StringUtils.isEmpty(avatar)) {
            ImageLoader.load(avatar).setCircle(true).into(ivAvatar);
        }

        // Only pull-down is enabled, with load-more turned off. A pull calls onRefresh, which
        // pages older comments.
        refreshLayout.init();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);

        YCRefreshHeader header = (YCRefreshHeader) refreshLayout.getRefreshHeader();
        header.setBackgroundDrawable(null);
        View titleTextView = header.getTitleTextView();
        if (titleTextView != null) {
            // The 70dp header height is set only when the header has a title view, and that title
            // is then hidden.
            refreshLayout.setHeaderHeightPx(DisplayUtils.dpToPx(LivePusherActivityVertial.this, 70.0f));
            titleTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Each checkbox routes to onCheckedChanged, and close and retry route to onClick. The phone
     * listener is registered on the application context's TelephonyManager, matching the
     * unregister in onDestroy.
     */
    private void bindListeners() {
        if (pusher != null) {
            pusher.setPushListener(this);
        }
        ivClose.setOnClickListener(this);
        cbFlashLight.setOnCheckedChangeListener(this);
        cbLog.setOnCheckedChangeListener(this);
        cbSwitchCamera.setOnCheckedChangeListener(this);
        cbVoice.setOnCheckedChangeListener(this);
        ivRetryConnect.setOnClickListener(this);
        cbPlay.setOnCheckedChangeListener(this);

        phoneStateListener = new CallStateListener(pusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Everything after startPusher runs only on a 0 result. Any other result leaves the status
     * text, isStartPusher and the presenter untouched.
     */
    private void startPushing() {
        if(pusher != null) {
            int result = pusher.startPusher(pushUrl);
            if (result == 0) {
                // the query string carries the push secret, keep it out of the log
                int queryStart = pushUrl.indexOf('?');
                YLog.info("livePusherUrl:" + (queryStart >= 0 ? pushUrl.substring(0, queryStart) : pushUrl));
                tvLiveStatus.setText("直播中");
                isStartPusher = true;
                presenter.onLiveStart();
            }
        }
    }

    /**
     * Calls stopPusher, not pausePusher, but leaves the camera preview running. Checking play
     * again pushes afresh through startPushing.
     */
    private void pausePushing() {
        if(pusher != null) {
            pusher.stopPusher();
            presenter.onPushPaused();
            if(tvLiveStatus != null) {
                tvLiveStatus.setText(getString(R.string.live_pusher_has_been_paused));
            }
        }
    }

    /**
     * Also stops the preview and detaches the push listener, so no further onPushEvent calls
     * arrive. It can run twice, from retry or exit and again from onDestroy; only the pusher is
     * null-checked.
     */
    private void stopPushing() {
        if(pusher != null) {
            pusher.stopPusher();
            pusher.stopCameraPreview(true);
            pusher.setPushListener(null);
        }
    }

    private void switchCamera() {
        if(pusher != null) {
            pusher.switchCamera();
        }
    }

    private void setFlashLight(boolean checked) {
        try {
            if (pusher != null) {
                // When the pusher reports the flash could not be set, unchecking the box re-enters
                // onCheckedChanged with false and calls turnOnFlashLight(false).
                if (!pusher.turnOnFlashLight(checked)){
                    cbFlashLight.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLogVisible(boolean checked) {
        if(mCaptureView != null) {
            mCaptureView.showLog(checked);
        }
    }

    private void setMute(boolean checked) {
        if(pusher != null) {
            pusher.setMute(checked);
        }
    }

    /**
     * Called from onStop; resumeCapture is its counterpart and runs from onResume.
     */
    private void pauseCapture() {
        if (mCaptureView != null && pusher != null) {
            mCaptureView.onPause();
            pusher.pausePusher();
        }
    }

    private void resumeCapture() {
        if (mCaptureView != null && pusher != null) {
            mCaptureView.onResume();
            pusher.resumePusher();
        }
    }

    /**
     * These guards matter because the presenter is null when onCreate returned before
     * initPresenter.
     */
    private void pauseLiveTimer() {
        if (presenter != null) {
            presenter.pauseTimer();
        }
    }

    private void resumeLiveTimer() {
        if (presenter != null) {
            presenter.resumeTimer();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onPushEvent(int event, Bundle bundle) {
        // Failure codes (negative ones, 1102 and 3001-3004) tell the presenter through
        // pauseLiveTimer. Success codes 1001-1003 go through resumeLiveTimer. The rest
        // only log. -1304 and -1306 are failures that are only logged.
        switch(event) {
            case -1301:
                pauseLiveTimer();
                YLog.info( "pusher打开摄像头失败");
                break;
            case -1302:
                pauseLiveTimer();
                YLog.info( "pusher打开麦克风失败");
                break;
            case -1303:
                pauseLiveTimer();
                YLog.info("pusher视频编码失败");
                break;
            case -1304:
                YLog.info( "pusher音频编码失败");
                break;
            case -1305:
                pauseLiveTimer();
                YLog.info( "pusher不支持的视频分辨率");
                break;
            case -1306:
                YLog.info("pusher不支持的音频采样率");
                break;

            //网络相关
            case -1307:
                pauseLiveTimer();
                YLog.info("pusher网络断连,且经三次抢救无效,可以放弃治疗,更多重试请自行重启推流");
                break;

            // Besides logging, 1101 replaces the status text with a poor-network warning without
            // touching the timer.
            case 1101:
                tvLiveStatus.setText("您当前的网络环境不佳，请尽快更换网络保证正常直播");
                YLog.info("pusher主播网络不给力");
                break;
            case 1003:
                resumeLiveTimer();
                YLog.info( "pusher推流器已成功打开摄像头（Android 部分手机这个过程需要1-2秒）");
                break;

            case 1001:
                resumeLiveTimer();
                YLog.info( "pusher已经成功连接到腾讯云推流服务器");
                break;
            case 1005:
                YLog.info( "pusher推流动态调整分辨率");
                break;
            case 1006:
                YLog.info( "pusher推流动态调整码率");
                break;
            case 1002:
                resumeLiveTimer();
                YLog.info( "pusher与服务器握手完毕,一切正常，准备开始推流");
                break;
            // 1102 pauses the timer and shows a reconnecting status. A later 1001, 1002 or 1003
            // resumes the timer.
            case 1102:
                pauseLiveTimer();
                YLog.info("pusher网络断连, 已启动自动重连 (自动重连连续失败超过三次会放弃)");
                tvLiveStatus.setText("正在重连...");
                break;
            case 1103:
                YLog.info( "pusher硬编码启动失败，采用软编码");
                break;
            case 1104:
                YLog.info( "pusher视频编码失败,非致命错,内部会重启编码器");
                break;
            case 1105:
                YLog.info( "pusher视频编码码率异常，警告");
                break;
            case 1106:
                YLog.info("pusher视频编码码率异常，警告");
                break;
            case 3001:
                pauseLiveTimer();
                YLog.info( "pusherRTMP -DNS解析失败");
                break;
            case 3002:
                pauseLiveTimer();
                YLog.info( "pusherRTMP服务器连接失败");
                break;
            case 3003:
                pauseLiveTimer();
                YLog.info("pusherRTMP服务器握手失败");
                break;
            case 3004:
                pauseLiveTimer();
                tvLiveStatus.setText("网络连接失败");
                YLog.info( "pusher推流请求被后台拒绝了。出现这个问题一般是由于推流地址里的 txSecret 计算错了，或者是推流地址被其他人占用了（一个推流 URL 同时只能有一个端推流）。");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The exit dialog is built lazily once and reused here and in onKeyDown. Before pushing
        // starts, close finishes directly.
        if(v == ivClose) {
            if(isStartPusher) {
                if(exitDialog == null) {
                    exitDialog = new ExitLiveDialog(this);
                    exitDialog.setOnExitClickListener(this);
                }
                exitDialog.show();
            }else {
                finish();
            }
        }else if(v == ivRetryConnect) {
            // The elapsed live time is passed in the relativeTime slot, so the new instance feeds it
            // to the presenter through parseLong(relativeTime). The live_over_bg extra is dropped.
            // The old pusher is stopped only after the new activity is requested.
            launchAdvanced(this, liveId, pushUrl, totalVisit, beginTime, likes,
                    title, String.valueOf(presenter.getElapsedTime()), status, null,  canPush, isStartPusher);
            // onDestroy runs later and calls presenter.onLiveStop and stopPushing again.
            stopPushing();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only while pushing. Otherwise the default handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && isStartPusher) {
            if(exitDialog == null) {
                exitDialog = new ExitLiveDialog(this);
                exitDialog.setOnExitClickListener(this);
            }
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView == cbFlashLight) {
            setFlashLight(isChecked);
        }else if(buttonView == cbLog) {
            setLogVisible(isChecked);
        }else if(buttonView == cbSwitchCamera) {
            // The camera switches on every toggle, whether the box becomes checked or unchecked.
            switchCamera();
        }else if(buttonView == cbVoice) {
            setMute(isChecked);
        }else if(buttonView == cbPlay) {
            if(isChecked) {
                if(canPush) {
                    startPushing();
                    presenter.start();
                }else {
                    // The answer arrives in showResult. A refusal there unchecks cbPlay, which
                    // comes back here with false and runs pausePushing.
                    presenter.checkCanPush();
                }
            }else {
                pausePushing();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCapture();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pauseCapture();
    }

    @Override
    public void onExitClick() {
        // Only after pushing began does the presenter open the live-over screen (openLiveOver)
        // and the pusher stop here. In every case the teardown finishes in onDestroy.
        if (isStartPusher) {
            presenter.openLiveOver();
            stopPushing();
        }
        finish();
    }

    @Override
    public boolean isActive() {
        // Returns false once finish() has been called or the activity is otherwise finishing.
        return !isFinishing();
    }

    @Override
    public void initPresenter() {
        // Each string extra is parsed here. relativeTime becomes the starting elapsed time, which
        // is how a retry relaunch continues the timer.
        presenter = new LiveRoomPresenter(this, LiveParseUtils.parseLong(liveId), LiveParseUtils.parseInt(status),
                LiveParseUtils.parseInt(totalVisit), LiveParseUtils.parseLong(relativeTime), LiveParseUtils.parseInt(likes), title);
    }

    @Override
    public void showLiveOver(LiveOverModel overModel) {
        // A null model opens nothing.
        if (overModel != null) {
            LiveOverActivity.launch(this, overModel);
        }
    }

    @Override
    public void showResult(boolean result, String msg) {
        // Storing the result means later play toggles skip checkCanPush when it was true.
        canPush = result;
        if(canPush) {
            startPushing();
            presenter.start();
        }else {
            cbPlay.setChecked(false);
            tvLiveStatus.setText(msg);
        }
    }

    @Override
    public void showComments(LiveCommentsModel value, boolean isScroll) {
        // Finishes the refresh first, so the pull-down header closes even when the page is empty.
        refreshLayout.finishRefresh();
        final List<LiveChatMsg> temp = value.common;
        if (!CollectionUtils.isCollectionEmpty(temp)) {
            // Reverses the model's list in place. For example, a page [5,4,3] becomes [3,4,5], and
            // lastBarrageId becomes 3.
            Collections.reverse(temp);
            lastBarrageId = temp.get(0).barrageId;
            chatAdapter.appendMessages(temp);
            if(isScroll){
                scrollChatToBottom();
            }
        }
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showChatMessages(List<LiveChatMsg> chatMsgList) {
        if (!CollectionUtils.isCollectionEmpty(chatMsgList)) {
            // Replaces the whole adapter list. An empty or null list is ignored and the old
            // messages stay.
            chatAdapter.setMessages(chatMsgList);
            scrollChatToBottom();
        }
    }

    private void scrollChatToBottom(){
        // Scrolls only when the list is already at its bottom and can't move further down, so a
        // user reading older messages is not pulled away.
        if (rvMsgList != null && !rvMsgList.canScrollVertically(1)) {
            rvMsgList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showDuration(final String message) {
        // Posts to the UI thread, so the presenter may call this from a timer thread. The null
        // check covers a view that is not bound.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvRecoreTime != null) {
                    tvRecoreTime.setText("时长 "+message);
                }
            }
        });

    }

    @Override
    public void showOnlineCount(int visitCount) {
        // Writes the count back to totalVisit, so a retry relaunch passes on the latest count.
        totalVisit = visitCount + "";
        String format = ResourceUtils2.formatCountWithDecimals(1, visitCount);
        tvAudienceNumber.setText(String.format(getString(R.string.live_audience_number), format));
    }

    @Override
    public void showNewMessage(LiveNewMsgModel msgModel) {
        LiveChatMsg newMsg = msgModel.data;
        chatAdapter.addMessage(newMsg);
        scrollChatToBottom();
    }

    /**
     * Order of teardown: end the presenter's live session, stop the pusher and preview, destroy
     * the capture view, then remove the phone listener before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onLiveStop();
        }
        stopPushing();

        if (mCaptureView != null) {
            mCaptureView.onDestroy();
        }

        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext()
                    .getSystemService(Service.TELEPHONY_SERVICE);
            if (tm != null) {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        super.onDestroy();
    }

    /**
     * 下拉刷新 获取历史数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The int id is widened to long. Results return through showComments or stopRefreshing.
        presenter.loadMoreComments(lastBarrageId);
    }
}
