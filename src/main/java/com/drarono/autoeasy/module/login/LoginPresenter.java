package com.drarono.autoeasy.module.login;

import app.util.LoginPresenter2;
import app.util.ShareHelper;
import app.util.ThirdPartyAuthListener;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;
import com.drarono.autoeasy.module.login.view.LoginActionHandler;

/**
 * The two ways in offered outside the login screen itself: WeChat sign-in, and "other login",
 * which tries one-key login and falls back to the SMS/password screen. Results go through the
 * login screen's presenter with the activity as its view, so the activity's screen closes on the
 * login event like the login screen does.
 */
public class LoginPresenter {
    private final Activity activity;
    private final LoginPresenter2 loginPresenter;

    private LoginPresenter(Activity activity) {
        this.activity = activity;
        LoginActionHandler handler = new LoginActionHandler(activity);
        this.loginPresenter = new LoginPresenter2(handler);
        handler.setLoginCallback(loginPresenter);
    }

    public static LoginPresenter create(Activity activity) {
        return new LoginPresenter(activity);
    }

    public void wechatLogin() {
        ShareHelper.authorize(activity, SHARE_MEDIA.WEIXIN, new ThirdPartyAuthListener() {
            @Override
            public void onWeChatAuthorized(String openId, String userName, String userIcon) {
                loginPresenter.loginByThird(UserModel.LoginType.WEIXIN_lOGIN, openId, userName, userIcon);
            }
        });
    }

    public void otherLogin() {
        EloginFlow.login(activity, () -> LoginActivity.start(activity), loginPresenter::onLoginSucceeded);
    }
}
