/*
 * Wires the login module's pluggable pieces into the LoginConfig singleton: image loading, JSON
 * conversion, login and logout handlers, post-login navigation, the remote data source and an
 * activity hook. Each setter is chained on the value the previous one returns, so everything is
 * registered in one pass. init must run once at application start, before the login module calls
 * any of these hooks.
 */
package app.util;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.ralvadex.libcommon.tools.LogUtils;

import java.util.List;

/**
 * 登录模块初始化配置
 * @description 配置登录模块的使用参数
 */
public class AppInitializer {
    
    /**
     * 在Application中调用此方法进行初始化
     */
    public static void init(Application application) {
        // 注册各种回调实现
        registerCallbacks(application);
    }
    
    /**
     * 注册所有回调实现
     */
    private static void registerCallbacks(Application application) {
        // 注册图片加载器
        LoginConfig.getInstance().setImageLoader(new LoginConfig.ImageLoader() {
            @Override
            public void loadImage(String url, ImageView imageView) {
                // Null or empty URLs are dropped here, so the app loader never receives them and
                // the view keeps whatever it already showed.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // 使用应用内的图片加载工具
                ImageLoader2.loadImage(url, imageView);
            }
            
            @Override
            public void loadImageCached(String url, ImageView imageView, boolean is) {
                // Same guard as above; the boolean is passed through unchanged to the
                // three-argument loader.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // 使用应用内的图片加载工具
                ImageLoader2.loadImage(url, imageView, is);
            }
        })
        
        // 注册JSON解析器
        .setJsonParser(new LoginConfig.JsonParser2() {
            @Override
            public String toJson(Object obj) {
                return JsonUtils.toJson(obj);
            }
            
            @Override
            public <T> List<T> fromJsonList(String json, Class<T> clazz) {
                return JsonUtils.parseList(json, clazz);
            }
            
            @Override
            public <T> T fromJson(String json, Class<T> clazz) {
                return JsonUtils.parseObject(json, clazz);
            }
        })
        
        // 注册登录回调
        .setLoginCallback(new LoginConfig.LoginCallback() {
            // Only posts a success event; the user model and login type are not used here.
            @Override
            public void onLoginSuccess(UserModel userModel, UserModel.LoginType loginType) {
                // 处理登录成功结果
                LoginHelper.postLoginSuccess();
            }

            @Override
            public void onLoginError(Throwable throwable) {
                // 处理登录错误
                LoginHelper.postLoginFailure();
            }
        })
        
        // 注册登出回调
        .setLogoutCallback(new LoginConfig.LogoutCallback() {
            // Order matters: user info and cache are cleared before the logout event is posted, so
            // listeners react to an already cleared state.
            @Override
            public void onLogout() {
                // 清除用户信息
                UserPrefs.clearUserInfo();
                // Logged right after clearing to show whether a user id above zero survived the
                // clear.
                LogUtils.logError("cancel", "清除登录态 登录态: " + (UserPrefs.getUserId() > 0));
                
                // 清除缓存
                com.ralvadex.libcommon.filecache.rxcache.RxCache.getInstance().clear();
                
                // 发送登出成功事件
                LoginHelper.postLogoutSuccess();
            }

            @Override
            public void onLogoutError(Throwable throwable) {
                // 处理登出错误
                LoginHelper.postLogoutFailure();
            }
        })
        
        // 注册登录成功自定义处理回调
        .setLoginSuccessCallback((LoginConfig.LoginSuccessCallback) userModel -> {
            // Runs after a successful login and routes to the SYNC_DATA_URI destination through
            // LoginHelper.
            LoginHelper.navigateAfterLogin();
        })
        // 注册数据源
        .setLoginDataSource(RemoteLoginDataSource.getInstance())
        
        // 注册Activity回调
        .setActivityCallback((LoginConfig.ActivityCallback) context -> {
            // Uses the context the login module supplies and only shows a short toast.
            Toast.makeText(context, "跳转主页", Toast.LENGTH_SHORT).show();
        });
    }
}
