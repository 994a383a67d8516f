/*
 * Launches a WeChat mini program by user name and path through the WeChat open SDK. It first
 * checks with the package manager that the WeChat package is installed and shows a toast if it is
 * not. Exceptions from the SDK calls are logged at verbose level instead of being thrown.
 */
package com.ralvadex.libcommon.tools;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libshare.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.library.ylog.YLog;

public class WxMiniProgramUtils {
    public static void openMiniProgram(Application application, String username, String url) {
        if (!isWeChatInstalled()) {
            ToastUtils.show(R.string.share_nin_wei_anzhuang_wx);
            return;
        }
        try {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = username;
            req.path = url;
            // Always requests the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            msgApi.sendReq(req);
        } catch (Exception e) {
            YLog.verbose("跳转小程序异常--" + e.toString());
        }
    }

    public static boolean isWeChatInstalled() {
        return isPackageInstalled("com.tencent.mm");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent; catching it leaves
     * packageInfo null, so the method returns false instead of propagating the exception.
     */
    private static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = LibCommon.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
