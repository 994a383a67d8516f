/*
 * Helpers that act only while LoginConfig.isDebug is set, writing to Logcat or showing a toast.
 * checkUserId warns through ToastUtils.showIfEnabled whenever UserId is zero or negative.
 */
package app.util;

import android.util.Log;

import com.ralvadex.libcommon.tools.ToastUtils;
import app.util.LoginConfig;
import com.drarono.autoeasy.module.login.data.UserModel;

public class LoginLog {
    public static void logError(final String tab, final String log) {
        if (LoginConfig.isDebug) {
            Log.e(tab, log);
        }
    }
    public static void logMessage(final String msg) {
        if (LoginConfig.isDebug) {
            ToastUtils.show(msg);
        }
    }

    public static void checkUserId(final UserModel userModel) {
        if (userModel.UserId <= 0) {
            ToastUtils.showIfEnabled("userId 不能为空");
        }
    }
}
