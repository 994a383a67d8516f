/*
 * Static entry points for showing a URL, either by starting BPWebViewActivity or by creating a
 * BpWebViewFragment. launchWebViewForResult uses the zoomed start variant, while
 * launchWebViewWithRequest uses the plain one; both pass requestCode through.
 */
package com.ralvadex.libcommon.webview;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class WebViewLauncher {

    public static void launchWebView(Activity activity, String url) {
        BPWebViewActivity.start(activity, url);
    }

    public static void launchWebViewForResult(Activity activity, String url, int requestCode) {
        BPWebViewActivity.startZoomedWithType(activity, url, requestCode);
    }

    public static void launchWebViewWithRequest(Activity activity, String url, int requestCode) {
        BPWebViewActivity.startWithType(activity, url, requestCode);
    }

    public static Fragment createFragment(String url) {
        return BpWebViewFragment.newInstance(url);
    }

    public static Fragment createZoomFragment(String url) {
        return BpWebViewFragment.newZoomInstance(url);
    }
}
