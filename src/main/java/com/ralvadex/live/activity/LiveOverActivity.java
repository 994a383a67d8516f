/*
 * Shows the summary screen after a live broadcast ends. launch passes a LiveOverModel as an extra;
 * onCreate reads it back, finishes at once if it is absent, fills the views from it, then creates
 * and starts a presenter for its liveId, which may later call showLiveOver with fresh counts. The
 * close button opens the broadcast list through the router and then finishes this screen.
 */
package com.ralvadex.live.activity;

import app.util.LiveOverContract;
import app.util.LiveOverPresenter;
import app.util.LoginRouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvadex.libcommon.BPBaseActivity;
import com.ralvadex.live.R;
import com.ralvadex.live.R2;
import com.ralvadex.live.model.LiveOverModel;
import com.drarono.library.ylog.YLog;
import com.drarono.root.image.ImageLoader;
import com.drarono.router.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 直播结束页面
 */
public class LiveOverActivity extends BPBaseActivity implements LiveOverContract.View2 {

    /**
     * Pattern for the broadcast duration, shown as elapsed time rather than a clock time.
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    @BindView(R2.id.tv_live_total_time)
    TextView tvLiveTotalTime;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R2.id.tv_audience_number)
    TextView tvAudienceNumber;
    @BindView(R2.id.tv_commend)
    TextView tvCommend;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_close)
    TextView tvClose;

    private LiveOverModel model;
    private LiveOverContract.Presenter presenter;

    public static void launch(Context context, LiveOverModel model) {
        Intent intent = new Intent(context, LiveOverActivity.class);
        // This key must match the one read back in onCreate.
        intent.putExtra("arg_live_MODEL", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_over_layout);
        setTransparent(true);

        model = getIntent().getParcelableExtra("arg_live_MODEL");
        // Without a model there is nothing to show and no liveId for the presenter, so the screen
        // closes before either is used.
        if (model == null) {
            finish();
            return;
        }

        showSummary(model);
        // initPresenter builds the presenter from model.liveId, so it must run before
        // presenter.start().
        initPresenter();
        bindClickListeners();
        presenter.start();

    }

    private void bindClickListeners() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBroadcastList();
                finish();
            }
        });
    }

    private void openBroadcastList() {
        Router.callMethod().setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("startLiveBroadcastList")
                .addMethodParams("context", this)
                .execute();
    }

    private void showSummary(LiveOverModel model) {
        tvAudienceNumber.setText(model.totalVisit + "");
        tvComment.setText(model.comments + "");
        tvCommend.setText(model.likes + "");
        tvLiveTitle.setText(model.title);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            // UTC keeps the local zone offset out, so model.duration in milliseconds reads as
            // elapsed hours, minutes and seconds; 3,725,000 gives "01:02:05". Hours wrap after 24.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            tvLiveTotalTime.setText("直播总时长：" + sdf.format(new Date(model.duration)));
            YLog.info((Object) ("lastTime:_" + tvLiveTotalTime.getText().toString()));
        }catch (Exception e){
            e.printStackTrace();
            // If formatting fails, the raw duration number is shown instead.
            tvLiveTotalTime.setText("直播总时长：" + String.valueOf(model.duration));
            YLog.info((Object) ("lastTime:_" + tvLiveTotalTime.getText().toString()));
        }
        // The avatar comes from the logged-in user rather than the model, and is loaded as a
        // circle only when a URL is present.
        String heardImg = LoginRouter.getInstance().getAvatarUrl();
        if (!TextUtils.isEmpty(heardImg)) {
            ImageLoader.load(heardImg).setCircle(true).into(ivAvatar);
        }
    }

    @Override
    public boolean isActive() {
        // Stays true until the activity begins finishing.
        return !isFinishing();
    }

    @Override
    public void initPresenter() {
        // Creates the presenter for the current live id.
        presenter = new LiveOverPresenter(this, model.liveId);
    }

    @Override
    public void showLiveOver(LiveOverModel model) {
        // Refreshes only the three counts; title, duration and avatar keep the values set by
        // showSummary.
        tvAudienceNumber.setText(model.totalVisit + "");
        tvComment.setText(model.comments + "");
        tvCommend.setText(model.likes + "");
    }
}
