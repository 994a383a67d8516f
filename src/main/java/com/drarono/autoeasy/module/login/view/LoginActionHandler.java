package com.drarono.autoeasy.module.login.view;

import app.util.LoginDialogs;
import app.util.LoginResultListener;
import app.util.LoginTypeContract;
import app.util.ResultCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.ImproveAccountActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoActivity;
import com.drarono.autoeasy.module.login.activity.ImproveInfoMobileActivity;
import com.drarono.autoeasy.module.login.data.EloginType;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;

/**
 * Fulfils the login view contract from a host Activity. Loading, countdown and code callbacks are
 * no-ops here.
 */
public class LoginActionHandler implements LoginTypeContract.LoginTypeView {
    private Activity activity;
    private LoginResultListener.Callback loginCallback;
    private UserModel userModel;
    private UserModel.LoginType loginType;
    private String openId;

    public LoginActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            LoginDialogs.showTip((Context) activity, ResourceUtils2.getString(R.string.login_dialog_loading_please_wait));
        }
    }

    @Override
    public boolean isViewActive() {
        // Guards the screens that launch activities, so nothing starts on a finishing Activity.
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void hideLoading() {
        if (activity != null) {
            LoginDialogs.hideLoading(activity);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setPresenter(LoginTypeContract.LoginTypePresenter presenter) {

    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginEnd() {

    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public void onCodeSendFailed() {

    }

    @Override
    public void onCountDownStart() {

    }

    @Override
    public void onCountDownFinish() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoginFailure(UserModel.LoginType loginType) {
        // Any login type not matched below shows an empty message.
        String loginFailText = "";
        if (loginType == UserModel.LoginType.DRARONO_LOGIN) {
            // An empty argument fills the placeholder, giving the generic failure text.
            loginFailText = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, new Object[]{""});
        }
        if (loginType == UserModel.LoginType.DYNAMIC_LOGIN) {
            loginFailText = ResourceUtils2.getString(R.string.login_phone_or_code_error);
        }
        if (loginType == UserModel.LoginType.TECENT_LOGIN) {
            loginFailText = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, new Object[]{ResourceUtils2.getString(R.string.login_third_qq)});
        }
        if (loginType == UserModel.LoginType.WEIXIN_lOGIN) {
            loginFailText = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, new Object[]{ResourceUtils2.getString(R.string.login_third_wechat)});
        }
        if (loginType == UserModel.LoginType.XINLANG_LOGIN) {
            loginFailText = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, new Object[]{ResourceUtils2.getString(R.string.login_third_weibo)});
        }
        showErrorMessage(loginFailText);
    }

    @Override
    @SuppressLint("CheckResult")
    public void startBindPhone(UserModel userModel, UserModel.LoginType loginType) {
        if (!isViewActive()) return;
        // userModel must be non-null. The result intent is discarded, and cancellation is only
        // logged.
        ActivityResultHelper.startForResult(activity, BindPhoneActivity.newIntent(activity, loginType, userModel.Token))
                .subscribe(createIntentConsumer(), createErrorHandler("取消绑定手机"));
    }

    @Override
    public void startELogin(UserModel userModel, UserModel.LoginType loginType, String openId) {
        if (!isViewActive()) return;
        if (StringUtils.isEmpty(openId)) {
            ToastUtils.showIfEnabled("未获取到openId");
            return;
        }
        // Kept for the follow-up screens: startImproveInfo, startImproveInfoByELogin and
        // toImproveInfo read these fields.
        this.userModel = userModel;
        this.loginType = loginType;
        this.openId = openId;
        // On success the flow is warmed up, then the improve-info screen opens. Failures go to
        // loginCallback, which must be set first.
        EloginFlow.login(activity, () -> {
            EloginFlow.warmUp();
            startImproveInfo();
        }, response -> loginCallback.onLoginFailed(response));
    }

    @SuppressLint("CheckResult")
    private void startImproveInfo() {
        if (userModel == null) {
            ToastUtils.showIfEnabled("未获取到登录信息");
            return;
        }
        // loginType comes from startELogin, so calling this before startELogin leaves it null.
        Intent intent = ImproveInfoMobileActivity.newIntent(activity, loginType.getValue(),
                openId, userModel.ThirdName, userModel.UserAvatar);
        ActivityResultHelper.startForResult(activity, intent)
                .subscribe(createIntentConsumer(), createErrorHandler("取消完善信息"));
    }

    @NonNull
    private ResultCallback<Throwable> createErrorHandler(String msg) {
        // Logs only the fixed tag and msg; the throwable itself is dropped.
        return throwable -> LogUtils.logWarning("LoginGuideActivity", msg);
    }

    @NonNull
    private ResultCallback<Intent> createIntentConsumer() {
        // Results from the launched screens need no handling.
        return intent -> {
        };
    }

    @Override
    public void showNetError() {
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void showLoginSuccess() {
        ToastUtils.show(R.string.login_success);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void startImproveAccount(UserModel userModel, boolean needToPromoteCheckBindAccounts) {
        // The userModel argument is not used.
        ImproveAccountActivity.start(activity, needToPromoteCheckBindAccounts);
    }

    @Override
    public void showTip(String msg) {
        // Unlike showLoading, this has no activity null check.
        LoginDialogs.showTip((Context) activity, msg);
    }

    @Override
    public void startImproveInfoByELogin(EloginType eloginType, String content) {
        // Relies on userModel, loginType and openId having been stored by startELogin.
        ImproveInfoActivity.startByELogin(activity, content, eloginType.getValue(), loginType.getValue(),
                openId, userModel.ThirdName, userModel.UserAvatar);
    }

    @Override
    public void toImproveInfo() {
        startImproveInfo();
    }

    /**
     * Must be called before startELogin, whose failure path calls this callback.
     */
    public void setLoginCallback(LoginResultListener.Callback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
