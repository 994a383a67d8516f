/*
 * Runs a landscape live-broadcast screen that captures camera and microphone through TXLivePusher
 * and pushes the stream to a URL taken from the launching Intent. onCreate reads the extras, then
 * builds the pusher, the presenter and the listeners in that order, binds the chat list and asks
 * for the first page of comments. The checkboxes and buttons drive the pusher directly, while the
 * presenter answers through the View2 callbacks with comments, chat messages, online count,
 * duration and push permission. The pusher is shared with a call-state listener that pauses
 * pushing during phone calls, and onDestroy stops the presenter, releases the pusher and
 * unregisters that listener.
 */
package com.ralvadex.live.activity;

import app.util.LiveParseUtils;
import app.util.LiveRoomContract;
import app.util.LiveRoomPresenter;
import app.util.LoginRouter;
import app.util.PermissionCallback;
import app.util.PermissionRequester;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
 * Acts as the listener for clicks, checkbox changes, the exit dialog, pull-to-refresh and push
 * events, so each handler tells its sources apart by comparing them with the bound views.
 */
public class LivePusherActivity extends BPBaseActivity
implements LiveRoomContract.View2, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
ExitLiveDialog.OnExitClickListener, OnRefreshListener, ITXLivePushListener{

    @BindView(R2.id.capture_preview)
    TXCloudVideoView mCaptureView;

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R2.id.tv_audience_number)
    TextView tvAudienceNumber;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @BindView(R2.id.iv_retry_connect)
    ImageView ivRetryConnect;

    @BindView(R2.id.cb_flashlight)
    CheckBox cbFlashLight;

    @BindView(R2.id.cb_log)
    CheckBox cbLog;

    @BindView(R2.id.cb_switch_camera)
    CheckBox cbSwitchCamera;

    @BindView(R2.id.cb_voice)
    CheckBox cbVoice;

    @BindView(R2.id.cb_play)
    CheckBox cbPlay;

    @BindView(R2.id.rv_msg_list)
    RecyclerView rvMsgList;

    @BindView(R2.id.tv_live_status)
    TextView tvLiveStatus;

    @BindView(R2.id.tv_record_time)
    TextView tvRecoreTime;

    @BindView(R2.id.refresh_layout)
    BPRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    private LiveChatAdapter chatAdapter;
    private String liveId;
    private String pushUrl;
    private String totalVisit;
    private String beginTime;
    private String likes;
    private String title;
    private String relativeTime;
    private String status;
    /**
     * Starts from the is_can_pusher extra and is overwritten by showResult once the presenter has
     * checked permission.
     */
    private boolean canPush;
    /**
     * Set to true only after startPusher returns 0; while true, both the close button and the back
     * key show the exit dialog instead of finishing.
     */
    private boolean pusherStarted;

    private LiveRoomContract.Presenter presenter;
    private ExitLiveDialog exitDialog;
    private TXLivePusher livePusher;

    /**
     * Barrage id of the first message of the last loaded comment page; 0 matches the first request
     * in loadLiveHistory and the value is sent again on each pull-to-refresh.
     */
    private int lastBarrageId = 0;
    /**
     * Kept in a field so onDestroy can unregister the same instance it registered.
     */
    private PhoneStateListener phoneStateListener = null;

    /**
     * Every value goes in as a string extra plus two boolean flags; readIntent reads them back
     * under the same keys, so the keys in both methods must stay in step.
     */
    private static void launchInternal(Context context, String liveId, String pusherUrl, String totalvisit, String begintime, String likes, String title, String relativetime, String status, String liveOverBg, boolean isCanPusherLive, boolean isPusherStarted) {

        Intent i = new Intent(context, LivePusherActivity.class);
        i.putExtra("liveId", liveId);
        i.putExtra("pushurl", pusherUrl);
        i.putExtra("totalvisit", totalvisit);
        i.putExtra("begintime", begintime);
        i.putExtra("likes", likes);
        i.putExtra("title", title);
        i.putExtra("relativetime", relativetime);
        i.putExtra("status", status);
        i.putExtra("live_over_bg", liveOverBg);
        i.putExtra("is_can_pusher", isCanPusherLive);
        i.putExtra("is_start_pusher", isPusherStarted);
        context.startActivity(i);
    }

    /**
     * The public entry always passes false for both flags, so a fresh screen has to ask
     * checkCanPush before it may push; only the retry path carries the flags forward.
     */
    public static void launch(Context context, String liveId, String pusherUrl, String totalvisit, String begintime, String likes, String title, String relativetime, String status, String liveOverBg) {
        launchInternal(context, liveId, pusherUrl, totalvisit, begintime, likes, title, relativetime, status, liveOverBg, false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fullscreen and landscape are requested before super.onCreate and setContentView, so the
        // first layout is already built in that mode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_pusher_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        readIntent();

        // With no push URL nothing can be streamed, so the screen closes before the pusher or
        // presenter exist; onDestroy still runs and its null checks cover that state.
        if (StringUtils.isEmpty(pushUrl)) {
            finish();
            return;
        }

        initPusher();
        initPresenter();
        setupListeners();
        // initViews runs before loadLiveHistory so chatAdapter exists before comments are
        // requested.
        initViews();
        loadLiveHistory();
    }

    private void loadLiveHistory() {
        if (presenter != null){
            // The first page is requested with id 0; later pages pass lastBarrageId from
            // onRefresh.
            presenter.loadMoreComments(0l);
        }
    }


    private void initPusher() {
        livePusher = new TXLivePusher(this);

        // Settings only reach the pusher through setConfig at the end, so any new option must be
        // set on this object before that call.
        TXLivePushConfig _config = new TXLivePushConfig();
        int windowWidth = ResourceUtils2.getScreenWidth(this);
        int windowHeight = ResourceUtils2.getScreenHeight(this);

        _config.setWatermark(
                BitmapFactory.decodeResource(getResources(), R.drawable.live_d_watermark),
                0.016f, 0.881f, 0.117f);
        _config.setHomeOrientation(0);
        livePusher.setRenderRotation(0);
        _config.setHardwareAcceleration(2);
        _config.setPauseFlag(3);
        livePusher.setConfig(_config);
        // Half the larger screen side in dp plus 50; for a larger side of 640dp this gives 320 +
        // 50 = 370, used as the second setLogMargin argument.
        int logViewMarginBottom = ResourceUtils2.pxToDp(this, windowWidth <= windowHeight ? windowHeight : windowWidth) / 2 + 50;
        mCaptureView.setLogMargin(0, logViewMarginBottom, 65, 0);


        // The camera preview starts only when both permissions are granted; on denial only a toast
        // is shown and the preview is never started.
        PermissionRequester.of(this).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                livePusher.startCameraPreview(mCaptureView);
            }

            @Override
            public void onDenied(List<String> denied) {
                ToastUtils.show("请检查相机或录音权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Missing string extras become null and missing flags default to false.
     */
    private void readIntent() {
        Intent i = getIntent();
        liveId = i.getStringExtra("liveId");
        pushUrl = i.getStringExtra("pushurl");
        totalVisit = i.getStringExtra("totalvisit");
        beginTime = i.getStringExtra("begintime");
        likes = i.getStringExtra("likes");
        title = i.getStringExtra("title");
        relativeTime = i.getStringExtra("relativetime");
        status = i.getStringExtra("status");
        canPush = i.getBooleanExtra("is_can_pusher", false);
        pusherStarted = i.getBooleanExtra("is_start_pusher", false);
    }

    private void initViews() {

        layoutManager = new LinearLayoutManager(this);
        rvMsgList.setLayoutManager(layoutManager);
        chatAdapter = new LiveChatAdapter();
        rvMsgList.setAdapter(chatAdapter);

        // showOnlineCount later rewrites this text in the same "观看" plus count format.
        tvAudienceNumber.setText("观看" + totalVisit);

        String avatarUrl = LoginRouter.getInstance().getAvatarUrl();
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageLoader.load(avatarUrl)
                    .setCircle(true)
                    .into(ivAvatar);
        }

        // Only pull-down refresh is enabled, and it loads older comments through onRefresh; the
        // header loses its background and, when it has a title view, the title is hidden and the
        // header set to 70dp.
        refreshLayout.init();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
        YCRefreshHeader header = (YCRefreshHeader) refreshLayout.getRefreshHeader();
        header.setBackgroundDrawable(null);
        View view  = header.getTitleTextView();
        if (view != null) {
            refreshLayout.setHeaderHeightPx(DisplayUtils.dpToPx(this, 70.0F));
            view.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        if (livePusher != null){
            livePusher.setPushListener(this);
        }
        ivClose.setOnClickListener(this);
        cbFlashLight.setOnCheckedChangeListener(this);
        cbLog.setOnCheckedChangeListener(this);
        cbSwitchCamera.setOnCheckedChangeListener(this);
        cbVoice.setOnCheckedChangeListener(this);
        ivRetryConnect.setOnClickListener(this);
        cbPlay.setOnCheckedChangeListener(this);
        // The listener gets the pusher created in initPusher, which is why initPusher runs before
        // setupListeners; without a telephony service no call handling is registered.
        phoneStateListener = new CallStateListener(livePusher);
        TelephonyManager tm = (TelephonyManager)getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


    private void startPushing() {
        if (livePusher == null) return;
        // A nonzero result returns at once, leaving the status text, pusherStarted and the
        // presenter untouched.
        int result = livePusher.startPusher(pushUrl);
        if (result != 0) {
            return;
        }
        // the push URL carries the stream secret, so it is not logged
        YLog.info("livePusher started");
        tvLiveStatus.setText("直播中...");
        pusherStarted = true;
        presenter.onLiveStart();
    }

    /**
     * Stops rather than pauses the pusher and tells the presenter; pusherStarted stays true, so
     * closing still goes through the exit dialog.
     */
    private void pausePushing(){
        if (livePusher != null){
            livePusher.stopPusher();
            presenter.onPushPaused();
            if (tvLiveStatus != null){
                tvLiveStatus.setText("暂停直播...");
            }
        }
    }

    /**
     * Stops the stream and the camera preview and detaches the push listener so no further events
     * reach this screen; it runs on exit, on retry and in onDestroy, guarded only by the null
     * check.
     */
    private void releasePusher(){
        if (livePusher != null){
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
            livePusher.setPushListener(null);
        }
    }

    private void toggleCamera(){
        if (livePusher != null){
            livePusher.switchCamera();
        }
    }

    /**
     * A failed turn-on unchecks the box, which re-enters onCheckedChanged with false and calls
     * this method once more with off; exceptions are printed and swallowed.
     */
    private void setFlashLight(boolean on) {
        try {
            if (livePusher != null) {
                if (!livePusher.turnOnFlashLight(on)) {
                    cbFlashLight.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLogVisible(boolean visible){
        if (mCaptureView != null){
            mCaptureView.showLog(visible);
        }
    }

    private void setMuted(boolean mute){
        if (livePusher != null){
            livePusher.setMute(mute);
        }
    }

    /**
     * Paired with onStop, while resumeCapture runs from onResume, including the first onResume
     * after onCreate.
     */
    private void pauseCapture() {
        if (mCaptureView != null && livePusher != null) {
            mCaptureView.onPause();
            livePusher.pausePusher();
        }
    }

    private void resumeCapture() {
        if (mCaptureView != null && livePusher != null) {
            mCaptureView.onResume();
            livePusher.resumePusher();
        }
    }

    private void pauseLiveTimer(){
        if (presenter != null){
            presenter.pauseTimer();
        }
    }

    private void resumeLiveTimer(){
        if (presenter != null){
            presenter.resumeTimer();
        }
    }


    /**
     * Codes 1001, 1002 and 1003 resume the presenter timer; 1102 and 3001 to 3004 pause it; 1102,
     * 3004 and 1101 also rewrite the status text; the other listed codes are only logged and
     * unlisted codes are ignored.
     */
    @Override
    public void onPushEvent(int id, Bundle params) {
        switch (id) {
            case 1001:
                resumeLiveTimer();
                YLog.info("pusher已经成功连接到腾讯云推流服务器");
                break;
            case 1002:
                resumeLiveTimer();
                YLog.info("pusher与服务器握手完毕,一切正常，准备开始推流");
                break;
            case -1301:
                YLog.info("pusher打开摄像头失败");
                break;
            case -1302:
                YLog.info("pusher打开麦克风失败");
                break;
            case -1303:
                YLog.info("pusher视频编码失败");
                break;
            case -1304:
                YLog.info("pusher音频编码失败");
                break;
            case -1305:
                YLog.info("pusher不支持的视频分辨率");
                break;
            case -1306:
                YLog.info("pusher不支持的音频采样率");
                break;
            case -1307:
                YLog.info("pusher网络断连,且经三次抢救无效,可以放弃治疗,更多重试请自行重启推流");
                break;
            case 1005:
                YLog.info("pusher推流动态调整分辨率");
                break;
            case 1006:
                YLog.info("pusher推流动态调整码率");
                break;
            case 1003:
                resumeLiveTimer();
                YLog.info("pusher推流器已成功打开摄像头（Android 部分手机这个过程需要1-2秒）");
                break;
            case 1103:
                YLog.info("pusher硬编码启动失败，采用软编码");
                break;
            case 1102:
                pauseLiveTimer();
                YLog.info("pusher网络断连, 已启动自动重连 (自动重连连续失败超过三次会放弃)");
                tvLiveStatus.setText("正在重连...");
                break;
            case 1104:
                YLog.info("pusher视频编码失败,非致命错,内部会重启编码器");
                break;
            case 1105:
                YLog.info("pusher视频编码码率异常，警告");
                break;
            case 1106:
                YLog.info("pusher视频编码码率异常，警告");
                break;
            case 3001:
                pauseLiveTimer();
                YLog.info("pusherRTMP -DNS解析失败");
                break;
            case 3002:
                pauseLiveTimer();
                YLog.info("pusherRTMP服务器连接失败");
                break;
            case 3003:
                pauseLiveTimer();
                YLog.info("pusherRTMP服务器握手失败");
                break;
            case 3004:
                pauseLiveTimer();
                tvLiveStatus.setText("网络连接失败");
                YLog.info("pusher推流请求被后台拒绝了。出现这个问题一般是由于推流地址里的 txSecret 计算错了，或者是推流地址被其他人占用了（一个推流 URL 同时只能有一个端推流）。");
                break;
            case 1101:
                tvLiveStatus.setText("您当前的网络环境不佳，请尽快更换网络保证正常直播");
                YLog.info("pusher主播网络不给力");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // After pushing has started the close button asks for confirmation through a dialog that
        // is created once and reused; before that it finishes right away.
        if (view == ivClose){
            if (pusherStarted){
                if (exitDialog == null){
                    exitDialog = new ExitLiveDialog(this);
                    exitDialog.setOnExitClickListener(this);
                }
                exitDialog.show();
            }else {
                finish();
            }
        } else if (view == ivRetryConnect){
            // Relaunches this screen with the current state. The relativetime extra carries
            // presenter.getElapsedTime(), which initPresenter later reads with Long.parseLong.
            // The new screen is started before this one releases its pusher and finishes.
            launchInternal(this, liveId, pushUrl, totalVisit, beginTime, likes, title, String.valueOf(presenter.getElapsedTime()),status, null, canPush, pusherStarted);
            releasePusher();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed and the dialog shown only after pushing has started; otherwise
        // default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && pusherStarted){
            if (exitDialog == null){
                exitDialog = new ExitLiveDialog(this);
                exitDialog.setOnExitClickListener(this);
            }
            exitDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (button == cbFlashLight){
            setFlashLight(checked);
        } else if (button == cbLog){
            setLogVisible(checked);
        } else if (button == cbSwitchCamera){
            // Any change of this box, in either direction, switches the camera once, so the
            // checked state does not say which camera is active.
            toggleCamera();
        } else if (button == cbVoice){
            setMuted(checked);
        } else if (button == cbPlay){
            // With permission already known pushing starts at once; otherwise checkCanPush is
            // asked and its answer arrives in showResult.
            if (checked){
                if (canPush){
                    startPushing();
                    presenter.start();
                } else {
                    presenter.checkCanPush();
                }
            } else {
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
        // The end-of-live screen is requested and the pusher released only if pushing had started;
        // the screen finishes in both cases.
        if (pusherStarted){
            presenter.openLiveOver();
            releasePusher();
        }
        finish();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void initPresenter() {
        // totalVisit, relativeTime and likes must hold decimal numbers, since Integer.parseInt and
        // Long.parseLong throw NumberFormatException otherwise; on retry relativeTime carries the
        // elapsed time so the timer continues from there.
        presenter = new LiveRoomPresenter(
                this,
                LiveParseUtils.parseLong(liveId),
                LiveParseUtils.parseInt(status),
                Integer.parseInt(totalVisit),
                Long.parseLong(relativeTime),
                Integer.parseInt(likes),
                title);
    }

    @Override
    public void showLiveOver(LiveOverModel model) {
        // A null model opens nothing.
        if (model != null){
            LiveOverActivity.launch(this, model);
        }
    }

    @Override
    public void showResult(boolean canPushLive, String content) {
        // On denial, unchecking cbPlay fires onCheckedChanged with false and runs pausePushing,
        // which sets its own status text; the setText after it then replaces that text with the
        // presenter's content.
        this.canPush = canPushLive;
        if (canPush){
            startPushing();
            presenter.start();
        } else {
            cbPlay.setChecked(false);
            tvLiveStatus.setText(content);
        }
    }

    @Override
    public void showComments(LiveCommentsModel comments, boolean toBottom) {
        // Refreshing ends first so the header closes even when the page is empty.
        refreshLayout.finishRefresh();
        // The page is reversed in place and the barrage id of the new first element is kept;
        // received ids 30, 29, 28 become 28, 29, 30, lastBarrageId becomes 28 and the page is
        // prepended above the existing messages.
        List<LiveChatMsg> rawMsgList = comments.common;
        if (!CollectionUtils.isCollectionEmpty(rawMsgList)){
            Collections.reverse(rawMsgList);
            lastBarrageId = rawMsgList.get(0).barrageId;
            chatAdapter.prependMessages(rawMsgList);
            if (toBottom){
                scrollToBottom();
            }
        }
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showChatMessages(List<LiveChatMsg> messages) {
        if (!CollectionUtils.isCollectionEmpty(messages)){
            chatAdapter.setMessages(messages);
            scrollToBottom();
        }
    }

    /**
     * Scrolls only when the list cannot move further down, so a user reading older messages is not
     * pulled away; with 10 items it scrolls to position 9.
     */
    private void scrollToBottom(){
        if (rvMsgList == null) return;
        if (!rvMsgList.canScrollVertically(1)) {
            rvMsgList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showDuration(final String message) {
        // Posted to the UI thread so the presenter may report the duration from any thread; the
        // null check covers a view already gone.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvRecoreTime != null){
                    tvRecoreTime.setText("直播时间" + message);
                }
            }
        });
    }

    @Override
    public void showOnlineCount(int onlineCount) {
        // The count is also stored so a retry relaunch passes the latest value as totalvisit.
        totalVisit = String.valueOf(onlineCount);
        tvAudienceNumber.setText("观看" + onlineCount);
    }

    @Override
    public void showNewMessage(LiveNewMsgModel newMsgModel) {
        LiveChatMsg message = newMsgModel.data;
        // Each new message is appended at the end, and the view follows it only if already at the
        // bottom.
        chatAdapter.addMessage(message);
        scrollToBottom();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped and the pusher released before the video view is destroyed and
        // the call listener removed, all before super.onDestroy.
        if (presenter != null){
            presenter.onLiveStop();
        }
        releasePusher();
        if (mCaptureView != null){
            mCaptureView.onDestroy();
        }
        if (null != phoneStateListener) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        super.onDestroy();

    }

    /**
     * Pull-down asks for the page before the oldest loaded message, using the id stored by
     * showComments.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        presenter.loadMoreComments(lastBarrageId);
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Holds the pusher weakly, so the listener registered with the system service does not keep
     * the pusher reachable by itself once the activity drops it.
     */
    static class CallStateListener extends PhoneStateListener {

        WeakReference<TXLivePusher> pusherRef;

        public CallStateListener(TXLivePusher pusher) {
            pusherRef = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = pusherRef.get();
            // A ringing or active call pauses the pusher and the return to idle resumes it; once
            // the pusher has been collected every state is ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
            }
        }
    }
}
