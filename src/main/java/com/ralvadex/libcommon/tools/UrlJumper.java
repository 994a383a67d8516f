package com.ralvadex.libcommon.tools;

import android.app.Activity;

import com.ralvadex.libcommon.webview.WebViewLauncher;

public class UrlJumper {
    public static void openUrl(Activity activity, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (url.startsWith("sampleapp://")) {
            RouterUtils.routeByUri(url).go(activity);
        } else {
            WebViewLauncher.launchWebView(activity, url);
        }
    }
}
