/*
 * Process-wide holder of the current user's session fields that also serves as the view for
 * UserInfoPresenter. refreshUserInfo asks the presenter to load user data only when RouterBridge
 * reports a login. A successful result is passed to RouterBridge and announced on both event buses
 * after a short delay. clearUser resets the local fields and announces a null user the same way.
 */
package com.ralvadex.personalcenter.tools;

import android.os.Handler;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.model.UserEvent;
import com.google.gson.Gson;
import com.drarono.bundleforbundle.event.BundleEventBus;
import com.drarono.viewmodel.user.model.User;

import org.greenrobot.eventbus.EventBus;

import app.util.PersonalPlaceholder;
import app.util.UserInfoContract;
import app.util.UserInfoPresenter;

public class UserManager implements UserInfoContract.UserInfoView {
    /**
     * Default city id and name, restored by clearUser.
     */
    private String cityId = "201";
    private String cityName = "北京";
    private String token;
    private String userName;
    private String nickname;
    private String mobile;
    public boolean loggedIn = false;
    private UserInfoContract.UserInfoActions presenter;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private UserManager() {
        // The presenter gets this instance, so its results arrive in onBaseDataLoaded and
        // onLoginError.
        presenter = new UserInfoPresenter(this);
    }

    /**
     * The holder class defers creating the instance until getInstance is first called, and the
     * JVM's class initialization runs that creation once.
     */
    private static class SingletonHolder {
        public static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBaseDataLoaded(HttpResult<User> result) {
        if (result.isSuccess()) {
            nickname = result.data.showname;
            // The avatar path is rewritten through UrlUtils before the user object is passed on.
            result.data.avatarpath = UrlUtils.formatUrl(result.data.avatarpath);
            updateUserInfo(result.data);
        }
    }

    private void updateUserInfo(User user) {
        RouterBridge.updateUserInfo(user);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The 200 ms delay posts the change events after RouterBridge has been updated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserEvent userEvent = new UserEvent(12, "userInfoChange");
                BundleEventBus.getInstance().post(1005, new Gson().toJson(userEvent));
                EventBus.getDefault().post(new PersonalPlaceholder());//切换用户
            }
        }, 200);
    }

    @Override
    public void onLoginError(String desc) {
        ToastUtils.showIfEnabled(desc);
    }

    public void clearUser() {
        cityId = "201";
        cityName = "北京";
        token = "";
        userName = "";
        nickname = "";
        mobile = "";
        updateUserInfo(null);
    }


    public void refreshUserInfo() {
        if (RouterBridge.isLoggedIn()) {
            presenter.loadBaseData();
        }
    }
}
