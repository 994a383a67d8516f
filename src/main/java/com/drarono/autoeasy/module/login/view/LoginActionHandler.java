/*
 * Acts as the login view for an activity: it shows and hides loading dialogs, shows errors as
 * toasts, and opens follow-up screens for binding a phone or completing account info. showRegister
 * stores the user model, login type and openId, then runs EloginFlow.login. On success it warms up
 * the flow and opens ImproveInfoMobileActivity; on failure it hands the response to loginCallback.
 * openImproveInfoByELogin and openImproveInfoMobile also read the stored fields, so they depend on
 * showRegister having run first. Results from started activities are ignored, and errors or
 * cancellations are only logged.
 */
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

public class LoginActionHandler implements LoginTypeContract.LoginTypeView {
    /**
     * May be null. showProgress and hideLoading check for that, but showLoadingMessage, the
     * boolean showBindPhone overload and the info-screen launchers do not.
     */
    private Activity activity;
    private LoginResultListener.Callback loginCallback;
    private UserModel userModel;
    private UserModel.LoginType loginType;
    private String openId;

    public LoginActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        if (activity != null) {
            LoginDialogs.showLoading((Context) activity, ResourceUtils2.getString(R.string.login_dialog_loading_please_wait));
        }
    }

    @Override
    public boolean isActive() {
        // Returns false when the activity is null or finishing, which makes showBindPhone and
        // showRegister return early.
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void hideLoading() {
        if (activity != null) {
            LoginDialogs.hideLoading(activity);
        }
    }

    /**
     * This override and the other empty ones below ignore these contract events.
     */
    @Override
    public void showEmptyPhoneError() {

    }

    @Override
    public void setPresenter(LoginTypeContract.LoginTypePresenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showInvalidPhoneError() {

    }

    @Override
    public void onMsgCodeSent() {

    }

    @Override
    public void showEmptyCodeError() {

    }

    @Override
    public void showEmptyAccountError() {

    }

    @Override
    public void showEmptyPasswordError() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showAccountMismatch(UserModel.LoginType loginType) {
        // If loginType matches none of the five cases, or is null, an empty string is shown. For
        // example, TECENT_LOGIN formats the failure text with the QQ label, while DRARONO_LOGIN
        // formats it with an empty argument.
        String loginFailText = "";
        if (loginType == UserModel.LoginType.DRARONO_LOGIN) {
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
        showCheckError(loginFailText);
    }

    @Override
    @SuppressLint("CheckResult")
    public void showBindPhone(UserModel userModel, UserModel.LoginType loginType) {
        if (!isActive()) return;
        // Passes the user's token to the bind screen. The result is dropped, and an error or
        // cancellation only logs a warning.
        ActivityResultHelper.startForResult(activity, BindPhoneActivity.newIntent(activity, loginType, userModel.Token))
                .subscribe(createIntentConsumer(), createErrorHandler("取消绑定手机"));
    }

    @Override
    public void showRegister(UserModel userModel, UserModel.LoginType loginType, String openId) {
        if (!isActive()) return;
        // Stops before the fields are stored, so the later info screens keep whatever values were
        // there before.
        if (StringUtils.isEmpty(openId)) {
            ToastUtils.showIfEnabled("未获取到openId");
            return;
        }
        // Kept for the follow-up screens: startImproveInfo, openImproveInfoByELogin and
        // openImproveInfoMobile read these fields.
        this.userModel = userModel;
        this.loginType = loginType;
        this.openId = openId;
        // warmUp runs before startImproveInfo only on success.
        EloginFlow.login(activity, () -> {
            EloginFlow.warmUp();
            startImproveInfo();
        }, response -> loginCallback.onLoginFailed(response));
    }

    @SuppressLint("CheckResult")
    private void startImproveInfo() {
        // This guard also covers openImproveInfoMobile, which calls straight into this method.
        if (userModel == null) {
            ToastUtils.showIfEnabled("未获取到登录信息");
            return;
        }
        // loginType comes from showRegister, so calling this before showRegister leaves it null.
        Intent intent = ImproveInfoMobileActivity.newIntent(activity, loginType.getValue(),
                openId, userModel.ThirdName, userModel.UserAvatar);
        ActivityResultHelper.startForResult(activity, intent)
                .subscribe(createIntentConsumer(), createErrorHandler("取消完善信息"));
    }

    @NonNull
    private ResultCallback<Throwable> createErrorHandler(String msg) {
        // Logs only the tag and message, not the throwable itself.
        return throwable -> LogUtils.logWarning("LoginGuideActivity", msg);
    }

    @NonNull
    private ResultCallback<Intent> createIntentConsumer() {
        // A no-op consumer, so any result Intent from the started screen is discarded.
        return intent -> {
        };
    }

    @Override
    public void showLoginError() {
        ToastUtils.show(R.string.login_error_net);
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.show(R.string.login_success);
    }

    @Override
    public void showCheckError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * Unlike the other showBindPhone overload, this one has no isActive check and does not use the
     * user model.
     */
    @Override
    public void showBindPhone(UserModel userModel, boolean needToPromoteCheckBindAccounts) {
        ImproveAccountActivity.start(activity, needToPromoteCheckBindAccounts);
    }

    @Override
    public void showLoadingMessage(String msg) {
        // Unlike showProgress, this has no activity null check.
        LoginDialogs.showLoading((Context) activity, msg);
    }

    @Override
    public void openImproveInfoByELogin(EloginType eloginType, String encryptedPhone) {
        // Relies on userModel, loginType and openId having been stored by showRegister.
        ImproveInfoActivity.startByELogin(activity, encryptedPhone, eloginType.getValue(), loginType.getValue(),
                openId, userModel.ThirdName, userModel.UserAvatar);
    }

    @Override
    public void openImproveInfoMobile() {
        startImproveInfo();
    }

    /**
     * Must be called before showRegister, whose failure path calls this callback.
     */
    public void setLoginCallback(LoginResultListener.Callback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
