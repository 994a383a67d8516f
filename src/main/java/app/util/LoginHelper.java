/*
 * Publishes login and logout outcomes on the event bus and holds the post-login steps. Login and
 * logout each use one event id for both outcomes, with a JSON payload whose result flag tells
 * success from failure. handleLoginResult normalizes the user model, saves it and then posts
 * success.
 */
package app.util;

import android.text.TextUtils;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.ralvadex.libcommon.tools.LogUtils;
import com.drarono.bundleforbundle.event.EventBus;

/**
 * 登录/登出结果处理工具
 * @description 统一处理登录、登出后的事件通知
 */
public class LoginHelper {
    
    /**
     * 发送登录成功事件
     */
    public static void postLoginSuccess() {
        EventBus.getInstance().post(1001, "{\"result\":true}");
    }
    
    /**
     * 发送登录失败事件
     */
    public static void postLoginFailure() {
        EventBus.getInstance().post(1001, "{\"result\":false}");
    }
    
    /**
     * 发送登出成功事件
     */
    public static void postLogoutSuccess() {
        // Logs whether a user id above zero is still stored at the moment the logout event goes
        // out.
        LogUtils.logError("cancel", "发送登出事件 登录态: " + (UserPrefs.getUserId() > 0));
        
        // 发送登出成功事件
        EventBus.getInstance().post(1002, "{\"result\":true}");
    }
    
    /**
     * 发送登出失败事件
     */
    public static void postLogoutFailure() {
        EventBus.getInstance().post(1002, "{\"result\":false}");
    }
    
    /**
     * 登录成功后的默认导航逻辑
     */
    public static void navigateAfterLogin() {
        LoginRouter.navigate(LoginUri.SYNC_DATA_URI);
    }
    
    /**
     * 处理登录结果的通用方法
     * @param userModel 用户模型
     * @param loginType 登录类型
     */
    public static void handleLoginResult(UserModel userModel, 
                                       UserModel.LoginType loginType) {
        // 处理用户模型中的昵称逻辑
        if (TextUtils.isEmpty(userModel.NickName)) {
            // userModel must not be null; an empty nickname falls back to ShowName, and this runs
            // even when loginType is null and nothing is saved.
            userModel.NickName = userModel.ShowName;
        }
        
        // 处理登录成功后的逻辑
        if (loginType != null) {
            // 保存登录信息到本地
            UserPrefs.saveLoginModel(userModel, loginType.getValue());
            // 发送登录成功事件
            postLoginSuccess();
        }
    }
}
