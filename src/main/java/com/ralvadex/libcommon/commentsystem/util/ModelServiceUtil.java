/*
 * Routes login, account, messaging and camera requests from shared code to feature modules through
 * Router, which finds a service by a path string and invokes a named method with named parameters.
 * Most methods first check that the matching ModuleServices getter returns non-null, then build
 * and execute a Router call and cast its untyped result. When the check fails they show a toast or
 * return a fallback such as false, -1, null or an empty string. Login actions go to the login.core
 * path and account reads to login.account, while the chat methods call MsgCenterService directly.
 * No state is kept between calls.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralvadex.libcommon.services.MsgCenterService;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.services.UserAccountService;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.drarono.router.Router;

import io.reactivex.Observable;

/**
 * Static helpers only; each call queries ModuleServices again, so a module that becomes available
 * later is picked up on the next call.
 */
public class ModelServiceUtil {

    /**
     * Returns the login state as it was before any navigation: when checkLogin reports false, the
     * login guide is opened via goLoginGuideResult but its returned Observable is discarded, so
     * the caller gets false and must check again once the user is done. Without the login service
     * it shows a toast and returns false.
     */
    public static boolean isLoginAndGoLogin(Activity from) {
        boolean isLogin = false;
        if (ModuleServices.getLoginService() != null) {
            // execute() returns Object and this cast unboxes it, so checkLogin must yield a
            // Boolean.
            isLogin = (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("checkLogin")
                    .execute();
            if (!isLogin)
                Router.callMethod()
                        .setServicePath("ralvadex://draronoApp/login.core")
                        .setMethodValue("goLoginGuideResult")
                        .addMethodParams("activity", from)
                        .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
        return isLogin;
    }

    /**
     * Same checkLogin query as isLoginAndGoLogin but with no navigation and no toast; returns
     * false when the login service is absent.
     */
    public static boolean isLogin() {
        boolean isLogin = false;
        if (ModuleServices.getLoginService() != null) {
            isLogin = (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("checkLogin")
                    .execute();
        }
        return isLogin;
    }



    /**
     * Opens the login guide from any Context and returns nothing, so the caller cannot observe the
     * outcome; doLoginWithResult returns an Observable instead.
     */
    public static void doLogin(Context mContext) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuide")
                    .addMethodParams("context", mContext)
                    .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
    }

    /**
     * The listener is passed under the key serviceOpListener; when the login service is absent it
     * is never handed on and only a toast appears.
     */
    public static void doLogout(LifecycleListener listener) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLogout")
                    .addMethodParams("serviceOpListener", listener)
                    .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
    }

    /**
     * Returns the Observable from goLoginGuideResult for the caller to subscribe to for the result
     * Intent; returns null when the login service is absent, so callers must null-check before
     * subscribing.
     */
    public static Observable<Intent> doLoginWithResult(Activity from) {
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuideResult")
                    .addMethodParams("activity", from)
                    .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
        return null;
    }

    /**
     * Unlike the other login entry points, this overload shows no toast when the login service is
     * absent and just returns null.
     */
    public static Observable<Intent> doLoginDialogWithResult(Activity from) {
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("showGoLoginDialogResult")
                    .addMethodParams("activity", from)
                    .execute();
        }
        return null;
    }

    /**
     * This overload invokes goLoginGuideResultFragment with the fragment under the key fragment,
     * and shows a toast before returning null when the service is absent.
     */
    public static Observable<Intent> doLoginDialogWithResult(Fragment fragment) {
        if (ModuleServices.getLoginService() != null) {
            return (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuideResultFragment")
                    .addMethodParams("fragment", fragment)
                    .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
        return null;

    }

    /**
     * Returns nothing; the activity is passed under the key activity.
     */
    public static void doBindPhone(Activity activity) {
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

    /**
     * Same pattern as doBindPhone, invoking goResetPwd.
     */
    public static void doResetPwd(Activity activity) {
        if (ModuleServices.getLoginService() != null) {
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goResetPwd")
                    .addMethodParams("activity", activity)
                    .execute();
        } else
            ToastUtils.show("未获取到LoginModuleService");
    }


    /**
     * Account reads check getUserAccountService rather than the login service and query the
     * login.account path. Returns -1 when the service is absent; otherwise the cast unboxes the
     * result, so it must be an Integer.
     */
    public static int getUserId() {
        if (ModuleServices.getUserAccountService() != null) {
            return (int) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserId")
                    .execute();
        }
        return -1;
    }

    /**
     * With no account service getUserId gives -1, so isSelf(-1) is true and isSelf(5) is false.
     */
    public static boolean isSelf(int userId) {
        return userId == getUserId();
    }

    /**
     * Returns null when the service is absent, whereas the nickname, name, avatar and binding
     * getters below return an empty string.
     */
    public static String getUserMobile() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getMobileNum")
                    .execute();
        }
        return null;
    }

    public static String getNickName() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserNickname")
                    .execute();
        }
        return "";
    }

    public static String getUserName() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserName")
                    .execute();
        }
        return "";
    }

    public static String getUserAvatar() {
        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getUserAvatar")
                    .execute();
        }
        return "";
    }

    /**
     * Returns false when the account service is absent; otherwise the result is unboxed, so it
     * must be a Boolean.
     */
    public static boolean getHasIdentification() {

        if (ModuleServices.getUserAccountService() != null) {
            return (boolean) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("isIdentification")
                    .execute();
        }
        return false;
    }

    /**
     * Returns the identification master id as a String, or an empty string when the account
     * service is absent.
     */
    public static String getBindCar() {

        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getIdentificationMasterId")
                    .execute();
        }
        return "";
    }

    public static String getBindSerialName() {

        if (ModuleServices.getUserAccountService() != null) {
            return (String) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getIndentificationSerialName")
                    .execute();
        }
        return "";
    }

    /**
     * Returns null when the account service is absent, so callers must check before reading the
     * BigVip.
     */
    public static UserAccountService.BigVip getUserBigV() {
        if (ModuleServices.getUserAccountService() != null) {
            return (UserAccountService.BigVip) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.account")
                    .setMethodValue("getBigV")
                    .execute();
        }
        return null;
    }

    /**
     * Rejects a null or empty groupId with a toast before touching the message service, then calls
     * MsgCenterService directly rather than through Router.
     */
    public static void openChatGroup(Activity mActivity, String groupId) {
        if (StringUtils.isEmpty(groupId)) {
            ToastUtils.show("groupId为空");
            return;
        }
        MsgCenterService msgCenterService = ModuleServices.getMsgCenterService();
        if (msgCenterService != null)
            msgCenterService.openChatGroup(mActivity, groupId);
        else
            ToastUtils.show("NewsModuleService为空");
    }

    /**
     * A touserId of zero or below is rejected with a toast; the guard checks getNewsService, but
     * the call goes through Router to news.core with the keys context, from and userId.
     */
    public static void openPersonalHomepageActivity(Activity mActivity, int openChatFrom, int touserId) {
        if (touserId <= 0) {
            ToastUtils.show("userId为空");
            return;
        }
        if (ModuleServices.getNewsService() != null)
            Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/news.core")
                    .setMethodValue("openPersonalHomepageActivity")
                    .addMethodParams("context", mActivity)
                    .addMethodParams("from", openChatFrom)
                    .addMethodParams("userId", touserId)
                    .execute();
        else
            ToastUtils.show("NewsModuleService为空");
    }

    /**
     * Forwards all twelve arguments unchanged to MsgCenterService.openVendorChat; none is
     * validated here.
     */
    public static void openVendorChat(Activity activity, String questionTitle, String questionDesc, String questionSource,
                                      String questionFrom, String requestId,
                                      String questioner,
                                      String masterBrandName, String masterBrandId,
                                      String seriesName, String seriesId,
                                      String cityName) {
        MsgCenterService msgCenterService = ModuleServices.getMsgCenterService();
        if (msgCenterService != null)
            msgCenterService.openVendorChat(activity, questionTitle, questionDesc, questionSource,
                    questionFrom, requestId, questioner,
                    masterBrandName, masterBrandId,
                    seriesName, seriesId,
                    cityName);
        else
            ToastUtils.show("MsgCenterModuleService为空");
    }

    /**
     * Has no service check: the Router result is cast and returned as is, with paramsKey forwarded
     * to autoservice.core.
     */
    public static Observable<Intent> openCameraActivity(Activity activity, String paramsKey) {
        return (Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openCameraActivity")
                .addMethodParams("activity", activity)
                .addMethodParams("paramsKey", paramsKey)
                .execute();
    }

    /**
     * Same pattern as openCameraActivity, invoking openProvinceKeyboardActivity.
     */
    public static Observable<Intent> showProvinceKeyBorad(Activity activity, String paramsKey) {
        return (Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openProvinceKeyboardActivity")
                .addMethodParams("activity", activity)
                .addMethodParams("paramsKey", paramsKey)
                .execute();
    }
}
