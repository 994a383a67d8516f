/*
 * Forwards personal-center requests to other app modules through Router. Each static method builds
 * one call from a service path such as login.core or news.core, a method value and named params,
 * then runs execute and casts the Object it gets back. Account reads and writes go to
 * login.account. Page openers, fragment getters and refresh calls go to the news, interaction,
 * shortVideo, automodel, autoservice, taoche, welfare, clues and msgcenter services. Methods
 * ending in ForResult subscribe to a returned RxJava Observable and hand each emitted Intent to a
 * ResultCallback; two of them call back at once with null when the user is already logged in. Most
 * fragment getters fall back to an empty BPBaseFragment when the router returns null. A few
 * methods skip the router and use ModuleServices, PersonalCenterActivity, BPWebViewActivity or a
 * KeyValueStore entry holding a shopping address.
 */
package com.ralvadex.personalcenter.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.ralvadex.libcommon.BPBaseFragment;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.services.MsgCenterService;
import com.ralvadex.libcommon.services.UserAccountService;
import com.ralvadex.libcommon.services.WelfareService;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.BPWebViewActivity;
import com.ralvadex.personalcenter.activity.PersonalCenterActivity;
import com.ralvadex.personalcenter.model.ReceiveAddressListInfo;
import com.google.gson.Gson;
import com.drarono.library.ylog.YLog;
import com.drarono.router.Router;
import com.drarono.viewmodel.user.model.User;

public class RouterBridge {

    private static final String TAG = "O000Oo0";

    /**
     * Asks login.account for isIdentification and unboxes the reply into a primitive boolean, so a
     * null or non-Boolean reply throws instead of being read as false.
     */
    public static boolean isIdentified() {
        return (boolean)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("isIdentification")
                .execute();
    }

    /**
     * loginGuideForResult, showLoginDialogForResult and openMyLiveIfLoggedIn use this to decide
     * whether to skip the login flow. The reply is unboxed the same way as in isIdentified, so a
     * null reply throws.
     */
    public static boolean isLoggedIn() {
        return (boolean) Router.callMethod()
            .setServicePath("ralvadex://draronoApp/login.core")
            .setMethodValue("checkLogin")
            .execute();
    }

    /**
     * The value returned by subscribe is discarded, which is why the CheckResult lint warning is
     * suppressed on each of the ForResult methods.
     */
    @SuppressLint("CheckResult")
    public static void bindPhoneForResult(Activity activity, RouterBridge.ResultCallback<Intent> callback) {
        // The cast assumes login.core's goBindPhoneResult returns an Observable of Intent;
        // whatever execute returns is cast unchecked here.
        io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goBindPhoneResult")
                .addMethodParams("activity", activity)
                .execute();
        // When the router returns no Observable, the method does nothing and the callback is never
        // called, so callers get no signal at all.
        if (observable!=null) {
            // Every emitted Intent reaches the callback, so it runs once per emission if the
            // Observable emits more than once.
            observable.subscribe(e -> {
                callback.onResult(e);
            }, throwable -> {
                // Errors are only logged and never reach the callback, so a failed bind looks the
                // same to the caller as one that is still pending.
                YLog.info((Object) ("accept throwable" + throwable));
            });
        }
    }

    /**
     * When the user is already logged in, the callback runs synchronously with a null Intent
     * before this method returns. Callers must treat null as the "no login needed" case; otherwise
     * the login guide's Observable drives the callback.
     */
    @SuppressLint("CheckResult")
    public static void loginGuideForResult(Activity activity, RouterBridge.ResultCallback<Intent> callback) {
        if (isLoggedIn()) {
            callback.onResult(null);
        } else {
            io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goLoginGuideResult")
                    .addMethodParams("activity", activity)
                    .execute();
            // A missing Observable means the callback is never called, the same as in
            // bindPhoneForResult.
            if (observable!=null) {
                observable.subscribe(e -> {
                    callback.onResult(e);
                }, throwable -> {
                    // A login-guide error is logged but not passed on, so a caller waiting on the
                    // callback gets nothing on failure.
                    YLog.info((Object) ("accept throwable" + throwable));
                });
            }
        }
    }

    /**
     * Opens the live page at once when logged in; otherwise it runs the login guide first and
     * opens the page from its callback.
     */
    public static void openMyLiveIfLoggedIn(Activity activity) {
        if (!isLoggedIn()) {
            // The callback ignores the Intent it receives, so the live page opens whenever the
            // login guide emits anything, whatever that Intent holds.
            loginGuideForResult(activity, (intent) -> {
                openMyLive(activity);
            });
        } else {
            openMyLive(activity);
        }
    }

    /**
     * Takes any Context, unlike the login calls that need an Activity, and sends it under the key
     * "context" to news.core's openMyLiveActivity.
     */
    public static void openMyLive(Context context){
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openMyLiveActivity")
                .addMethodParams("context", context)
                .execute();
    }

    /**
     * Starts the login guide with no result channel. The Activity goes under the key "context"
     * here, while loginGuideForResult sends it to goLoginGuideResult under "activity".
     */
    public static void startLoginGuide(Activity activity) {
        Router.callMethod()
            .setServicePath("ralvadex://draronoApp/login.core")
            .setMethodValue("goLoginGuide")
            .addMethodParams("context", activity)
            .execute();
    }

    /**
     * Works like loginGuideForResult but routes to showGoLoginDialogResult. A logged-in user gets
     * an immediate null callback; otherwise the dialog's Observable drives the callback.
     */
    @SuppressLint("CheckResult")
    public static void showLoginDialogForResult(Activity activity, RouterBridge.ResultCallback<Intent> callback) {
        if (isLoggedIn()) {
            callback.onResult(null);
        }
        else {
            // Unlike observeLoginDialogResult, this path checks isLoggedIn first and subscribes by
            // itself, so the caller only ever sees the callback.
            io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("showGoLoginDialogResult")
                    .addMethodParams("activity", activity)
                    .execute();
            if (observable!=null) {
                observable.subscribe(e -> {
                    callback.onResult(e);
                }, throwable -> {
                    YLog.info((Object) ("accept throwable" + throwable));
                });
            }
        }
    }

    /**
     * Shows the login dialog through the plain showGoLoginDialog method value, so no Observable is
     * handled and the caller never learns how the dialog ended.
     */
    public static void showLoginDialog(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showGoLoginDialog")
                .addMethodParams("activity", activity)
                .execute();
    }

    public static void openCouponList(Context context) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openCouponListActivity")
                .addMethodParams("context", context)
                .execute();
    }

    public static void weChatLogin(Activity activity) {

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("weiChatLogin")
                .addMethodParams("activity", activity)
                .execute();

    }

    public static void loginByOtherAccount(Activity activity) {

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("otherLogin")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * The from int is forwarded unchanged with the Activity to startLoginActivity; how it is read
     * is up to login.core.
     */
    public static void startLogin(Activity activity, int from) {

        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("startLoginActivity")
                .addMethodParams("activity", activity)
                .addMethodParams("from", from)
                .execute();
    }

    /**
     * Goes straight to PersonalCenterActivity without the router. The argument order changes:
     * source is passed before userId in startWithSource, the reverse of this signature.
     */
    public static void openPersonalCenter(Context context, int userId, int source) {
        PersonalCenterActivity.startWithSource(context, source, userId);
    }


    /**
     * Six values are sent under key_-prefixed names. Every emitted Intent goes to the callback,
     * and errors are dropped silently, whereas the login ForResult methods log theirs.
     */
    @SuppressLint("CheckResult")
    public static void openCarModelForResult(Activity activity, String from, String paramKey, int level, int saleState, int source, RouterBridge.ResultCallback<Intent> callback) {
        io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openCarModel")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_from", from)
                .addMethodParams("key_paramKey", paramKey)
                .addMethodParams("key_level", level)
                .addMethodParams("key_saleState", saleState)
                .addMethodParams("key_source", source)
                .execute();
        if (observable!=null) {
            observable.subscribe(e -> {
                callback.onResult(e);
            }, throwable -> {
            });
        }
    }

    /**
     * Unboxed to a primitive int, so a null reply from login.account throws instead of yielding 0.
     */
    public static int getUserId() {
        return (int) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserId")
                .execute();
    }

    /**
     * This is a plain cast, so a null reply reaches the caller as null.
     */
    public static String getUserNickname() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserNickname")
                .execute();
    }

    public static String getUserName() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserName")
                .execute();
    }

    public static String getUserAvatar() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserAvatar")
                .execute();
    }

    /**
     * Guards openVideoPublish: while isShortVideoPublishing reports a publish in progress, a fixed
     * toast is shown and no page is opened.
     */
    public static void openVideoPublishOrWarn(Context context, int draftId, String jsonStr) {
        if (isShortVideoPublishing()) {
            ToastUtils.show("小视频正在发布中，请稍后再试");
        } else {
            openVideoPublish(context, draftId, jsonStr);
        }
    }


    /**
     * Unboxed to a primitive boolean, so a null reply from shortVideo.core throws instead of
     * meaning "not publishing".
     */
    public static boolean isShortVideoPublishing() {
        return (boolean) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/shortVideo.core")
                .setMethodValue("isShortVideoPublishing")
                .execute();
    }

    /**
     * The from param is always 0 here. draftId and jsonStr pass through unchanged, so a null
     * jsonStr is forwarded as null.
     */
    public static void openVideoPublish(Context context, int draftId, String jsonStr) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/shortVideo.core")
                .setMethodValue("openVideoPublish")
                .addMethodParams("context", context)
                .addMethodParams("from", 0)
                .addMethodParams("draftId", draftId)
                .addMethodParams("jsonStr", jsonStr)
                .execute();
    }

    /**
     * Uses the same autoservice.core openCertificate route and params as openCertificate, but
     * keeps the returned Observable and forwards each Intent; errors are swallowed.
     */
    @SuppressLint("CheckResult")
    public static void openCertificateForResult(Activity activity, int id, RouterBridge.ResultCallback<Intent> callback) {
        io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openCertificate")
                .addMethodParams("activity", activity)
                .addMethodParams("id", id)
                .execute();
        if (observable!=null) {
            observable.subscribe(e -> {
                callback.onResult(e);
            }, throwable -> {
            });
        }
    }

    public static String getMobileNum() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getMobileNum")
                .execute();
    }

    /**
     * All nine strings go under their own keys, several of them lower-case such as pushurl,
     * totalvisit and begintime. These keys must match exactly what openLivePusherActivity looks
     * up.
     */
    public static void openLivePusher(Context context, String liveId, String pushUrl, String totalVisit, String beginTime, String likes, String title, String relativeTime, String status, String liveOverBgUrl) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openLivePusherActivity")
                .addMethodParams("context", context)
                .addMethodParams("liveId", liveId)
                .addMethodParams("pushurl", pushUrl)
                .addMethodParams("totalvisit", totalVisit)
                .addMethodParams("begintime", beginTime)
                .addMethodParams("likes", likes)
                .addMethodParams("title", title)
                .addMethodParams("relativetime", relativeTime)
                .addMethodParams("status", status)
                .addMethodParams("liveOverBgUrl", liveOverBgUrl)
                .execute();
    }


    /**
     * Follows the shape of openCarModelForResult but sends a single type int instead of level,
     * saleState and source; errors are dropped without logging.
     */
    @SuppressLint("CheckResult")
    public static void openCityForResult(Activity activity, String from, String paramKey, int type, RouterBridge.ResultCallback<Intent> callback) {
        io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openCity")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_from", from)
                .addMethodParams("key_paramKey", paramKey)
                .addMethodParams("key_type", type)
                .execute();
        if (observable!=null) {
            observable.subscribe(e -> {
                callback.onResult(e);
            }, throwable -> {
            });
        }
    }

    /**
     * Only the Activity is sent. Each Intent the Observable emits goes to the callback, and errors
     * are ignored.
     */
    @SuppressLint("CheckResult")
    public static void openUserBuyMemberForResult(Activity activity, RouterBridge.ResultCallback<Intent> callback) {
        io.reactivex.Observable<Intent> observable = (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openUserBuyMember")
                .addMethodParams("activity", activity)
                .execute();
        if (observable!=null) {
            observable.subscribe(e -> {
                callback.onResult(e);
            }, throwable -> {
            });
        }
    }

    /**
     * Routes to the same getUserNickname method value as getUserNickname, so both methods return
     * the same value.
     */
    public static String getDisplayNickname() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserNickname")
                .execute();
    }

    /**
     * Sends the nickname as given to putNickName. No empty check is made here, unlike
     * setUserAvatar and setCityName.
     */
    public static void setNickname(String nickname) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("putNickName")
                .addMethodParams("nickname", nickname)
                .execute();
    }

    /**
     * Serializes the User into a JSON string with Gson and sends it under userMsg, so
     * login.account receives text rather than the object. A new Gson is built on each call.
     */
    public static void updateUserInfo(User user) {
        Gson gson = new Gson();
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("updateUserMsg")
                .addMethodParams("userMsg", gson.toJson(user))
                .execute();
    }

    /**
     * Maps the int onto the enum: 1 becomes GoldVip.GOLD, and any other value, such as 0 or 2,
     * becomes GoldVip.NONE.
     */
    public static void setGoldVip(int goldVip) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("setGoldVip")
                .addMethodParams("goldVip", goldVip == 1 ? UserAccountService.GoldVip.GOLD : UserAccountService.GoldVip.NONE)
                .execute();
    }

    public static boolean isGoldVip() {
        return (boolean) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("isGoldVip")
                .execute();
    }

    /**
     * isGoComment is always false here; topcid is sent under key_topcid together with the
     * Activity.
     */
    public static void openSummarizeKobeiDetail(Activity activity, String topcid) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openSummarizeKobeiDetail")
                .addMethodParams("key_activity", activity)
                .addMethodParams("isGoComment", false)
                .addMethodParams("key_topcid", topcid)
                .execute();
    }

    public static void openSummarize(Activity activity, String serialId, String serialName) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openSummarize")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_serialId", serialId)
                .addMethodParams("key_serialName", serialName)
                .execute();
    }

    /**
     * Any value that StringUtils.isEmpty reports as empty is replaced by "" before it is sent, so
     * putUserAvatar only ever receives "" or a non-empty avatar.
     */
    public static void setUserAvatar(String avatar) {
        avatar = StringUtils.isEmpty(avatar) ? "" : avatar;
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("putUserAvatar")
                .addMethodParams("avatar", avatar)
                .execute();
    }

    /**
     * Casts the reply to UserAccountService.BigVip and reads its type. A null reply throws at
     * getType instead of returning a default.
     */
    public static int getBigVType() {
        UserAccountService.BigVip bigVip = (UserAccountService.BigVip)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getBigV")
                .execute();
        return bigVip.getType();
    }

    public static String getUserSurname() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserSurname")
                .execute();
    }

    /**
     * Unboxed to a primitive int like getUserId, so a null reply throws.
     */
    public static int getUserGender() {
        return (int) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getUserGender")
                .execute();
    }

    public static int getCityId() {
        return (int) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getCityId")
                .execute();
    }

    /**
     * The city id is sent as given to putCityId; getCityId queries the same login.account service.
     */
    public static void setCityId(int cityId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("putCityId")
                .addMethodParams("cityId",cityId)
                .execute();
    }

    public static String getCityName() {
        return (String) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("getCityName")
                .execute();
    }

    /**
     * Applies the same empty-to-"" step as setUserAvatar before the name goes to putCityName.
     */
    public static void setCityName(String cityName) {
        cityName = StringUtils.isEmpty(cityName) ? "" : cityName;
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("putCityName")
                .addMethodParams("cityName", cityName)
                .execute();
    }

    public static void openLiveDetail(Context context, int from, String liveId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openLiveDetailActivity")
                .addMethodParams("context", context)
                .addMethodParams("liveId", liveId)
                .addMethodParams("from", from)
                .execute();
    }

    /**
     * Fire-and-forget counterpart of openCertificateForResult: same route and params, with no
     * Observable handled.
     */
    public static void openCertificate(Activity activity, int id) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openCertificate")
                .addMethodParams("activity", activity)
                .addMethodParams("id", id)
                .execute();
    }

    public static void openResetPassword(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goResetPwd")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * Hands the listener over under the key serviceOpListener, so whether and when it is called
     * during logout is decided inside login.core.
     */
    public static void logout(LifecycleListener lifecycleListener) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("goLogout")
                .addMethodParams("serviceOpListener", lifecycleListener)
                .execute();
    }

    /**
     * Sends the surname as given, with no empty check; getUserSurname queries the same
     * login.account service.
     */
    public static void setUserSurname(String surname) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("setUserSurname")
                .addMethodParams("surname", surname)
                .execute();
    }

    public static void setUserGender(int gender) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.account")
                .setMethodValue("setUserGender")
                .addMethodParams("gender", gender)
                .execute();
    }

    public static void openDriverLicense(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openDriverLicense")
                .addMethodParams("activity", activity)
                .execute();
    }

    public static void openMoreService(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openMoreService")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * key_from is fixed to 1, and the topId argument is sent under key_questionId.
     */
    public static void openQuestionDetail(Activity activity, String topId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("openQuestionDetailPage")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_from", 1)
                .addMethodParams("key_questionId", topId)
                .execute();
    }

    /**
     * A null reply from news.core is replaced with an empty BPBaseFragment, so callers always get
     * a non-null Fragment.
     */
    public static Fragment getPersonalAllNewsFragment(int userId) {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("getPersonalAllNewsFragment")
                .addMethodParams("userId",userId)
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    /**
     * Passes a fragment and the userId back to news.core's setPersonalAllNewsFragment, using the
     * keys "fragment" and "userId".
     */
    public static void setPersonalAllNewsFragment(Fragment fragment, int userId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("setPersonalAllNewsFragment")
                .addMethodParams("fragment",fragment)
                .addMethodParams("userId",userId)
                .execute();
    }

    /**
     * Only the fragment is sent, under the key "fragment"; no user id goes with the refresh.
     */
    public static void refreshPersonalAllNews(Fragment fragment) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("refreshPersonalAllNewsFragment")
                .addMethodParams("fragment",fragment)
                .execute();
    }


    /**
     * Uses the same route and keys as openSummarize, but any Context is sent under key_activity
     * where openSummarize sends an Activity.
     */
    public static void openSummarizeFromContext(Context context, String serialId, String serialName) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("openSummarize")
                .addMethodParams("key_activity", context)
                .addMethodParams("key_serialId", serialId)
                .addMethodParams("key_serialName", serialName)
                .execute();
    }

    /**
     * userId is a String here. It goes under key_userId, with the fragment under key_fragment.
     */
    public static void refreshCarAppraiseFragment(Fragment fragment, String userId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("refreshCarAppraiseFragment")
                .addMethodParams("key_fragment",fragment)
                .addMethodParams("key_userId",userId)
                .execute();

    }

    /**
     * from is always sent as 1, while the caller's from argument goes under the key item. For
     * example, getQuestionFragment(7, 2) sends userid 7, from 1 and item 2.
     */
    public static Fragment getQuestionFragment(int userId, int from) {

        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getQustionFragment")
                .addMethodParams("userid",userId)
                .addMethodParams("from",1)
                .addMethodParams("item",from)
                .execute();
        // A null reply becomes an empty BPBaseFragment, so the caller never receives null.
        if (fragment != null) {
            return fragment;
        } else {
            return new BPBaseFragment();
        }
    }

    public static void refreshQuestionFragment(Fragment fragment, int userId) {
        // The fragment goes under key-fragment with a hyphen, and from is fixed to 1.
        // getQustionFragmentRefresh reads these keys, so they must stay as written.
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getQustionFragmentRefresh")
                .addMethodParams("key-fragment",fragment)
                .addMethodParams("userid",userId)
                .addMethodParams("from",1)
                .execute();

    }

    /**
     * userId is a String here and is sent under userid; a null reply becomes an empty
     * BPBaseFragment.
     */
    public static Fragment getPersonalFragment(String userId, int from) {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/shortVideo.core")
                .setMethodValue("getPersonalFragment")
                .addMethodParams("from",from)
                .addMethodParams("userid",userId)
                .execute();
        if (fragment != null)  {
            return fragment;
        } else {
            return new BPBaseFragment();
        }
    }

    /**
     * The keys key-fragment, from and userid must match what shortVideo.core's
     * refreshPersonalFragment reads.
     */
    public static void refreshPersonalFragment(Fragment fragment, String userId, int from) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/shortVideo.core")
                .setMethodValue("refreshPersonalFragment")
                .addMethodParams("key-fragment",fragment)
                .addMethodParams("from",from)
                .addMethodParams("userid",userId)
                .execute();
    }

    /**
     * The caller's from is sent as from and item is fixed to 0, the reverse of
     * getQuestionFragment. For example, getPersonalForumFragment(3, 9) sends userid 9, from 3 and
     * item 0. from comes first in this signature.
     */
    public static Fragment getPersonalForumFragment(int from, int userId) {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getPersonalForumFragment")
                .addMethodParams("userid",userId)
                .addMethodParams("from",from)
                .addMethodParams("item",0)
                .execute();
        if (fragment != null)  {
            return fragment;
        } else {
            return new BPBaseFragment();
        }
    }

    /**
     * The method value starts with an upper-case R, and the fragment key uses an underscore,
     * key_fragment; both must match interaction.core.
     */
    public static void refreshPersonalForumFragment(Fragment fragment, int userId, int from) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("RefreshPersonalForumFragment")
                .addMethodParams("key_fragment",fragment)
                .addMethodParams("userid",userId)
                .addMethodParams("from",from)
                .execute();
    }

    /**
     * The product id goes under the key "id" and the Context under "context".
     */
    public static void openProductDetail(Context context, String productId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/welfare.core")
                .setMethodValue("openProductDetailActivity")
                .addMethodParams("context", context)
                .addMethodParams("id", productId)
                .execute();
    }

    // 淘车相关
    public static Fragment getTaoCheFavoriteFragment() {
        // Calls the same taoche.core method value as getTaoCheFavoriteCarFragment but casts only
        // to Fragment, so any Fragment subclass is accepted. A null reply becomes an empty
        // BPBaseFragment.
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getTaoCheFavoriteCarFragment")
                .execute();

        if (fragment==null) {
            fragment = new BPBaseFragment();
        }

        return fragment;
    }
    public static Fragment getFootPrintNewsFragment() {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("getFootPrintNewsFragment")
                .execute();

        if (fragment==null) {
            fragment = new BPBaseFragment();
        }

        return fragment;
    }
    public static Fragment getCollectionArticlesFragment() {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("getCollectionArticlesFragment")
                .execute();

        if (fragment==null) {
            fragment = new BPBaseFragment();
        }

        return fragment;
    }
    /**
     * The reply is held as a boxed Integer so that a null can become 0 without throwing. A reply
     * that is not an Integer still throws ClassCastException.
     */
    public static int getTaoCheFootprintCount() {
        Integer count =(Integer) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getTaoCheFootprintCount")
                .execute();
        if (count==null) {
            count = 0;
        }

        // Clamps negatives so the result is never below zero. For example, a reply of -2 returns
        // 0, null returns 0 and 5 returns 5.
        if (count<=0) {
            count=0;
        }

        return count;
    }

    public static Fragment getTaoCheFavoriteCarFragment() {
        // The cast is to BPBaseFragment, so a reply of any other Fragment type throws
        // ClassCastException here, unlike in getTaoCheFavoriteFragment.
        BPBaseFragment bpBaseFragment = (BPBaseFragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getTaoCheFavoriteCarFragment")
                .execute();

        if (bpBaseFragment==null) {
            bpBaseFragment = new BPBaseFragment();
        }

        return bpBaseFragment;
    }
    /**
     * Uses the same BPBaseFragment cast and empty fallback as getTaoCheFavoriteCarFragment.
     */
    public static Fragment getTaoCheFootprintFragment() {
        BPBaseFragment bpBaseFragment = (BPBaseFragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("getTaoCheFootprintFragment")
                .execute();

        if (bpBaseFragment==null) {
            bpBaseFragment = new BPBaseFragment();
        }

        return bpBaseFragment;
    }

    public static void openTaoCheTradeDetail(Activity activity, String tradeId, String fullName, String disPrice, String financialPrice, String source) {
        // Each of these four strings becomes "" when null, so taoche.core never receives a null
        // for them. For example, a null disPrice is sent as "".
        tradeId = (tradeId==null)?"":tradeId;
        fullName = (fullName==null)?"":fullName;
        disPrice = (disPrice==null)?"":disPrice;
        financialPrice = (financialPrice==null)?"":financialPrice;
        // source is normalized differently, through StringUtils.isEmpty inside the call chain, and
        // the Activity itself is not checked.
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/taoche.core")
                .setMethodValue("openTaoCheTradeDetailActivity")
                .addMethodParams("key_activity", activity)
                .addMethodParams("key_tradeId", tradeId)
                .addMethodParams("key_fullName", fullName)
                .addMethodParams("key_disPrice", disPrice)
                .addMethodParams("key_financialPrice", financialPrice)
                .addMethodParams("key_source", StringUtils.isEmpty(source) ? "" : source)
                .execute();
    }

    public static Fragment getFootPrintVideoFragment() {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("getFootPrintVideoFragment")
                .execute();

        if (fragment==null) {
            fragment = new BPBaseFragment();
        }

        return fragment;
    }

    public static Fragment getFootPrintLiveVideoFragment() {
        Fragment fragment = (Fragment)Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("getFootPrintLiveVideoFragment")
                .execute();

        if (fragment==null) {
            fragment = new BPBaseFragment();
        }

        return fragment;
    }

    /**
     * This footprint fragment comes from automodel.core, not news.core like the other footprint
     * getters.
     */
    public static Fragment getFootPrintsFragment() {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("getFootPrintsFragment")
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    /**
     * Sends fixed values only: every id param is 0, cacheControl is false and from is 1. No caller
     * value is passed.
     */
    public static Fragment getQaFragment() {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getQaFragment")
                .addMethodParams("masterId", 0)
                .addMethodParams("serialId", 0)
                .addMethodParams("carId", 0)
                .addMethodParams("cacheControl", false)
                .addMethodParams("from", 1)
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    /**
     * The userId is turned into a string, so userId = 3 is sent as userId = "3". cityId, serialId
     * and serialsName are always empty strings, and skipLazy is always "1".
     */
    public static Fragment getEvaluationFragment(String source, int userId) {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getEvaluationFragment")
                .addMethodParams("cityId", "")
                .addMethodParams("serialId", "")
                .addMethodParams("serialsName", "")
                .addMethodParams("skipLazy", "1")
                .addMethodParams("source", source)
                .addMethodParams("userId", String.valueOf(userId))
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    public static Fragment getCarFavoriteFragment() {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/automodel.core")
                .setMethodValue("getCarFavoriteFragment")
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    /**
     * Forwards the key event to news.core. Nothing comes back, so the caller cannot learn whether
     * the event was consumed.
     */
    public static void dispatchVideoPlayKeyDown(int keyCode, KeyEvent event) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("onVideoPlayKeyDownEvent")
                .addMethodParams("keyCode", keyCode)
                .addMethodParams("event", event)
                .execute();
    }

    public static void showProtocolDialog(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showProtocolDialog")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * Takes no params; all the setup happens inside login.core's initEloginConfig.
     */
    public static void initEloginConfig() {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("initEloginConfig")
                .execute();
    }

    /**
     * Bypasses the router and asks ModuleServices for a WelfareService. Unlike most fragment
     * getters, it returns null when none is returned, and it passes on whatever getWelfareFragment
     * gives, so callers must check for null.
     */
    public static Fragment getServiceFragment() {
        WelfareService welfareService = ModuleServices.getWelfareService();
        if (welfareService != null) {
            return welfareService.getWelfareFragment();
        } else {
            return null;
        }
    }

    /**
     * Has no fallback, so a null reply from clues.core is returned to the caller as null.
     */
    public static Fragment getGiftCouponOrderListFragment() {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/clues.core")
                .setMethodValue("getGiftCouponOrderListFragment")
                .execute();
        return fragment;
    }

    /**
     * draftId is a long here; the method value publicPostFromDraft is kept as written because
     * interaction.core matches on it.
     */
    public static void publishPostFromDraft(Activity activity, long draftId, String draftData) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("publicPostFromDraft")
                .addMethodParams("key_activity", activity)
                .addMethodParams("draftId", draftId)
                .addMethodParams("draftData", draftData)
                .execute();
    }
    /**
     * The Activity is sent under the key key_context.
     */
    public static void openMsgList(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/msgcenter.core")
                .setMethodValue("openMsgListActivity")
                .addMethodParams("key_context", activity)
                .execute();
    }

    public static Fragment getPersonalCollectForumFragment() {
        Fragment fragment = (Fragment) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/interaction.core")
                .setMethodValue("getPersonalCollectForumFragment")
                .addMethodParams("from", 1)
                .execute();
        if (fragment == null) {
            fragment = new BPBaseFragment();
        }
        return fragment;
    }

    /**
     * Reads the JSON stored under shopping_address. An empty entry means no saved address and
     * returns null.
     */
    public static ReceiveAddressListInfo getShoppingAddress() {
        String jsonString = KeyValueStore.getDefaultInstance().getStringOrEmpty("shopping_address");
        if (!jsonString.isEmpty()) {
            Gson gson = new Gson();
            try {
                // A parse failure prints its stack trace and falls through to return null, the
                // same result as having no saved address.
                return gson.fromJson(jsonString, ReceiveAddressListInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Writes "" instead of removing the key, and getShoppingAddress treats "" as no address and
     * returns null. release is called after the write, as in saveShoppingAddress.
     */
    public static void clearShoppingAddress(){
        KeyValueStore keyValueStore = KeyValueStore.getDefaultInstance();
        keyValueStore.putString("shopping_address","");
        keyValueStore.release();
    }

    /**
     * The string is stored as given without parsing, so invalid JSON only shows up later, when
     * getShoppingAddress fails to parse it and returns null.
     */
    public static void saveShoppingAddress(String jsonString) {
        KeyValueStore keyValueStore = KeyValueStore.getDefaultInstance();
        keyValueStore.putString("shopping_address", jsonString);
        keyValueStore.release();
    }

    /**
     * videoId is turned into a String, so videoId 42 is sent as "42". from and clickType are
     * always 0, while userId stays an int.
     */
    public static void openVideoDetail(Context context, int type, int videoType, int videoId, int userId) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openVideoDetailActivity")
                .addMethodParams("context", context)
                .addMethodParams("from", 0)
                .addMethodParams("type", type)
                .addMethodParams("videoId", String.valueOf(videoId))
                .addMethodParams("clickType", 0)
                .addMethodParams("videoType", videoType)
                .addMethodParams("userId", userId)
                .execute();
    }

    /**
     * No Observable or callback is handled here: ownerId and entrance go to
     * carInfoViolationForResult, and its reply is ignored.
     */
    public static void openCarInfoViolationForResult(Activity activity,int ownerId, int entrance) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("carInfoViolationForResult")
                .addMethodParams("activity", activity)
                .addMethodParams("ownerId", ownerId)
                .addMethodParams("entrance", entrance)
                .execute();
    }

    /**
     * The Activity is sent under key-context, with a hyphen, which news.core must match.
     */
    public static void openRecommendUser(Activity activity) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/news.core")
                .setMethodValue("openRecommendUserActivity")
                .addMethodParams("key-context", activity)
                .execute();
    }

    /**
     * Callback type for the ForResult methods. It receives each Intent that the routed Observable
     * emits, or null from loginGuideForResult and showLoginDialogForResult when the user is
     * already logged in.
     */
    public interface ResultCallback<T> {
        void onResult(T t);
    }

    /**
     * Returns the login dialog's Observable itself, with no logged-in check, so the caller
     * subscribes and owns the subscription. A null reply from the router is returned as null.
     */
    public static io.reactivex.Observable<Intent> observeLoginDialogResult (Activity activity) {
        return (io.reactivex.Observable<Intent>) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/login.core")
                .setMethodValue("showGoLoginDialogResult")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * Opens the message list through MsgCenterService when ModuleServices returns one, and does
     * nothing otherwise.
     */
    public static void notifyServiceContext(Context context) {
        MsgCenterService msgCenterService = ModuleServices.getMsgCenterService();
        if (msgCenterService != null) {
            msgCenterService.openMsgList(context);
        }
    }

    /**
     * The Context is cast to Activity before the call, so passing a non-Activity Context throws
     * ClassCastException. Nothing happens when ModuleServices returns no MsgCenterService.
     */
    public static void startServiceFlow(Context context, String title, String cardInfo, String source) {
        MsgCenterService msgCenterService = ModuleServices.getMsgCenterService();
        if (msgCenterService != null) {
            msgCenterService.startServiceFlow((Activity) context, title, cardInfo, source);
        }
    }

    /**
     * Applies the same Activity cast and null-service guard as startServiceFlow.
     */
    public static void startServiceWithId(Context context, String id) {
        MsgCenterService msgCenterService = ModuleServices.getMsgCenterService();
        if (msgCenterService != null) {
            msgCenterService.startServiceWithId((Activity) context, id);
        }
    }

    /**
     * Also casts to Activity without the router, so it must be called with an Activity Context.
     */
    public static void openWebView(Context context, String url) {
        BPWebViewActivity.start((Activity) context, url);
    }

    /**
     * The Activity is sent to welfare.core under the key "context".
     */
    public static void openMall(Activity context) {
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/welfare.core")
                .setMethodValue("openMallActivity")
                .addMethodParams("context", context)
                .execute();
    }

    /**
     * certiNum and ownerCarNum are ints here; all three numbers go under their own names with the
     * Activity.
     */
    public static void openViolationResultList(Activity activity,int ownerId, int certiNum,int ownerCarNum){
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("openGetViolationResultListActivity")
                .addMethodParams("activity", activity)
                .addMethodParams("ownerId", ownerId)
                .addMethodParams("certiNum", certiNum)
                .addMethodParams("ownerCarNum", ownerCarNum)
                .execute();
    }

    /**
     * The Disposable from autoservice.core is handed to the caller, who owns it and can dispose
     * it. A null reply is returned as null.
     */
    public static io.reactivex.disposables.Disposable skipViolationCandy(Activity activity) {
       return(io.reactivex.disposables.Disposable) Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("violationCandySkip")
                .addMethodParams("activity", activity)
                .execute();
    }

    /**
     * requestCode is forwarded with ownerId and certiNum to onClickDeCertification; nothing is
     * returned.
     */
    public static void deCertify(Activity activity,int ownerId, int certiNum,int requestCode){
        Router.callMethod()
                .setServicePath("ralvadex://draronoApp/autoservice.core")
                .setMethodValue("onClickDeCertification")
                .addMethodParams("activity", activity)
                .addMethodParams("ownerId", ownerId)
                .addMethodParams("certiNum", certiNum)
                .addMethodParams("requestCode", requestCode)
                .execute();
    }
}
