/*
 * Wraps account, login and personal-settings calls made through Router. Each method names a
 * service path and a method, adds any parameters, executes, and casts the Object result. The
 * getters turn a null result into a fixed fallback, so callers still receive a primitive or a
 * string. The Activity-taking methods pass the activity as a named parameter and either return the
 * result or drop it. No state is kept between calls.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.drarono.router.Router;

import io.reactivex.Observable;

public class  AccountRouter {
    public static int getUserId() {
        Object resultObj = Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserId")
                .execute();
        // A null result becomes -1; any non-null result must be an Integer, or the cast throws
        // ClassCastException.
        if (resultObj != null) {
            return (int) resultObj;
        }
        return -1;
    }

    public static String getUserName() {
        Object resultObj = Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserName")
                .execute();
        if (resultObj != null) {
            return (String) resultObj;
        }
        return "";
    }

    public static boolean isLoggedIn() {
        Object resultObj = Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("checkLogin")
                .execute();
        if (resultObj != null) {
            return (boolean) resultObj;
        }
        return false;
    }

    public static Observable<Intent> goLoginGuide(Activity activity) {
        // The router result is cast unchecked, so this returns null whenever the call yields null.
        return (Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goLoginGuideResult")
                .addMethodParams("activity", activity)
                .execute();
    }

    public static void startPushSetting(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("startPushSettingForResult")
                .addMethodParams("activity", activity)
                .execute();
    }

    public static void showUpgradePop(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("showForUpgradePop")
                .addMethodParams("activity", activity)
                .execute();
    }

    public static boolean isPushEnabled(Activity activity) {
        // Unlike isLoggedIn, there is no null fallback here: the result is unboxed directly. The
        // activity also goes under the key context rather than activity.
        return (boolean) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/personal.core")
                .setMethodValue("isPushEnable")
                .addMethodParams("context", activity)
                .execute();
    }
}
