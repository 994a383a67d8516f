/*
 * Shows a bottom login sheet that offers WeChat login or another login method, inside a
 * transparent activity with the window transition turned off. The content panel slides up 297 dp
 * on open. finish is overridden to slide it back down first, and completeFinish calls the real
 * finish when that animation ends or is cancelled. Clicks go to a LoginPresenter that gets this
 * activity as its LoginView, and a UserHolder event, a bound mobile result or a close tap all
 * route through finish.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.UserHolder;
import app.util.LoginEventTracker;
import app.util.EventBusHelper;
import app.util.UserPrefs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.LoginPresenter;
import com.drarono.autoeasy.module.login.LoginView;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends BPBaseActivity implements View.OnClickListener, LoginView {
    private static final String TAG = "LoginDialog";
    /**
     * Distance in dp that the content panel travels; the open and close animations both use it, so
     * they mirror each other.
     */
    private static final int CONTENT_HEIGHT_DP = 297;

    public static void start(Activity activity) {
        activity.startActivity(newIntent(activity));
    }

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, LoginDialog.class);
    }

    private LoginPresenter presenter;
    private View contentView;
    private TextView wechatLoginView;
    private TextView otherLoginView;
    private ImageView closeView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_guide);
        // With a transparent decor background only the sliding panel is visible over the previous
        // screen.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        try {
            // Passing 0, 0 turns off the window enter animation, so the panel slide is the only
            // motion; any error thrown here is ignored.
            overridePendingTransition(0, 0);
        } catch (Throwable ignored) {
        }
        EventBusHelper.register(this);
        initViews();
    }

    private void initViews() {
        presenter = LoginPresenter.create(this);

        contentView = findViewById(R.id.rl_content);
        wechatLoginView = (TextView) findViewById(R.id.tv_wechat_login);
        otherLoginView = (TextView) findViewById(R.id.tv_other_login);
        closeView = (ImageView) findViewById(R.id.iv_close);

        wechatLoginView.setOnClickListener(this);
        otherLoginView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        contentView.setOnClickListener(this);

        if (null != contentView) {
            // The panel starts at translationY 0 and moves up by the pixel value of 297 dp over
            // 300 ms.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentView, "translationY", 0, -ResourceUtils2.dpToPx(CONTENT_HEIGHT_DP)).setDuration(300);
            animator1.start();
        }
    }

    @Override
    public void finish() {
        if (null != contentView) {
            // Runs the opening move in reverse; the activity is finished only from the listener
            // below.
            Animator animator1 = ObjectAnimator.ofFloat(contentView, "translationY", -ResourceUtils2.dpToPx(CONTENT_HEIGHT_DP), 0).setDuration(300);
            animator1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    completeFinish();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // Cancellation also completes the finish, so an interrupted slide still closes
                    // the activity.
                    completeFinish();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator1.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(UserHolder event) {
        finish();
    }

    private void completeFinish() {
        // Both branches report RESULT_OK. Only a logged-in user, one whose id is above 0, gets an
        // empty data intent; otherwise the result carries no data.
        if (UserPrefs.getUserId() > 0) {
            setResult(Activity.RESULT_OK, new Intent());
        } else {
            setResult(Activity.RESULT_OK);
        }
        // super.finish skips the animated override above, so this call does not start the slide
        // again.
        super.finish();
        try {
            overridePendingTransition(0, 0);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        // Releases the EloginFlow state along with the event bus registration.
        EloginFlow.release();
        super.onDestroy();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean isActive() {
        // Reports false once finishing has begun, so callers holding this LoginView can tell it is
        // going away.
        return !isFinishing();
    }

    @Override
    public void onBindMobile(String result) {
        finish();
    }

    @Override
    public View getRootView() {
        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (v == wechatLoginView) {
            LoginEventTracker.trackGuideWeixinLogin();
            presenter.wechatLogin();
        } else if (v == otherLoginView) {
            LoginEventTracker.trackGuideOtherLogin();
            presenter.otherLogin();
        } else if (v == closeView || v == contentView) {
            onBindMobile(null);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
