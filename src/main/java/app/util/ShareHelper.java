/*
 * Starts third-party login through the UMeng share SDK. It builds a UMShareAPI configured to
 * require authorization when fetching user info, then requests platform user info into the given
 * listener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarono.autoeasy.module.login.R;

public class ShareHelper {
    public static UMShareAPI createShareApi(Context context) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareApi = UMShareAPI.get(context);
        umShareApi.setShareConfig(config);
        return umShareApi;
    }


    public static void authorize(Activity activity, SHARE_MEDIA sharePlatform, ThirdPartyAuthListener listener) {
        // A null or finishing activity returns without calling the listener.
        if (!isActivityAlive(activity)) {
            return;
        }
        listener.setActivity(activity);
        Context context = activity.getApplicationContext();
        UMShareAPI umShareApi = ShareHelper.createShareApi(context);
        boolean isSinaWeibo = sharePlatform == SHARE_MEDIA.SINA;
        boolean isInstalled = umShareApi.isInstall(activity, sharePlatform);
        // Sina Weibo proceeds even when its app is not installed; other platforms need their app,
        // otherwise a dialog shows the QQ tip for QQ and the WeChat tip for every other platform.
        if (isSinaWeibo || isInstalled) {
            umShareApi.getPlatformInfo(activity, sharePlatform, listener);
        } else {
            String tip = ResourceUtils2.getString(
                    sharePlatform == SHARE_MEDIA.QQ ? R.string.login_error_please_install_qq : R.string.login_error_please_install_wechat
            );
            LoginDialogs.showDialog(activity, tip);
        }
    }


    private static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

}
