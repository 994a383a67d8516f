package com.drarono.ssp.ad;

import android.webkit.WebView;

/**
 * webview广告回调
 */
public abstract class WebViewCallback {
    /**
     *
     * @param id 广告id
     * @param webView 加载成功的组件
     * @param url 广告地址
     */
    public abstract void onWebViewLoaded(int id, WebView webView, String url);

    /**
     *
     * @param id 广告id
     */
    public abstract void onError(int id);
}
