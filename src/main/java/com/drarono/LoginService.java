/*
 * Exposes login actions to other modules as string-routed service methods under a single module
 * URI, each annotated with a name and argument keys from LoginConstants. Login state is read from
 * UserPrefs: a stored user id above zero counts as logged in, and whether a mobile number is
 * stored decides the bind-phone and reset-password paths. Methods that open a screen take a
 * Context, Fragment or Activity and return early, or return null, when it is missing. The Result
 * variants launch through ActivityResultHelper so the caller receives the screen's returned Intent
 * as an Observable. Logout posts the user's name, id and a stored device token, then reports
 * through an optional LifecycleListener and the logout callback held by LoginConfig.
 */
package com.drarono;

import static com.drarono.LoginConstants.MethodNames.*;
import static com.drarono.LoginConstants.ParamKeys.*;

import app.util.ResponseObserver;
import app.util.HttpApi;
import app.util.LoginApi;
import app.util.LoginConfig;
import app.util.LoginDialogs;
import app.util.LoginInputs;
import app.util.LoginLog;
import app.util.Preferences;
import app.util.PrivacyDialog;
import app.util.UserPrefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.services.ILoginService;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.sudi.route.annotation.ModuleService;
import com.sudi.route.annotation.Parameter;
import com.sudi.route.annotation.ServiceMethod;
import com.drarono.autoeasy.module.login.LoginPresenter;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.activity.BindPhoneActivity;
import com.drarono.autoeasy.module.login.activity.ForgetPwdActivity;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginDialog;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.elogin.EloginFlow;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The annotation value is the URI the router resolves to this class; init and release do nothing
 * and isAvailiable returns true unconditionally, so the service is usable without any setup call.
 */
@ModuleService(value = "ralvadex://draronoApp/login.core")
public class LoginService implements ILoginService {
    @Override
    public void init(Application application) {

    }

    @Override
    public boolean isAvailiable() {
        return true;
    }

    @Override
    public void release() {

    }

    @ServiceMethod(value = checkLogin)
    public boolean checkLogin() {
        // An id of 0 or any negative value reads as logged out; 1 or more reads as logged in.
        return UserPrefs.getUserId() > 0;
    }

    @ServiceMethod(value = goLoginGuide)
    public void goLoginGuide(@Parameter(value = contextKey) Context context) {
        if (context != null) {
            context.startActivity(LoginGuideActivity.newIntent(context));
        }
    }

    @ServiceMethod(value = goLoginGuideResultFragment)
    public Observable<Intent> goLoginGuideResultFragment(@Parameter(value = fragmentKey) Fragment fragment) {
        // A null fragment, or one whose getActivity() returns null because it is not attached,
        // yields null instead of an Observable, so callers must check for null before subscribing.
        FragmentActivity fragmentActivity = fragment != null ? fragment.getActivity() : null;
        if (fragmentActivity == null) {
            return null;
        }
        return goLoginGuideResult(fragmentActivity);
    }


    @ServiceMethod(value = goLoginGuideResult)
    public Observable<Intent> goLoginGuideResult(@Parameter(value = activityKey) Activity activity) {
        if (activity == null) {
            return null;
        }
        // ActivityResultHelper handles both the launch and the result capture; the Intent that the
        // guide screen sends back arrives through the returned Observable.
        return ActivityResultHelper.startForResult(activity, LoginGuideActivity.newIntent(activity));
    }

    /**
     * Same dialog as the result variant; its result is taken and dropped, so none reaches the
     * caller.
     */
    @ServiceMethod(value = showGoLoginDialog)
    public void showGoLoginDialog(@Parameter(value = activityKey) Activity activity) {
        if (activity != null) {
            // The empty error consumer matters: subscribing with no error handler would send a
            // failure to RxJava's global error handler, which by default throws.
            showGoLoginDialogResult(activity).subscribe(intent -> { }, error -> { });
        }
    }

    @ServiceMethod(value = showGoLoginDialogResult)
    public Observable<Intent> showGoLoginDialogResult(@Parameter(value = activityKey) Activity activity) {
        if (activity == null) {
            return null;
        }
        return ActivityResultHelper.startForResult(activity, LoginDialog.newIntent(activity));
    }


    @ServiceMethod(value = goBindPhone)
    public void goBindPhone(@Parameter(value = activityKey) Activity activity) {
        // The bind screen opens only when no mobile number is stored; a user who already has one
        // gets no screen and no feedback.
        if (activity != null && TextUtils.isEmpty(UserPrefs.getMobile())) {
            BindPhoneActivity.start(activity);
        }
    }

    @ServiceMethod(value = goBindPhoneResult)
    public Observable<Intent> goBindPhoneResult(@Parameter(value = activityKey) Activity activity) {
            if (activity == null) {
                return null;
            }
            // This variant launches whether or not a mobile number is already stored.
            return ActivityResultHelper.startForResult(activity, BindPhoneActivity.newIntent(activity));
    }

    @ServiceMethod(value = goResetPwd)
    public void goResetPwd(@Parameter(value = activityKey) Activity activity){
        if(activity == null){
            return;
        }
        // Reset goes through the stored mobile number, so without one the user only sees a dialog
        // asking them to bind a phone; with one, that number and the flag true are passed to
        // ForgetPwdActivity.
        if(TextUtils.isEmpty(UserPrefs.getMobile())){
            LoginDialogs.showDialog(activity, ResourceUtils.getStringOrDefault(R.string.login_please_bind_phone),
                    ResourceUtils.getStringOrDefault(R.string.login_i_know));
        }else{
            ForgetPwdActivity.start(activity,UserPrefs.getMobile(),true);
        }
    }

    @ServiceMethod(value = goLogout)
    public void goLogout(@Parameter(value = serviceOpListenerKey) final LifecycleListener listener) {

        // When LoginInputs reports no login, the method returns before the listener is touched, so
        // onStart is not called and no request is sent.
        if (!LoginInputs.isLoggedIn()) {
            return;
        }
        if (listener != null) {
            // onStart fires before the request is built; onStop follows a response and onRelease
            // follows an error, each from the observer below.
            listener.onStart();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", UserPrefs.getUserName());
        // All form values are strings; the numeric id becomes text by concatenation, e.g. 42
        // becomes "42".
        params.put("userId", UserPrefs.getUserId() + "");
        params.put("token", Preferences.getString("umeng_device_token"));
        LoginApi loginApi = HttpApi.create(LoginApi.class);
        loginApi.loginWithFields("https://appapi-gw.autoapp.example/app-biz-svc/user/logout", (Map) params)
                .compose(RxSchedulers.<HttpResult<Boolean>>applySchedulers())
                .subscribe(new ResponseObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onNext(HttpResult<Boolean> booleanHttpResult) {
                        // Any response that reaches onNext counts as a successful logout, whatever
                        // its Boolean payload: the login state is logged, LoginConfig's logout
                        // callback runs, and only then is the listener stopped.
                        LoginLog.logError("cancel", "logoutAccount 登出成功 登录态: " + checkLogin());
                        // getLogoutCallback() is dereferenced directly, so LoginConfig must hold a
                        // callback before logout runs.
                        LoginConfig.getInstance().getLogoutCallback().onLogout();
                        if (listener != null) {
                            listener.onStop();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the callback receives the Throwable, and the listener gets
                        // onRelease instead of onStop.
                        LoginConfig.getInstance().getLogoutCallback().onLogoutError(e);
                        if (listener != null) {
                            listener.onRelease();
                        }
                    }

                });
    }


    /**
     * 启动登录界面
     *
     * @param from     来源标示
     */
    @ServiceMethod(value = startLoginActivity)
    public void startLoginActivity(@Parameter(value = activityKey) Activity activity, @Parameter(value = fromKey) int from) {
        if (activity == null) {
            return;
        }
        LoginActivity.start(activity);
    }


    @ServiceMethod(value = weiChatLogin)
    public void weiChatLogin(@Parameter(value = activityKey) Activity activity) {
        if (activity == null) {
            return;
        }
        // Each call builds a new LoginPresenter bound to the given activity and runs wechatLogin;
        // otherLogin below follows the same pattern with a different presenter method.
        LoginPresenter.create(activity).wechatLogin();
    }

    @ServiceMethod(value = otherLogin)
    public void otherLogin(@Parameter(value = activityKey) Activity activity) {
        if (activity == null) {
            return;
        }
        LoginPresenter.create(activity).otherLogin();
    }

    @ServiceMethod(value = initEloginConfig)
    public void initEloginConfig() {
        EloginFlow.preInit();
    }

    @ServiceMethod(value = showProtocolDialog)
    public void showProtocolDialog(@Parameter(value = activityKey) Activity activity) {
        PrivacyDialog.show(activity);
    }

}
