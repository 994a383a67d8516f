/*
 * Holds guide-screen state in a lazily created singleton. It builds the intent that marks a guide
 * launch, opens the main screen through the router, and keeps a count in preferences of how often
 * the guide screen was closed from a guide launch, kept separately for each app version.
 */
package com.drarono.autoeasy.module.login.activity;

import app.util.Preferences;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.drarono.router.Router;

public class LoginGuideHelper {

    public static final String MAIN_URL = "ralvadex.yicheapp://drarono.app/main";

    /**
     * The version code is appended to the key, so each app version starts counting from zero.
     */
    private static final String SHOW_COUNT_KEY = "guide_login_show_count" + DeviceInfoHelper.getInstance().getAppVersionCode();

    private static LoginGuideHelper instance;

    private String action = "android.intent.action.LOGIN_GUIDE";

    private LoginGuideHelper() {
    }

    public static LoginGuideHelper getInstance() {
        if (instance == null) {
            synchronized (LoginGuideHelper.class) {
                if (instance == null) {
                    instance = new LoginGuideHelper();
                }
            }
        }
        return instance;
    }

    public Intent newIntent(Activity activity) {
        Intent intent = new Intent(activity, LoginGuideActivity.class);
        // This extra is what makes LoginGuideActivity treat close as a guide exit.
        intent.putExtra("guide", true);
        return intent;
    }

    public String getAction() {
        return action;
    }

    /**
     * 打开首页
     */
    void openMain(Activity activity) {
        Router.buildWithUri(MAIN_URL)
                .go(activity);
    }

    void incrementShowCount() {
        int showCount = Preferences.getInt(SHOW_COUNT_KEY, 0);
        showCount += 1;
        Preferences.putInt(SHOW_COUNT_KEY, showCount);
        Preferences.init();
    }

    public boolean shouldShowGuide() {
        int count = Preferences.getInt(SHOW_COUNT_KEY, 0);
        // True while the stored count is 0 or 1; after two increments, for example, it returns
        // false.
        return count <= 1;
    }

    void reset() {

    }

    public void onCancel() {

    }
}
