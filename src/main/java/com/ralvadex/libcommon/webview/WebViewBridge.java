/*
 * Connects a hosting WebView page to native app features. The constructor registers a JavaScript
 * interface, and pages are loaded with extra headers and synced cookies. Custom-scheme requests
 * that UrlHandler routes back here open native pickers, share, login, logout or payment flows, and
 * each result is sent back by loading a script that JsBridge builds into the WebView. State shared
 * across calls is the host (nulled by release, after which most callbacks stop at isHostInvalid),
 * the pending file-chooser callbacks held until launchPicker's result arrives, and payManager.
 * onPageStarted asks the page for pay info (tag "11") and onPageLoaded reads a meta tag (tag "0");
 * both answers return through onReceiveJsData.
 */
package com.ralvadex.libcommon.webview;

import app.util.PayRequestWrapper;
import app.util.ResultCallback;
import app.util.WebCookieSync;
import app.util.WebViewHost;
import app.util.JsBridge;
import app.util.ShareNavigator;
import app.util.ShareItemListener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.R;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.services.ModuleServices;
import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.NumberParser;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ActivityResultHelper;
import com.ralvadex.libcommon.tools.LifecycleListener;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.webview.model.RalvadexAppPayInfo;
import com.ralvadex.libcommon.webview.model.RalvadexAppPayResult;
import com.ralvadex.libcommon.webview.model.SimpleCarInfo;
import com.ralvadex.libcommon.webview.model.WebViewShareResult;
import com.ralvadex.libcommon.widgets.loading.DialogHelper;
import com.ralvadex.libshare.model.ExtraBtnType;
import com.ralvadex.libshare.model.ShareRequest;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.drarono.library.ylog.YLog;
import com.drarono.paylibrary.PayCallback;
import com.drarono.paylibrary.PayManager;
import com.drarono.router.Router;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * WebView 桥接引擎
 */
public class WebViewBridge {
    /**
     * Prefixes that isThirdPartyScheme compares against the lowercased URL; the static block below
     * fills them in.
     */
    static final String[] THIRD_PARTY_SCHEMES;
    private final JsBridge jsInterface;
    private PayManager payManager;
    private WebViewHost host;
    /**
     * Pending callback from the older openFileChooser path; it is answered once by launchPicker's
     * result and then set to null.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending callback from onShowFileChooser; launchPicker answers it before the older one, and
     * sendFileResult clears it after answering.
     */
    private ValueCallback<Uri[]> filePathCallbackLollipop;

    static {
        THIRD_PARTY_SCHEMES = new String[]{
                "openapp.jdmobil",
                "alipays",
                "weixin",
                "sinaweibo"
        };
    }

    //URL校验正则表达式
    final Pattern URL_PATTERN = Pattern.compile("(http|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");

    private static final int DEFAULT_TIMEOUT = 10000;
    private static final String SUCCESS_TAG = "1";
    /**
     * Passed as the first argument of every WebViewShareResult that share builds, whatever the
     * outcome.
     */
    private static final String FAILURE_TAG = "0";

    /**
     * Type codes that launchPicker compares against; any other value builds no intent, so nothing
     * is launched.
     */
    private static int CHOOSER_VIDEO = 1;
    private static int CHOOSER_IMAGE = 2;

    /**
     * Headers attached to each loadUrl call that passes them; static, so every bridge instance
     * shares one map, filled once at class initialization.
     */
    static final HashMap<String, String> EXTRA_HEADERS = new HashMap<>();

    static {
        // Runs when the class is first used, so LibCommon.getApplication and DeviceInfoHelper must
        // already be usable at that point.
        String appVer = ResourceUtils2.getVersionName(LibCommon.getApplication());
        EXTRA_HEADERS.put("appver", appVer);
        String devId = DeviceInfoHelper.getInstance().getCachedDeviceId();
        EXTRA_HEADERS.put("devid", devId);
    }

    /**
     * JsBridge receives this instance so page scripts calling "ThirdWebViewJS" can reach methods
     * such as onReceiveJsData; the host's view must exist when the bridge is constructed.
     */
    public WebViewBridge(WebViewHost host) {
        this.host = host;
        jsInterface = new JsBridge(this);
        this.host.getView().addJavascriptInterface(jsInterface, "ThirdWebViewJS");
    }

    /**
     * 打开网页
     */
    public void loadPage(final WebView wv, final String destUrl) {
        // A null view is ignored, so callers can pass a WebView that may already be gone.
        if (wv == null) {
            return;
        }
        // Only a string fully matching URL_PATTERN is loaded as a page, and cookies are synced
        // first so that request carries them; anything else, such as "hello", is shown as plain
        // text.
        if (isValidUrl(destUrl)) {
            syncCookies(wv,destUrl);
            wv.loadUrl(destUrl, EXTRA_HEADERS);
        } else {
            // No encoding is given, so the text is handed to loadData as is, without the extra
            // headers.
            wv.loadData(destUrl, "text/plain", null);
        }

        LogUtils.logDebug("jdoe", "needLoad url : " + destUrl);
    }

    private void syncCookies(WebView wv, String destUrl) {
        WebCookieSync.syncCookies(wv,destUrl);
    }

    /**
     * 拨打电话
     */
    public void dialPhone(Activity activity, String url) {
        // Uses ACTION_CALL with the tel: URI as given; any failure, such as a missing call
        // permission or no handler, is caught and reported only as a toast.
        try {
            Uri number = Uri.parse(url);
            Intent callIntent = new Intent(Intent.ACTION_CALL, number);
            activity.startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(R.string.common_tel_error);
        }
    }

    public boolean shouldOverrideUrl(Activity activity, WebView view, String url) {
        // UrlHandler gets this bridge so it can call back into the handlers below; the returned
        // boolean is its decision on whether the WebView should skip loading the URL.
        return UrlHandler.handleUrl(activity, view, url, this);
    }

    /**
     * 判断是否为京东自定义shceme
     */
    public boolean isJdAppScheme(String url) {
        // Lowercases before the prefix test, so letter case in the scheme does not matter.
        return url.toLowerCase().startsWith("openapp.jdmobile");
    }

    /**
     * 开启车型选择
     */
    public void openSelectCar(final WebView webView, final String url) {
        // Opens the car picker through the router and hands the Intent's "selectCar" string to the
        // page function named by the jscallback query parameter. The view's context must be an
        // Activity for the cast, and errors from the router call are dropped.
        if (webView != null) {
            final Uri uri = Uri.parse(url);
            String serialId = uri.getQueryParameter("serialId");

            ((Observable<Intent>) Router.callMethod().setServicePath("ralvadex://draronoApp/automodel.core")
                    .setMethodValue("openSelectCarBySerialId")
                    .addMethodParams("key_activity", (Activity) webView.getContext())
                    .addMethodParams("key_serialId", uri.getQueryParameter("serialId"))
                    .addMethodParams("key_from", "")
                    .addMethodParams("key_paramKey", "selectCar")
                    .addMethodParams("key_saleState", uri.getQueryParameter("saleState"))
                    .addMethodParams("key_source", uri.getQueryParameter("source"))
                    .execute()).subscribe(new ResultCallback<Intent>() {
                @Override
                public void accept(Intent intent) throws Exception {
                    String saveData = intent.getStringExtra("selectCar");
                    String jsCallback = uri.getQueryParameter("jscallback");
                    // Without a callback name the selection is discarded rather than sent to the
                    // page.
                    if (!TextUtils.isEmpty(jsCallback)) {
                        String jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, saveData);
                        webView.loadUrl(jsRequest, EXTRA_HEADERS);
                    }
                }
            }, new ResultCallback<Throwable>() {
                @Override
                public void accept(Throwable t) throws Exception {

                }
            });
        }
    }

    /**
     * 关闭当前页面
     *
     * @param webView
     */
    public void finishActivity(WebView webView) {
        // Closes only hosts of type BPWebViewActivity that are not already finishing; pages in any
        // other context stay open.
        if (webView != null) {
            if (webView.getContext() != null && webView.getContext() instanceof BPWebViewActivity) {
                Activity activity = (Activity) webView.getContext();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }


    public void onPageStarted(WebView view, String url) {
        // On every page start, injects a script that evaluates getPayInfoForRalvadexApp() and
        // returns the value tagged "11", which onReceiveJsData parses as pay info.
        String script = jsInterface.buildLoadResponseScript("getPayInfoForRalvadexApp()", "11");
        view.loadUrl(script, EXTRA_HEADERS);
    }

    public void scanQrCodeAndLoad(final WebView webView) {
        // The scanned text under "result" goes through loadPage, so a matching URL loads with
        // headers while other text is shown as plain text; scan errors are ignored.
        ShareNavigator.scanQrCode((Activity) webView.getContext()).subscribe(new ResultCallback<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                String url = intent.getStringExtra("result");
                if (!TextUtils.isEmpty(url)) {
                    loadPage(webView, url);
                }
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {

            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param webView
     */
    public void bindPhone(final WebView webView, String url) {
        // redirecturl is read before the bind flow starts; after the flow returns a non-null
        // Intent it is loaded through loadPage. Nothing happens when no login service exists or
        // the router returns null.
        final Uri uri = Uri.parse(url);
        final String redirectUrl = uri.getQueryParameter("redirecturl");
        if (ModuleServices.getLoginService() != null) {
            Observable<Intent> loginResult = (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/login.core")
                    .setMethodValue("goBindPhoneResult")
                    .addMethodParams("activity", (Activity) webView.getContext())
                    .execute();
            if (loginResult != null) {
                loginResult.subscribe(new ResultCallback<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        if (intent != null && webView != null && !TextUtils.isEmpty(redirectUrl)) {
                            loadPage(webView, redirectUrl);
                        }
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        t.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 打开车型选择器
     *
     * @param webView
     */
    public void openCarModelSelector(final WebView webView, final String url) {
        // Opens the car model picker with fixed level 3, sale state 3 and source 1, and reads the
        // result under "SelectCar", with a capital S, unlike openSelectCar.
        if (ModuleServices.getAutoModelService() != null) {
            Observable<Intent> loginResult = (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/automodel.core")
                    .setMethodValue("openCarModel")
                    .addMethodParams("key_activity", (Activity) webView.getContext())
                    .addMethodParams("key_from", "")
                    .addMethodParams("key_paramKey", "SelectCar")
                    .addMethodParams("key_level", 3)
                    .addMethodParams("key_saleState", 3)
                    .addMethodParams("key_source", 1)
                    .execute();
            if (loginResult != null) {
                loginResult.subscribe(new ResultCallback<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        String saveData = intent.getStringExtra("SelectCar");
                        final Uri uri = Uri.parse(url);
                        String jsCallback = uri.getQueryParameter("jscallback");
                        if (!TextUtils.isEmpty(saveData)
                                && !TextUtils.isEmpty(jsCallback)) {
                            // The picker's JSON is parsed with Gson and renamed to the page's
                            // keys; for example the model series name is sent as modelName and the
                            // year as carYear.
                            SimpleCarInfo info = new Gson().fromJson(saveData, SimpleCarInfo.class);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("carId", Integer.valueOf(info.carId));
                            jsonObject.put("carName", info.name);
                            jsonObject.put("modelId", info.mSerierId);
                            jsonObject.put("modelName", info.mSeriesName);
                            jsonObject.put("carYear", info.year);
                            String jsRequest = null;
                            jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, jsonObject.toString());
                            webView.loadUrl(jsRequest, EXTRA_HEADERS);
                        }
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
            }
        }
    }

    /**
     * 打开城市选择器
     *
     * @param webView
     */
    public void openCitySelector(final WebView webView, final String url) {
        // Opens the city picker and reads the result under "SelectProvince"; only its cityId and
        // shortName are passed on, as cityId and cityName.
        if (ModuleServices.getAutoModelService() != null) {
            Observable<Intent> city = (Observable<Intent>) Router.callMethod()
                    .setServicePath("ralvadex://draronoApp/automodel.core")
                    .setMethodValue("openCity")
                    .addMethodParams("key_activity", (Activity) webView.getContext())
                    .addMethodParams("key_from", "")
                    .addMethodParams("key_paramKey", "SelectProvince")
                    .addMethodParams("key_type", 1)
                    .execute();
            if (city != null) {
                city.subscribe(new ResultCallback<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        String saveData = intent.getStringExtra("SelectProvince");
                        final Uri uri = Uri.parse(url);
                        String jsCallback = uri.getQueryParameter("jscallback");
                        if (!TextUtils.isEmpty(saveData)
                                && !TextUtils.isEmpty(jsCallback)) {
                            JSONObject jsonObject = new JSONObject();
                            // Malformed saveData makes this constructor throw JSONException, which
                            // leaves accept without calling the page; optString below returns ""
                            // for missing keys.
                            JSONObject info = new JSONObject(saveData);
                            jsonObject.put("cityId", info.optString("cityId"));
                            jsonObject.put("cityName", info.optString("shortName"));
                            String jsRequest = null;
                            jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, jsonObject.toString());
                            webView.loadUrl(jsRequest, EXTRA_HEADERS);
                        }
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {

                    }
                });
            }
        }
    }

    /**
     * 分享
     *
     * @param webView
     * @param url
     */
    public void share(final WebView webView, String url) throws Exception {
        // Every field comes from the request's query parameters, and each string value is
        // URL-decoded once more after getQueryParameter has decoded it.
        final Uri uri = Uri.parse(url);
        int type = NumberParser.parseInt(uri.getQueryParameter("type"));
        String title = Uri.decode(uri.getQueryParameter("title"));
        String content = Uri.decode(uri.getQueryParameter("text"));
        String netUrl = Uri.decode(uri.getQueryParameter("url"));
        String picUrl = Uri.decode(uri.getQueryParameter("imageurl"));
        String litePath = Uri.decode(uri.getQueryParameter("litePath"));
        String liteId = Uri.decode(uri.getQueryParameter("liteId"));
        int shareType = NumberParser.parseInt(uri.getQueryParameter("shareType"));
        // Lite sharing is turned on only when both liteId and litePath are non-empty.
        boolean lite = !TextUtils.isEmpty(liteId) && !TextUtils.isEmpty(litePath);
        ShareRequest shareRequest = new ShareRequest()
                .title(title)
                .content(content)
                .link(netUrl)
                .imgUrl(picUrl)
                .setLiteApp(lite)
                .setLitePath(litePath)
                .shareType(shareType)
                .appletId(liteId)
                .shareResult(new ShareItemListener() {
                    @Override
                    public void onShareResult(ExtraBtnType itemName, boolean hasShared) {
                        // Reports the share outcome only while the host activity is alive; the
                        // jscallback name is decoded again with decodeUrl before use.
                        if (uri != null && host != null
                                && host.isActivityAlive()) {
                            String jsCallback = uri.getQueryParameter("jscallback");
                            jsCallback = ResourceUtils2.decodeUrl(jsCallback);

                            String channel = channelName(itemName);
                            // Channels that channelName does not map produce no callback to the
                            // page.
                            if (TextUtils.isEmpty(channel)) {
                                return;
                            }

                            // For example, a WECHAT item that was shared gives channel "wxsession"
                            // with hasShared true, serialized by Gson as the callback's argument.
                            WebViewShareResult result = new WebViewShareResult(FAILURE_TAG, channel, hasShared);
                            String resultJson = new Gson().toJson(result);

                            if (!TextUtils.isEmpty(jsCallback)) {
                                String jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, resultJson);
                                LogUtils.logDebug("jsmith", "jsRequest :[" + jsRequest + "]");
                                if (webView != null) {
                                    // This callback loads the script without EXTRA_HEADERS.
                                    webView.loadUrl(jsRequest);
                                }
                            }
                        }
                    }
                });

        // Types 0 to 4 pin the request to one channel; any other value leaves the request without
        // a single channel set.
        switch (type) {
            case 0:
                shareRequest.singleShare(ExtraBtnType.WECHAT);
                break;
            case 1:
                shareRequest.singleShare(ExtraBtnType.WECHAT_MOMENT);
                break;
            case 2:
                shareRequest.singleShare(ExtraBtnType.QQ);
                break;
            case 3:
                shareRequest.singleShare(ExtraBtnType.QZONE);
                break;
            case 4:
                shareRequest.singleShare(ExtraBtnType.WEIBO);
                break;
            default:
                break;
        }
        // The view's context must be an Activity; the log line runs after the request is started.
        shareRequest.excute((Activity) webView.getContext());
        YLog.error("type[%d],title[%s],content[%s],netUrl[%s],picUrl[%s]",
                type, title, content, netUrl, picUrl);
    }

    /**
     * Maps share channels to the names the page expects; null or unlisted channels give "", which
     * share treats as "do not report".
     */
    private String channelName(ExtraBtnType channel) {
        if (channel == null) {
            return "";
        }
        switch (channel) {
            case QQ:
                return "qq";

            case QZONE:
                return "qzone";

            case WEIBO:
                return "sina";

            case WECHAT:
                return "wxsession";

            case WECHAT_MOMENT:
                return "wxtimeline";


            default:
                return "";

        }
    }

    /**
     * 登出
     *
     * @param webView
     * @param url
     */
    public void logout(final WebView webView, String url) throws Exception {
        // jscallback is captured before the logout starts. onStart shows a progress dialog, onStop
        // dismisses it and calls the page with "1", and onRelease dismisses it, shows a failure
        // toast and calls with "0". Without a login service the page is never called back.
        final Uri uri = Uri.parse(url);
        String jsCallback = uri.getQueryParameter("jscallback");
        if (ModuleServices.getLoginService() != null) {
            ModelServiceUtil.doLogout(new LifecycleListener() {
                @Override
                public void onStart() {
                    if (webView != null) {
                        DialogHelper.showDialog(webView.getContext(), ResourceUtils2.getString(R.string.common_tuichu_zhong));
                    }
                }

                @Override
                public void onStop() {
                    if (webView != null) {
                        DialogHelper.dismissDialog(webView.getContext());
                    }
                    if (jsInterface != null) {
                        String jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, "1");
                        YLog.error("jsRequest :[" + jsRequest + "]");
                        if (webView != null) {
                            webView.loadUrl(jsRequest);
                        }
                    }
                }

                @Override
                public void onRelease() {
                    if (webView != null) {
                        DialogHelper.dismissDialog(webView.getContext());
                    }

                    ToastUtils.show(ResourceUtils2.getString(R.string.common_tuichu_shibai));
                    if (jsInterface != null) {
                        String jsRequest = jsInterface.buildCallScriptWithArgs(jsCallback, "0");
                        YLog.error("jsRequest :[" + jsRequest + "]");
                        if (webView != null) {
                            webView.loadUrl(jsRequest);
                        }
                    }
                }
            });
        }

    }

    /**
     * 打开Webview
     *
     * @param webView
     * @param url
     */
    public void openWebView(final WebView webView, String url) {
        // The target URL and webviewType come from the query; a missing or non-numeric type keeps
        // mode 0, while webviewType=2 gives mode 2. Any failure, including a non-Activity context,
        // is caught and only printed.
        try {
            Uri uri = Uri.parse(url);
            String decodeUrl = uri.getQueryParameter("url");
            decodeUrl = Uri.decode(decodeUrl);
            String webViewType = uri.getQueryParameter("webviewType");
            webViewType = Uri.decode(webViewType);
            int mode = 0;
            if (!TextUtils.isEmpty(webViewType)) {
                try {
                    mode = Integer.parseInt(webViewType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            WebViewLauncher.launchWebViewWithRequest((Activity) webView.getContext(), decodeUrl, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录并重定向
     *
     * @param webView
     * @param url
     */
    public void loginAndRedirect(final WebView webView, String url) throws Exception {
        // If the user is already logged in, redirecturl loads at once when it is present and the
        // method returns; otherwise it loads after the login flow returns a non-null Intent.
        final Uri uri = Uri.parse(url);
        final String redirectUrl = uri.getQueryParameter("redirecturl");
        if (ModuleServices.getLoginService() != null) {
            if (ModelServiceUtil.isLogin()) {
                if (!TextUtils.isEmpty(redirectUrl)) {
                    loadPage(webView, redirectUrl);
                }
                return;
            }
            Observable<Intent> loginResult = ModelServiceUtil.doLoginWithResult((Activity) webView.getContext());
            if (loginResult != null) {
                loginResult.subscribe(new ResultCallback<Intent>() {
                    @Override
                    public void accept(Intent intent) throws Exception {
                        if (intent != null && webView != null && !TextUtils.isEmpty(redirectUrl)) {
                            loadPage(webView, redirectUrl);
                        }
                    }
                }, new ResultCallback<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        t.printStackTrace();
                    }
                });
            }
        }
    }

    public boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Matcher matcher = URL_PATTERN.matcher(url);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * js返回结果到客户端接收函数
     *
     * @param msg
     * @param tag
     */
    public void onReceiveJsData(final String msg, String tag) {
        // Entry point for values the page returns through JsBridge; the tag picks the handling:
        // "11" for pay info, "0" for the custom meta content, and anything else is ignored.
        YLog.error("onReceiveJsData-msg=" + msg + "|tag=" + tag);
        if (isHostInvalid()) {
            return;
        }
        switch (tag) {
            case "11":
                RalvadexAppPayInfo ralvadexAppPayInfo = null;
                try {
                    ralvadexAppPayInfo = new Gson().fromJson(msg, RalvadexAppPayInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The host is checked again after parsing; a message that fails to parse also ends
                // here.
                if (isHostInvalid() || ralvadexAppPayInfo == null) {
                    return;
                }
                // payType 1 goes to startAliPay and 2 to startWeChatPay; any other value is
                // dropped.
                if (ralvadexAppPayInfo.payType == 1) {
                    startAliPay(ralvadexAppPayInfo, msg);
                } else if (ralvadexAppPayInfo.payType == 2) {
                    startWeChatPay(ralvadexAppPayInfo, msg);
                }
                break;
            case "0":
                // A local copy keeps the host for the posted lambda even if release nulls the
                // field afterwards; posting moves dispatchCustomMeta onto the UI thread whatever
                // thread delivered the value.
                final WebViewHost page = host;
                page.getActivity().runOnUiThread(() -> page.dispatchCustomMeta(msg));
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the shared PayManager instance with the activity, type and payCallback. The nested
     * payInfo string is then parsed again as RalvadexAppPayInfo to fill the PayReq fields; if that
     * parse fails it returns after the manager has already been set up.
     */
    private void startWeChatPay(RalvadexAppPayInfo ralvadexAppPayInfo, String msg) {
        payManager = PayManager.getInstance();
        payManager.setActivity(host.getActivity());
        payManager.setPayType(ralvadexAppPayInfo.payType);
        payManager.setCallback(payCallback);

        PayRequestWrapper requestWrapper = new PayRequestWrapper();
        RalvadexAppPayInfo payInfo = null;
        try {
            payInfo = new Gson().fromJson(ralvadexAppPayInfo.payInfo, RalvadexAppPayInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (payInfo == null) {
            return;
        }
        PayReq payReq = new PayReq();
        payReq.packageValue = payInfo.packagevalue;
        payReq.appId = payInfo.appid;
        payReq.nonceStr = payInfo.noncestr;
        payReq.partnerId = payInfo.partnerid;
        payReq.prepayId = payInfo.prepayid;
        payReq.sign = payInfo.sign;
        payReq.timeStamp = payInfo.timestamp;
        requestWrapper.payReq = payReq;

        payManager.pay(ralvadexAppPayInfo.payType, requestWrapper);
    }

    /**
     * Unlike the type 2 path, the payInfo string is passed to the manager as the request payload
     * without being parsed.
     */
    private void startAliPay(RalvadexAppPayInfo ralvadexAppPayInfo, String msg) {
        payManager = PayManager.getInstance();
        payManager.setActivity(host.getActivity());
        payManager.setPayType(ralvadexAppPayInfo.payType);
        payManager.setCallback(payCallback);

        PayRequestWrapper requestWrapper = new PayRequestWrapper();
        requestWrapper.payReq = ralvadexAppPayInfo.payInfo;

        payManager.pay(ralvadexAppPayInfo.payType, requestWrapper);
    }

    /**
     * Only onPayResult reports to the page: the result code goes into payType and the SDK's raw
     * result into sdkResult, and both are sent as JSON to the page function
     * setPayResultForRalvadexApp. The other callbacks do nothing.
     */
    private PayCallback payCallback = new PayCallback() {
        @Override
        public void onPayStart(int payType) {

        }

        @Override
        public void onPayProgress(int progress, String msg) {

        }

        @Override
        public void onPayResult(int resultCode, String result) {
            RalvadexAppPayResult payResult = new RalvadexAppPayResult();
            payResult.payType = resultCode;
            payResult.sdkResult = result;

            // Stays empty if serialization fails, so the page is still called, with an empty
            // argument.
            String resultJson = "";
            try {
                resultJson = new Gson().toJson(payResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String jsRequest = jsInterface.buildCallScriptWithArgs("setPayResultForRalvadexApp", resultJson);
            // The script is built first but loaded only while the host is still alive.
            if (isHostInvalid()) {
                return;
            }
            host.getView().loadUrl(jsRequest, EXTRA_HEADERS);
        }

        @Override
        public void onPayCancel(int code) {

        }

        @Override
        public void onPayFail(int code, String error) {

        }
    };

    /**
     * The host is checked before posting and again inside the Runnable, since release may null it
     * in between. A blank URL makes the host go back instead of loading.
     */
    private void openUrlOnUiThread(String url) {
        if (isHostInvalid()) {
            return;
        }

        host.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isHostInvalid()) {
                    return;
                }

                if (!ResourceUtils2.isBlank(url)) {
                    host.loadUrl(url);
                } else {
                    host.goBack();
                }

            }
        });
    }

    /**
     * True once release has run or the host activity is no longer alive; most asynchronous
     * callbacks stop here.
     */
    private boolean isHostInvalid() {
        return host == null || !host.isActivityAlive();
    }

    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        filePathCallbackLollipop = filePathCallback;

        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length != 0 && fileChooserParams.getAcceptTypes()[0].toLowerCase().contains("video")) {
            launchPicker(CHOOSER_VIDEO);
        } else {
            launchPicker(CHOOSER_IMAGE);
        }
    }

    /**
     * Older chooser entry point; it makes the same video-or-image choice based on acceptType.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        this.filePathCallback = filePathCallback;

        if (!TextUtils.isEmpty(acceptType) && acceptType.toLowerCase().contains("video")) {
            launchPicker(CHOOSER_VIDEO);
        } else {
            launchPicker(CHOOSER_IMAGE);
        }
    }

    /**
     * A null value becomes an empty array, which tells the WebView the choice was cancelled;
     * clearing the field means each request is answered only once.
     */
    @TargetApi(21)
    private void sendFileResult(Uri value) {
        if (filePathCallbackLollipop == null) {
            return;
        }
        Uri[] result = value == null ? new Uri[]{} : new Uri[]{value};
        filePathCallbackLollipop.onReceiveValue(result);
        filePathCallbackLollipop = null;
    }

    /**
     * Builds a single-selection image gallery intent, or a video camera intent, and starts it for
     * a result. The first selected file is returned as a file URI to whichever callback is
     * pending, while an empty selection or an error returns null. Without a host or activity
     * nothing launches, and the pending callback is left unanswered.
     */
    private void launchPicker(int type) {
        if (host == null) {
            return;
        }

        if (host.getActivity() == null) {
            return;
        }

        Intent intent = null;
        if (type == CHOOSER_IMAGE) {

            intent = com.luck.picture.lib.PictureSelector.create(host.getActivity())
                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                    .selectionMode(1)
                    .O0000o0o(true)
                    .O0000o0(true)
                    .O0000Ooo(true)
                    .O0000OoO(true)
                    .O000000o();
        } else if (type == CHOOSER_VIDEO) {
            intent = com.luck.picture.lib.PictureSelector.create(host.getActivity())
                    .openCamera(com.luck.picture.lib.config.PictureMimeType.ofVideo())
                    .O000000o();
        }

        if (intent != null) {
            ActivityResultHelper.startForResult(host.getActivity(), intent).subscribe(new ResultCallback<Intent>() {
                @Override
                public void accept(Intent intent) throws Exception {
                    List<LocalMedia> list = com.luck.picture.lib.PictureSelector.obtainMultipleResult(intent);
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        // Only the first item is used, even if the picker returns more.
                        String path = list.get(0).getPath();
                        Uri fileUri = Uri.fromFile(new File(path));
                        if (filePathCallbackLollipop != null) {
                            sendFileResult(fileUri);
                        } else if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(fileUri);
                            filePathCallback = null;
                        }
                    } else {
                        if (filePathCallbackLollipop != null) {
                            sendFileResult(null);
                        } else if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                    }
                }
            }, new ResultCallback<Throwable>() {
                @Override
                public void accept(Throwable t) throws Exception {
                    if (filePathCallbackLollipop != null) {
                        sendFileResult(null);
                    } else if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            });
        }
    }

    /**
     * After this, JsBridge callbacks are cleared, the pay manager is released and host is null, so
     * any result that arrives later stops at isHostInvalid.
     */
    public void release() {
        if (jsInterface != null) {
            jsInterface.clearCallback();
        }
        if (payCallback != null) {
            payCallback = null;
        }
        if (payManager != null) {
            payManager.release();
        }
        host = null;
    }

    /**
     * Runs after each page load to read the page's custom meta tag.
     */
    public void onPageLoaded(WebView view, String url) {
        injectCustomMeta(view);
    }

    private void injectCustomMeta(WebView view) {
        if (jsInterface == null) {
            return;
        }

        if (view == null) {
            return;
        }

        // The content of the meta tag named RalvadexCustom is returned tagged "0", which
        // onReceiveJsData passes to the host's dispatchCustomMeta; querySelector yields null on
        // pages without that tag.
        String script = jsInterface.buildLoadResponseScript("document.querySelector('meta[name=\"RalvadexCustom\"]').getAttribute('content')", "0");
        view.loadUrl(script);
    }

    /**
     * Starts an ACTION_VIEW intent in a new task with CLEAR_TOP. It returns true even when
     * starting fails, so the caller treats the URL as handled.
     */
    public boolean openExternalIntent(Activity activity, String redirectUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isThirdPartyScheme(String targetUrl) {
        for (String scheme : THIRD_PARTY_SCHEMES) {
            if (targetUrl.toLowerCase().startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }
}
