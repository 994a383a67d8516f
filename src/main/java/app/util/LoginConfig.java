/*
 * Process-wide setup for the login module. It is a lazily created singleton holding collaborators
 * the host supplies (data source, image loader, JSON parser and callbacks), plus a static
 * application context and debug flag. init must run before getAppContext or getDisplayMetrics is
 * used, because both read the context that init stores. Most setters return the instance so calls
 * can be chained. The login, logout and login-success callback getters can return null until their
 * setter has run.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;

import java.util.List;

public class LoginConfig {
    /**
     * Set by init from the host's debug flag; the login module's logs are written only then.
     */
    public static boolean isDebug;
    /**
     * Holds the application context rather than an Activity, so keeping it in a static does not
     * retain a screen.
     */
    private static Context appContext;

    private LoginDataSource loginDataSource;

    private ImageLoader imageLoader;

    private JsonParser2 jsonParser;

    private LoginCallback loginCallback;

    private LogoutCallback logoutCallback;

    private LoginSuccessCallback loginSuccessCallback;

    private ActivityCallback activityCallback;

    private LoginConfig() {
    }

    public static LoginConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Called once when the login bundle is bound: keeps the application and the debug flag, then
     * registers the module's collaborators through AppInitializer.
     */
    public static void init(Application application, boolean debug) {
        appContext = application.getApplicationContext();
        isDebug = debug;
        AppInitializer.init(application);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DisplayMetrics getDisplayMetrics() {
        // Throws a NullPointerException if init has not run, because appContext is still null
        // then.
        return appContext.getResources().getDisplayMetrics();
    }

    public LoginConfig setLoginDataSource(LoginDataSource loginDataSource) {
        this.loginDataSource = loginDataSource;
        return this;
    }

    /**
     * Passes through Preconditions.checkNotNull with a hint to configure it first. The image loader
     * and JSON parser getters do the same.
     */
    public LoginDataSource getLoginDataSource() {
        return Preconditions.checkNotNull(loginDataSource, "please call setLoginDataSource()");
    }

    public LoginConfig setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return Preconditions.checkNotNull(imageLoader, "please call setImageLoader()");
    }

    public LoginConfig setJsonParser(JsonParser2 jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public JsonParser2 getJsonParser() {
        return Preconditions.checkNotNull(jsonParser, "please call setJson()");
    }

    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public LoginConfig setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        return this;
    }

    public LogoutCallback getLogoutCallback() {
        return logoutCallback;
    }

    public LoginConfig setLogoutCallback(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
        return this;
    }

    public LoginSuccessCallback getLoginSuccessCallback() {
        return loginSuccessCallback;
    }

    public LoginConfig setLoginSuccessCallback(LoginSuccessCallback loginSuccessCallback) {
        this.loginSuccessCallback = loginSuccessCallback;
        return this;
    }

    public ActivityCallback getActivityCallback() {
        // Checked like the other required collaborators, but without a hint message.
        return Preconditions.checkNotNull(activityCallback);
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public interface ActivityCallback {
        void onActivityReady(Activity activity);
    }

    public interface LoginCallback {

        void onLoginSuccess(UserModel userModel, UserModel.LoginType type);

        void onLoginError(Throwable e);

    }

    public interface LogoutCallback {

        void onLogout();

        void onLogoutError(Throwable throwable);

    }

    public interface LoginSuccessCallback {

        void onUserLoggedIn(UserModel model);

    }

    /**
     * Pluggable JSON conversion; fromJsonList returns a raw List, so callers cast its elements
     * themselves.
     */
    public interface JsonParser2 {

        String toJson(Object object);

        <T> T fromJson(String json, Class<T> clazz);

        <T> List fromJsonList(String json, Class<T> clazz);

    }

    public interface ImageLoader {

        void loadImage(String url, ImageView target);

        void loadImageCached(String url, ImageView target, boolean creatCache);
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so exactly one
     * LoginConfig is created even when several threads make that first call together.
     */
    private static final class SingletonHolder {
        private static final LoginConfig INSTANCE = new LoginConfig();
    }

}
