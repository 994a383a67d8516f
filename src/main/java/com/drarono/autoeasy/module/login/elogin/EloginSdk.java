package com.drarono.autoeasy.module.login.elogin;

import android.app.Activity;

import com.drarono.autoeasy.module.login.data.ELoginResponse;

/**
 * 对sdk的封装
 *
 */
public interface EloginSdk {

    /**
     * 预初始化
     */
    void prepare();

    /**
     * 预取号
     */
    void authorize(Activity activity, AuthListener listener);

    /**
     * 预取号成功后获取token
     */
    void verify(Activity activity, LoadingListener listener);

    /**
     * 登录&注册
     *
     * @param activity      activity
     * @param isRegisterBtn 是否走注册逻辑
     * @param callback      登录结果回调
     */
    void loginWithSdk(Activity activity, boolean isRegisterBtn, LoginListener callback);

    /**
     * 重置状态
     */
    void reset();

    /**
     * 取消验证
     */
    void cancel();

    /**
     * In EloginFlow, onConfirm leads to reset and verify, and onCancel runs the fallback login.
     */
    interface AuthListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * onReady moves on to loginWithSdk; onFailed runs the fallback.
     */
    interface LoadingListener {
        void onReady();

        void onFailed();
    }

    /**
     * After onDismiss, EloginFlow runs the fallback and calls prepare again.
     */
    interface LoginListener {
        void onDismiss();

        void onSuccess(ELoginResponse data);

        void onFailure(ELoginResponse data);
    }
}
