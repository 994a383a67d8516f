/*
 * Drives one-key login and hands over to a caller-supplied fallback when one-key login is off,
 * cancelled, dismissed or failed. preInit asks an A/B test whether to enable it and warms up the
 * GY SDK if so. login and loginWithResponse call authorize; on confirm, startElogin shows a
 * loading dialog, resets and verifies, and requestLogin then calls loginWithSdk. Success goes to
 * the caller's listener, while failures pass through notifyFailure, which records an other-login
 * event and runs the fallback. The static flags and the GYLoginProvider singleton are shared by
 * every call.
 */
package com.drarono.autoeasy.module.login.elogin;

import app.util.LoginEventTracker;
import app.util.LoginResultListener;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ralvadex.libcommon.config.finals.AbTestManager;
import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.data.ELoginResponse;
import com.drarono.autoeasy.module.login.elogin.gy.GYLoginProvider;

/**
 * 主要封装了一键登录逻辑，主要提供以下接口
 * <ol>
 * <li>{@link #warmUp()} 预初始化</li>
 * <li>{@link #release()} 释放资源</li>
 * <li>{@link #login(Activity, ActionCallback, ResponseListener)} 登录，明确获取响应内容</li>
 * <li>{@link #loginWithResponse(Activity, LoginResultListener.Listener, ActionCallback)} 登录，响应内容交给外部监听</li>
 * </ol>
 *
 */
public class EloginFlow {

    public interface ActionCallback {
        void onAction();
    }

    public interface ResponseListener {
        void onSuccess(ELoginResponse response);
    }

    /**
     * While this is false, release and warmUp do nothing and both login entries skip the SDK, so a
     * login that passes the one-tap check then does nothing at all.
     */
    private static boolean sdkEnabled = true;

    /**
     * 是否启用一键登录
     */
    private static boolean oneTapEnabled = false;

    /**
     * 未启用一键登录且有回调时直接执行回调（走其他登录流程），并返回true
     */
    private static boolean invokeIfOneTapDisabled(ActionCallback callback) {
        // The fallback runs instead of one-click whenever a callback is given and oneTapEnabled is
        // false. One-click goes ahead only with a null callback or while oneTapEnabled.
        if (oneTapEnabled || null == callback) {
            return false;
        }
        callback.onAction();
        return true;
    }

    /**
     * 释放资源
     */
    public static void release() {
        if (sdkEnabled) {
            GYLoginProvider.getInstance().cancel();
        }
    }

    public static void warmUp() {
        if (sdkEnabled) {
            GYLoginProvider.getInstance().prepare();
        }
    }

    /**
     * One-key login is offered where the "oneTapLoginAB" test turns it on for this device; the SDK
     * is then warmed up for it.
     */
    @SuppressLint("CheckResult")
    public static void preInit() {
        // oneTapEnabled stays false until this callback runs, so login calls made before then with
        // a fallback take that fallback.
        AbTestManager.requestAbTest("oneTapLoginAB", enabled -> {
            oneTapEnabled = enabled;
            if (enabled) {
                warmUp();
            }
        });
    }

    /**
     * 登录接口。内部会考虑多种情况
     *
     * @param sourceActivity 用于界面展示的容器Activity
     * @param otherFlowLogin 其他登录逻辑，一键登录失败或取消时执行
     * @param listener       最终响应内容
     */
    public static void login(Activity sourceActivity,
                             ActionCallback otherFlowLogin,
                             ResponseListener listener) {
        if (invokeIfOneTapDisabled(otherFlowLogin)) {
            return;
        }
        if (sdkEnabled) {
            GYLoginProvider.getInstance().authorize(sourceActivity, new EloginSdk.AuthListener() {
                @Override
                public void onConfirm() {
                    // Passes isRegister true, whereas loginWithResponse passes false; the flag
                    // reaches both the register tracking event and loginWithSdk.
                    startElogin(sourceActivity, true, otherFlowLogin, listener);
                }

                @Override
                public void onCancel() {
                    // Declining authorization counts as a failure and runs the fallback.
                    notifyFailure(otherFlowLogin);
                }
            });
        }
    }

    /**
     * 登录接口。内部会考虑多种情况
     *
     * @param currentActivity 用于界面展示的容器Activity
     * @param resultListener  登录成功后接收响应内容
     * @param otherFlowLogin  其他登录逻辑，一键登录失败或取消时执行
     */
    public static void loginWithResponse(final Activity currentActivity,
                                         final LoginResultListener.Listener resultListener,
                                         final ActionCallback otherFlowLogin) {
        if (invokeIfOneTapDisabled(otherFlowLogin)) {
            return;
        }
        if (sdkEnabled) {
            GYLoginProvider.getInstance().authorize(currentActivity, new EloginSdk.AuthListener() {
                @Override
                public void onConfirm() {
                    // Adapts resultListener to a ResponseListener, so the shared startElogin path
                    // delivers the response to onLoginSucceeded.
                    startElogin(currentActivity, false, otherFlowLogin, (response) -> resultListener.onLoginSucceeded(response));
                }

                @Override
                public void onCancel() {
                    notifyFailure(otherFlowLogin);
                }
            });
        }
    }

    private static void startElogin(final Activity activity, final boolean isRegister, final ActionCallback callback, final ResponseListener listener) {
        // The dialog stays up until verify reports ready or failed, and both of those paths
        // dismiss it.
        DialogHelper.showDialog(activity, ResourceUtils.getStringOrDefault(R.string.login_elogin_loading_tips));

        GYLoginProvider sdk = GYLoginProvider.getInstance();
        // Resets the singleton's state before verify, because the same provider instance serves
        // every attempt.
        sdk.reset();
        sdk.verify(activity, new EloginSdk.LoadingListener() {
            @Override
            public void onReady() {
                LoginEventTracker.trackOneClickRegister(isRegister);
                DialogHelper.dismissDialog(activity);
                // The login step starts only after verify reports ready, which keeps the
                // authorize, verify, loginWithSdk order.
                requestLogin(sdk, isRegister, activity, listener, callback);
            }

            @Override
            public void onFailed() {
                DialogHelper.dismissDialog(activity);
                // A failed verify runs the fallback.
                notifyFailure(callback);
            }
        });
    }

    private static void requestLogin(final GYLoginProvider sdk, final boolean isRegister, final Activity activity, final ResponseListener listener, final ActionCallback callback) {
        sdk.loginWithSdk(activity, isRegister, new EloginSdk.LoginListener() {
            @Override
            public void onDismiss() {
                notifyFailure(callback);
                // When the user dismisses the SDK screen, the fallback runs and the SDK is
                // prepared again for a later attempt.
                sdk.prepare();
            }

            @Override
            public void onSuccess(ELoginResponse data) {
                LoginEventTracker.trackOneClickLogin();
                // With a null listener, a success is tracked but not delivered.
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(ELoginResponse response) {
                EloginError.ErrorType errorType = EloginError.ErrorType.ERROR_TYPE_GY;
                // Codes are read against the GY tables. Retryable ones (-20301, -20302) are
                // ignored here, with no toast and no fallback. Any other code, for example -20303,
                // is tracked, shown as its message or the default text, and then handed to the
                // fallback.
                if (!EloginError.isRetryableCode(errorType, response.code)) {
                    LoginEventTracker.trackOneClickLogin();
                    String message = EloginError.getMessage(errorType, response.code);
                    ToastUtils.show(message);
                    notifyFailure(callback);
                }
            }
        });
    }

    private static void notifyFailure(final ActionCallback callback) {
        // Tracks the other-login event even when no fallback callback is given.
        LoginEventTracker.trackOtherLogin();
        if (callback != null) {
            callback.onAction();
        }
    }

}
