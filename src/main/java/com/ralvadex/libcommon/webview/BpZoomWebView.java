/*
 * A BpWebView whose settings allow pinch zoom. It replaces initSettings, which the BpWebView
 * constructor reaches through init, and repeats the base settings except for zoom. Zoom is
 * supported, built-in zoom gestures are on with the on-screen buttons hidden, and both scroll bars
 * are hidden. It installs the same inherited BpChromeClient, BpWebViewClient and download handling
 * as the base class.
 */
package com.ralvadex.libcommon.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

import com.ralvadex.libcommon.config.finals.StoragePaths;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.library.ylog.YLog;

public class BpZoomWebView extends BpWebView {
    public BpZoomWebView(Context context) {
        super(context);
        // init has already run once from the BpWebView constructor, which dispatches to this
        // initSettings. This call runs both again, so the settings, clients and delegate are
        // replaced by fresh ones; the other two constructors do the same.
        init();
    }

    public BpZoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BpZoomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void initSettings() {
        WebSettings settings = getSettings();
        try {
            settings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        String cachePath = StoragePaths.getInternalCachePath(getContext());
        settings.setDomStorageEnabled(true);
        // Same 4,194,304-byte application cache as the base class.
        settings.setAppCacheMaxSize(1024 * 1024 * 4);
        settings.setAppCachePath(cachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pages are always fetched from the network, as in the base class.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        this.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        this.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        setWebChromeClient(new BpChromeClient());
        setWebViewClient(new BpWebViewClient());
        // Same handling as the base class: the URL goes to any activity that can view it, and
        // nothing happens otherwise.
        setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (ResourceUtils2.canResolveIntent(intent)) {
                        try {
                            getActivity().startActivity(intent);
                        } catch (Throwable ex) {
                            YLog.error(ex);
                        }
                    }
                }
            }
        });
    }
}
