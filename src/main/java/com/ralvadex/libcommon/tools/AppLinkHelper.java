/*
 * Reports an ad click and then routes the link by its scheme: web links open in the in-app
 * WebView, one custom scheme goes through the app router, and another is handed to an external app
 * through an ACTION_VIEW intent. It also reports, as 1 or 0, whether one fixed package is
 * installed.
 */
package com.ralvadex.libcommon.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralvadex.libcommon.webview.WebViewLauncher;
import com.drarono.ssp.ad.AdManager;
import com.drarono.ssp.ad.bean.AdBean;

public class AppLinkHelper {

    /**
     * 打开链接
     */
    public static void openLink(Activity activity, String url, AdBean bean) {
        if (StringUtils.isEmpty(url)) return;
        if (activity == null || activity.isFinishing()) return;
        // The click is reported after the empty-URL and finishing-activity checks but before the
        // scheme test, so a URL that matches no branch is still counted.
        AdManager.getInstance().sendClick(bean);
        // Only the web-scheme test ignores case. The two custom schemes must match exactly.
        if (url.toLowerCase().startsWith("http://") ||
                url.toLowerCase().startsWith("https://")) {
            WebViewLauncher.launchWebView(activity, url);
        } else if (url.startsWith("ralvadex.yicheapp://")) {
            RouterUtils.routeByUri(url).go(activity);
        } else if (url.startsWith("openapp.jdmobile://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Starts the external app in a new task. A missing handler or any other failure is
                // caught and printed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 京东是否安装正常
     */
    public static int isJdInstalled(Context context) {
        return queryJdInstalled(context) ? 1 : 0;
    }

    /**
     * 计算京东是否安装正常
     */
    private static boolean queryJdInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException leaves packageInfo null, which makes the result false.
            packageInfo = packageManager.getPackageInfo("com.jingdong.app.mall", PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return packageInfo != null;
    }
}
