/*
 * Forwards calls from this module to other app modules (login, account, search, clues, personal,
 * car model, message center) through Router.callMethod, naming a service path, a method name and
 * named params; each result comes back as Object and is cast to the expected type. Most login and
 * account helpers first ask ModuleServices for the matching service and, if it is absent, either
 * show a toast (login actions) or return a default such as -1, "", false or null. City choosing
 * starts CarCityChooseActivity for a result and reads the chosen city back as JSON from the result
 * Intent.
 */
package com.ralvadex.taoche.utils;

import app.util.ResultCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralvadex.libcommon.address.view.CarCityChooseActivity;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.services.UserAccountService;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.taoche.bean.CityInfoBean;
import com.google.gson.Gson;
import com.drarono.router.Router;

import io.reactivex.Observable;

public class RouterUtils {

    /**
     * 选城-页面跳转
     */
    private static final String selectCityKey = "search_key_select_city";

    /**
     * Receives the parsed city only when the result JSON produced a non-null bean.
     */
    public interface CityChooseCallback {
        void onCityChosen(CityInfoBean cityInfo);
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public static void chooseCity(Activity activity, final CityChooseCallback callback) {
        Observable<Intent> result = ActivityResultHelper.startForResult(
                activity,
                CarCityChooseActivity.createIntent(activity, "", selectCityKey));
        // startForResult can return null; then nothing subscribes and the callback never fires.
        if(result != null) {
            result.subscribe(new ResultCallback(){
                @Override
                public void accept(Object o) throws Exception {
                    handleResult((Intent) o);
                }

                public void handleResult(Intent data)
                        throws Exception {
                    // The extra name must match the key passed when the chooser was started.
                    String stringExtra = data.getStringExtra(selectCityKey);
                    // Gson returns null for a null string, so a missing extra falls through to the
                    // failure toast rather than throwing here.
                    CityInfoBean cityInfoBean = new Gson().fromJson(stringExtra, CityInfoBean.class);
                    if (cityInfoBean != null) {
                        // A null callback still lets a valid result be consumed, just without
                        // notifying anyone.
                        if (callback != null) {
                            callback.onCityChosen(cityInfoBean);
                        }
                    } else {
                        ToastUtils.show("获取城市失败");
                    }
                }
            }, new ResultCallback() {
                @Override
                public void accept(Object o) throws Exception {
                    // Errors are cast to Throwable and given to an empty handler, so a failed pick
                    // neither calls the callback nor shows a toast.
                    handleError((Throwable) o);
                }

                public void handleError(Throwable error) throws Exception {

                }
            });
        }
    }

    /**
     * Returns true only when the login module reports a logged-in user. Otherwise it opens the
     * login guide and returns false at once without waiting for the outcome, so the caller has to
     * try again after the user logs in. A missing login service shows a toast and also returns
     * false.
     */
    public static boolean ensureLogin(Activity activity) {
        if (ModuleServices.getLoginService() != null) {
            // The router result is cast and unboxed to boolean.
            boolean loggedIn = (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("checkLogin").execute();
            if (!loggedIn) {
                Observable<Intent> loginResult = (Observable<Intent>) Router.callMethod().
                        setServicePath("ralvadex://draronoApp/login.core").
                        setMethodValue("goLoginGuideResult").
                        addMethodParams("activity", activity).
                        execute();
            } else return true;
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
        return false;
    }

    /**
     * Same check as ensureLogin, but it never navigates or shows a toast; a missing service simply
     * means false.
     */
    public static boolean isLoggedIn() {
        if (ModuleServices.getLoginService() != null) {
            return (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("checkLogin")
                    .execute();
        }
        return false;
    }

    /**
     * Fire-and-forget: nothing reports whether the user actually logged in.
     */
    public static void goLoginGuide(Context context) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goLoginGuide")
                .addMethodParams("context", context)
                .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
    }

    public static void showGoLoginDialog(Activity activity) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showGoLoginDialog")
                .addMethodParams("activity", activity)
                .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
    }

    /**
     * Returns the login module's result stream, or null after a toast when the service is missing,
     * so callers must null-check before subscribing.
     */
    public static Observable<Intent> showGoLoginDialogForResult(Activity activity) {
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("showGoLoginDialogResult")
                    .addMethodParams("activity", activity)
                    .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
            return null;
        }
    }

    /**
     * The listener is handed straight to the login module, which decides when to notify it.
     */
    public static void goLogout(LifecycleListener serviceOpListener) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goLogout")
                .addMethodParams("serviceOpListener", serviceOpListener)
                .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
    }

    /**
     * 跳转登录页，返回登录结果
     */
    public static Observable<Intent> goLoginGuideForResult(Activity activity) {
        // Same null contract as showGoLoginDialogForResult: callers subscribe only when the result
        // is non-null.
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuideResult")
                    .addMethodParams("activity", activity)
                    .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
            return null;
        }
    }

    /**
     * 从Fragment跳转登录页，返回登录结果
     */
    public static Observable<Intent> goLoginGuideForResultFragment(Fragment fragment) {
        // Fragment variant that uses its own router method, so results can be delivered to the
        // fragment rather than to an activity.
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuideResultFragment")
                    .addMethodParams("fragment", fragment)
                    .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
            return null;
        }
    }


    public static void goBindPhone(Activity activity) {
        // Bind-phone and reset-password share the login core path and differ only in method name.
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goBindPhone")
                .addMethodParams("activity", activity)
                .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
    }

    public static void goResetPwd(Activity activity) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goResetPwd")
                .addMethodParams("activity", activity)
                .execute();
        } else {
            ToastUtils.show("未获取到LoginModuleService");
        }
    }


    //获取用户ID
    public static int getUserId() {
        // The user id is unboxed from the router result; -1 means the account service was not
        // available.
        if (ModuleServices.getUserAccountService() != null) {
            return (int) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserId")
                    .execute();
        }
        return -1;
    }

    //获取手机号
    public static String getMobileNum() {
        // Starts as "" so a missing account service yields an empty number; when the service
        // exists, the router result replaces it as is.
        String sMobileNum = "";
        if (ModuleServices.getUserAccountService() != null) {
            sMobileNum = (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getMobileNum")
                    .execute();
        }
        return sMobileNum;
    }


    //获取用户昵称
    public static String getUserNickname() {
        // Nickname, real name and avatar all fall back to "" when the account service is missing.
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserNickname")
                    .execute();
        }
        return "";
    }

    //称呼 = 姓氏+性别
    public static String getUserSalutation() {
        // Builds the salutation from two router calls: first the surname, then the gender.
        if (ModuleServices.getUserAccountService() != null) {
            String surName = (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserSurname")
                    .execute();
            // With no surname the gender is never queried and "" is returned.
            if (com.ralvadex.libcommon.tools.StringUtils.isEmpty(surName)) {
                return "";
            } else {
                int gender = (int) Router.callMethod()
                        .setServicePath("ralvadex://draronoApp/login.account")
                        .setMethodValue("getUserGender")
                        .execute();
                // Gender 0 appends 女士 and any other value appends 先生, e.g. surname plus gender 1
                // gives surname followed by 先生.
                if (gender == 0) {
                    return surName + "女士";
                } else {
                    return surName + "先生";
                }
            }
        }
        return "";
    }

    //获取用户真实姓名
    public static String getUserName() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserName")
                    .execute();
        }
        return "";
    }

    //获取用户头像
    public static String getUserAvatar() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserAvatar")
                    .execute();
        }
        return "";
    }


    //判断是否已经认证
    public static boolean isIdentified() {
        if (ModuleServices.getUserAccountService() != null) {
            // The account module names this method isIdentification, not isIdentified.
            return (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("isIdentification")
                    .execute();
        }
        return false;
    }

    //获取用户的认证信息
    public static String getIdentificationMasterId() {
        if (ModuleServices.getUserAccountService() != null) {
            // Returns the master id string, or "" when the service is missing.
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getIdentificationMasterId")
                    .execute();
        }
        return "";
    }


    //获取大V认证信息
    public static UserAccountService.BigVip getBigVip() {
        if (ModuleServices.getUserAccountService() != null) {
            // Returns null when the account service is missing, so callers must null-check the
            // BigVip result.
            return (UserAccountService.BigVip) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getBigV")
                    .execute();
        }
        return null;
    }

    public static void openUsedCarSearch(Activity activity, String defSearchWord) {
        // Unlike the login helpers, a missing search service is ignored without a toast.
        if (ModuleServices.getSearchService() != null) {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/search.core")
                    .setMethodValue("openUsedCarSearchWithDefWord")
                    .addMethodParams("activity", activity)
                    .addMethodParams("defSearchWord", defSearchWord)
                    .execute();
        }
    }

    public static String getSearchHint() {
        // No service check here: an empty hot word from the search module falls back to the
        // built-in hint text.
        return StringUtils.emptyToDefault(
                (String) Router.callMethod()
                        .setServicePath("ralvadex://draronoApp/search.core")
                        .setMethodValue("getFirstLocalHotWord")
                        .execute(),
                "输入车型或品牌名称");
    }

    public static Observable<Intent> chooseCityForResult(Activity activity, String cityId, String requestKey) {
        // Unlike chooseCity, this returns the raw result stream and the caller picks the
        // preselected city id and request key, so parsing the result Intent is left to the caller.
        return ActivityResultHelper.startForResult(
                activity,
                CarCityChooseActivity.createIntent(activity, cityId, requestKey));
    }

    public static void saveCluesPhone(Activity activity, String mobilePhone) {
        // The clues calls run without a service check and pass the activity under key_activity.
        Router.callMethod()
            .setServicePath("ralvadex://draronoApp/clues.core")
            .setMethodValue("setCluesSaveMobile")
            .addMethodParams("key_activity", activity)
            .addMethodParams("key_phone", mobilePhone)
            .execute();
    }

    public static void saveCluesUserName(Activity activity, String userName) {
        Router.callMethod()
            .setServicePath("ralvadex://draronoApp/clues.core")
            .setMethodValue("setCluesSaveUserName")
            .addMethodParams("key_activity", activity)
            .addMethodParams("key_userName", userName)
            .execute();
    }


    public static void openFeedbackSubmit(Activity activity, String[] imgPaths) {
        // A null activity or null path array skips the call entirely.
        if (activity != null && imgPaths != null) {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/personal.core")
                    .setMethodValue("startFeedBackSubmitActivity")
                    .addMethodParams("activity", activity)
                    .addMethodParams("defaultImgPaths", imgPaths)
                    .execute();
        }
    }

    //跳转车型选择页，返回选择结果
    public static Observable<Intent> openCarModelSelect(Activity activity, String from, String paramKey, int level, int salestate, int source) {
        // Null from and paramKey are sent as empty strings; level, sale state and source are
        // passed as ints.
        Observable<Intent> result = (Observable<Intent>) Router.callMethod().setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openCarModel")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_from", StringUtils.nullToEmpty(from))
                .addMethodParams("key_paramKey", StringUtils.nullToEmpty(paramKey))
                .addMethodParams("key_level", level)
                .addMethodParams("key_saleState", salestate)
                .addMethodParams("key_source", source)
                .execute();
        // Both branches return the router result unchanged, so null can still reach the caller.
        if(result != null) {
            return result;
        } else {
            return null;
        }
    }

    //消息列表
    public static void openMsgList(Context ctx) {
        // The context is passed under key_context, so a non-activity context is accepted.
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/msgcenter.core")
                .setMethodValue("openMsgListActivity")
                .addMethodParams("key_context", ctx)
                .execute();
    }

    //打开车型参数页面
    public static void openCarParams(Activity ctx, String serialId, String serialName) {
        // Here key_saleState is sent as a String, while openCarModelSelect sends it as an int.
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openCarParams")
                .addMethodParams("key_activity", ctx)
                .addMethodParams("key_serialId", serialId)
                .addMethodParams("key_serialName", serialName)
                .addMethodParams("key_saleState", "")
                .execute();
    }
}
