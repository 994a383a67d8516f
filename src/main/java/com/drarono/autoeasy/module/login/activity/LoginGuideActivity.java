/*
 * Runs the full-screen login guide reached through the user.login route. It offers WeChat login,
 * another login method or a skip button, and may show a one-time privacy dialog. Setup in onCreate
 * runs in a fixed order: layout, status bar padding, presenter, event bus, reading the guide flag,
 * then views. When the intent marks a guide launch, close counts the showing in LoginGuideHelper
 * and opens the main screen. close runs on skip, back, login success and errors, and EloginFlow is
 * prepared when the intent is read and released in onDestroy.
 */
package com.drarono.autoeasy.module.login.activity;

import com.ralvadex.libcommon.BPBaseActivity;
import app.util.PrivacyDialog;
import app.util.UserHolder;
import app.util.ActivityTransitions;
import app.util.AgreementChecker;
import app.util.LoginEventTracker;
import app.util.EventBusHelper;
import app.util.Preferences;
import app.util.ClickThrottle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sudi.route.annotation.ActivityRouter;
import com.drarono.autoeasy.module.login.LoginPresenter;
import com.drarono.autoeasy.module.login.LoginView;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.R2;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityRouter(path = "user.login", title = "登录")
public class LoginGuideActivity extends BPBaseActivity implements View.OnClickListener, LoginView {

    private static final String TAG = "LoginGuideActivity";

    /**
     * Preference key that records that the privacy dialog has been shown.
     */
    private static final String SP_AGREEMENT_SHOW_KEY = "sp_agreement_show";

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginGuideActivity.class);
    }

    private LoginPresenter presenter;

    @BindView(R2.id.view_status_bar) View viewStatusBar;
    ImageView jumpView;
    TextView wechatLoginView;
    TextView otherLoginView;
    ImageView logoView;
    /**
     * Set from the guide extra; it stays false unless the intent carries guide set to true, as
     * LoginGuideHelper.newIntent builds it.
     */
    boolean fromGuide;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_login_guide);
            setTransparent(true);//设置透明头
            adjustStatusBarHeight();
            presenter = LoginPresenter.create(this);
            EventBusHelper.register(this);
            readGuideExtra();
            initViews();
        } catch (Throwable t) {
            t.printStackTrace();
            close();
        }
    }

    private void adjustStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        // Sizes the placeholder view to the status bar height so that content starts below it once
        // the header is transparent.
        layoutParams.height = getStatusBarHeightNoL();
        viewStatusBar.setLayoutParams(layoutParams);
    }

    private void initViews() {
        showAgreementIfNeeded();
        jumpView = (ImageView) findViewById(R.id.iv_jump);
        wechatLoginView = (TextView) findViewById(R.id.tv_wechat_login);
        otherLoginView = (TextView) findViewById(R.id.tv_other_login);
        jumpView.setOnClickListener(this);
        wechatLoginView.setOnClickListener(this);
        otherLoginView.setOnClickListener(this);
    }

    private void showAgreementIfNeeded() {
        if (AgreementChecker.isRequired(this) && !isAgreementShown()) {
            // The flag is stored before the dialog appears, so once shown it is not shown again
            // while the preference holds true.
            markAgreementShown();
            PrivacyDialog.show(this);
        }
    }

    private void markAgreementShown() {
        Preferences.putBoolean(SP_AGREEMENT_SHOW_KEY, true);
    }

    private boolean isAgreementShown() {
        return Preferences.getBoolean(SP_AGREEMENT_SHOW_KEY, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        try {
            int id = v.getId();
            if(id == R.id.iv_jump){
                LoginEventTracker.trackSkipGuide();
                // close only acts for guide launches; finish then ends this screen in either case.
                close();//跳过按钮
                finish();
            } else if (id == R.id.tv_wechat_login) {
                LoginEventTracker.trackGuideWeixinLogin();
                presenter.wechatLogin();
            } else if (id == R.id.tv_other_login) {
                LoginEventTracker.trackGuideOtherLogin();
                presenter.otherLogin();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            close();
            finish();
        }

    }

    public void finishActivity() {
        super.finish();
        // Plays the slide-down exit transition after the ordinary finish, unlike the plain finish
        // used elsewhere in this class.
        ActivityTransitions.slideDownOut(this);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(UserHolder event) {
        // The OK result is set before close, which for guide launches also opens the main screen.
        finishWithResult();
        close();
    }

    @Override
    protected void onDestroy() {
        EloginFlow.release();
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed: it runs close and the sliding finish instead of the default back
            // handling.
            close();
            finishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void close() {
        if (fromGuide) {
            LoginGuideHelper.getInstance().incrementShowCount();
            LoginGuideHelper.getInstance().openMain(this);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onBindMobile(String result) {
        // Returns the bound mobile result to the caller under the bind_mobile extra.
        setResult(Activity.RESULT_OK, new Intent().putExtra("bind_mobile", result));
        finishActivity();
    }


    public void readGuideExtra() {
        // preInit runs before the intent is read and pairs with the release in onDestroy.
        EloginFlow.preInit();
        Intent intent = getIntent();
        if (intent != null) {
            fromGuide = intent.getBooleanExtra("guide", false);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
