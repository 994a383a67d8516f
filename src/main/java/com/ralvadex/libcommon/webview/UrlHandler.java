/*
 * Decides what a WebView should do with a URL it is about to load, and returns whether that URL
 * was consumed here. handleUrl checks schemes in a fixed order. Tel links go to the dialer,
 * app-scheme URLs go to a WebViewBridge action or the router, fusion URLs go to JsBridge, and
 * third-party schemes open an external app. Page URLs only get their cookies synced and return
 * false, so the WebView loads them itself. An app-scheme URL marked isneedlogin=1 while the login
 * check fails first runs the login guide through the router, and the URL is replayed only from its
 * success callback.
 */
package com.ralvadex.libcommon.webview;

import app.util.JsBridge;
import app.util.ResultCallback;
import app.util.SchemeUrls;
import app.util.WebCookieSync;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ralvadex.libcommon.tools.RouterUtils;
import com.drarono.router.Router;

import io.reactivex.Observable;

/**
 * @Des Loading Url Handler
 */
public class UrlHandler {
    /**
     * Returns true when the WebView must not load the URL itself. Returns false for empty URLs,
     * for page URLs, for unrecognised schemes and when app-scheme handling throws.
     */
    public static boolean handleUrl(Activity context, final WebView webView, final String url, final WebViewBridge webViewBridge) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("tel:")) {
            webViewBridge.dialPhone(context, url);
            return true;
        } else if (SchemeUrls.isAppScheme(url)) {
            try {
                Uri uri = Uri.parse(url);
                // Both conditions must hold: the query value of isneedlogin is exactly "1" and the
                // router's checkLogin call returns false. Otherwise dispatch continues with the
                // scheme checks below.
                if (TextUtils.equals(uri.getQueryParameter("isneedlogin"), "1") && !(boolean) Router.callMethod().setServicePath("ralvadex://draronoApp/login.core").setMethodValue("checkLogin").execute()) {
                    // The login guide comes back as an Observable of Intent. Its error callback
                    // does nothing, so a failure leaves the page unchanged.
                    Observable<Intent> observable = (Observable) Router.callMethod().setServicePath("ralvadex://draronoApp/login.core").setMethodValue("goLoginGuideResult").addMethodParams("activity", context).execute();
                    if (observable != null) {
                        observable.subscribe(new ResultCallback<Intent>() {
                            @Override
                            public void accept(Intent intent) throws Exception {
                                if (webView != null) {
                                    // After login, the same URL is loaded in the WebView if the
                                    // bridge accepts it as a page URL. Otherwise it is routed
                                    // natively with the WebView's context.
                                    if (webViewBridge.isValidUrl(url)) {
                                        webView.loadUrl(url);
                                    } else {
                                        RouterUtils.routeByUri(url).go(webView.getContext());
                                    }
                                }
                            }
                        }, new ResultCallback<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // errors are ignored
                            }
                        });
                    }
                    // Returns true at once, before login finishes, so the WebView never loads this
                    // URL itself. A null observable also ends here with nothing done.
                    return true;
                }

                // Most checks test only the scheme-specific part, but isPayUrl receives the full
                // URL. The first match in this order wins, and anything unmatched falls back to
                // the router.
                String urlChild = SchemeUrls.getSchemeSpecificPart(url);
                if (SchemeUrls.isLoginUrl(urlChild)) {
                    //登录
                    webViewBridge.loginAndRedirect(webView, url);
                } else if (SchemeUrls.isCommWebviewUrl(urlChild)) {
                    //网页
                    webViewBridge.openWebView(webView, url);
                } else if (SchemeUrls.isBindPhoneUrl(urlChild)) {
                    //绑定手机号
                    webViewBridge.bindPhone(webView, url);
                } else if (SchemeUrls.isPayUrl(url)) {
                    // H5支付
                    webViewBridge.onPageStarted(webView, url);
                } else if (SchemeUrls.isLoginBindPhoneUrl(urlChild)) {
                    //登录绑定手机号
                    webViewBridge.loginAndRedirect(webView, url);
                } else if (SchemeUrls.isQrCodeUrl(urlChild)) {
                    webViewBridge.scanQrCodeAndLoad(webView);
                } else if (SchemeUrls.isQuitLoginUrl(urlChild)) {
                    webViewBridge.logout(webView, url);
                } else if (SchemeUrls.isShareUrl(urlChild)) {
                    webViewBridge.share(webView, url);
                } else if (SchemeUrls.isProvinceSelectUrl(urlChild)) {
                    webViewBridge.openCitySelector(webView, url);
                } else if (SchemeUrls.isSelectCarByBrandUrl(urlChild)) {
                    webViewBridge.openCarModelSelector(webView, url);
                } else if (SchemeUrls.isSelectCarBySerialUrl(urlChild)) {
                    webViewBridge.openSelectCar(webView, url);
                } else if (SchemeUrls.isCloseWebPageUrl(urlChild)) {
                    webViewBridge.finishActivity(webView);
                } else {
                    RouterUtils.routeByUri(url).go(webView.getContext());
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from parsing, the router or a bridge call is printed and reported
                // as not handled.
                return false;
            }
        } else if (url.startsWith("fusion://")) {
            JsBridge.dispatchUrl(url, webView);
            return true;
        } else if (webViewBridge.isThirdPartyScheme(url)) {
            //如果有第三方的协议 则唤起相应外部应用
            webViewBridge.openExternalIntent(context, url);
            return true;
        } else if (webViewBridge.isValidUrl(url)) {
            //如果是 子网页协议   则根据主网页的cookie 同步子网页的cookie
            WebCookieSync.syncCookies(webView, url);
            // Returns false after the cookie sync, so the WebView loads the page with the synced
            // cookies.
            return false;
        }
        return false;
    }
}
