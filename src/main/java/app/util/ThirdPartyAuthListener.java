/*
 * A base listener for the social SDK's authorization results for WeChat, QQ and Weibo. It shows a
 * loading dialog when authorization starts, hides it on every outcome, checks the returned user
 * map, and passes the id, name, icon and, for Weibo, the access token to a hook for each platform.
 * Subclasses must implement the WeChat hook; the QQ and Weibo hooks do nothing unless overridden.
 * setActivity must be called before authorization begins, or every dialog step is skipped because
 * the activity checks fail.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarono.autoeasy.module.login.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class ThirdPartyAuthListener implements UMAuthListener {

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (!isActivityAlive(activity)) return;
        LoginDialogs.showLoading((Context) activity, ResourceUtils2.getString(R.string.login_dialog_loading_please_wait));
        //0.5秒后自动关闭加载框
        Timer timer = new Timer();
        // Each start creates a new Timer, and its task runs on that timer's own thread rather than
        // the UI thread.
        timer.schedule(new DismissDialogTask(activity), 500);
    }

    private static class DismissDialogTask extends TimerTask {

        /**
         * Held weakly so the pending task does not keep a closed screen alive; run returns early
         * if the activity is gone or finishing.
         */
        private WeakReference<Activity> activityRef;

        public DismissDialogTask(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            LoginDialogs.hideLoading(activityRef.get());
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (isActivityAlive(activity)) {
            LoginDialogs.hideLoading(activity);
        }
        // Only action code 2 is accepted; a null map or any other code shows the generic
        // authorization-failure toast and stops.
        if (map == null || i != 2) {
            ToastUtils.show(R.string.login_error_authorization_failure);
            return;
        }
        final String openId = map.get("uid");
        final String userName = map.get("name");
        final String userIcon = map.get("iconurl");
        final String accessToken = map.get("accessToken");
        // Weibo also needs accessToken, while the other platforms need only uid and name. The icon
        // may be empty, so a QQ map with uid and name but no iconurl still passes.
        if (share_media == SHARE_MEDIA.SINA) {
            if (CharSequences.isEmpty(openId) || CharSequences.isEmpty(userName) || CharSequences.isEmpty(accessToken)) {
                showLoginFailure(share_media);
                return;
            }
        } else if (CharSequences.isEmpty(openId) || CharSequences.isEmpty(userName)) {
            showLoginFailure(share_media);
            return;
        }
        // A platform other than these three passes the checks above and then reaches no hook.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            onWeChatAuthorized(openId, userName, userIcon);
        } else if (share_media == SHARE_MEDIA.QQ) {
            onQqAuthorized(openId, userName, userIcon);
        } else if (share_media == SHARE_MEDIA.SINA) {
            onWeiboAuthorized(openId, userName, userIcon, accessToken);
        }
    }

    private void showLoginFailure(SHARE_MEDIA share_media) {
        String loginName = "";
        // Each matching platform formats the same failure string with its own display name.
        if (share_media == SHARE_MEDIA.TENCENT || share_media == SHARE_MEDIA.QQ) {
            loginName = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, ResourceUtils2.getString(R.string.login_third_qq));
        }

        if (share_media == SHARE_MEDIA.WEIXIN) {
            loginName = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, ResourceUtils2.getString(R.string.login_third_wechat));
        }

        if (share_media == SHARE_MEDIA.SINA) {
            loginName = ResourceUtils2.getFormattedString(R.string.login_error_login_failure, ResourceUtils2.getString(R.string.login_third_weibo));
        }

        ToastUtils.show(loginName);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        if (isActivityAlive(activity)) {
            LoginDialogs.hideLoading(activity);
        }
        // The code and message are joined with no separator, so code 1 with message "timeout"
        // gives "1timeout". The generic failure toast follows either way.
        ToastUtils.showIfEnabled(i + throwable.getMessage());
        ToastUtils.show(R.string.login_error_authorization_failure);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        if (isActivityAlive(activity)) {
            LoginDialogs.hideLoading(activity);
        }
        ToastUtils.show(R.string.login_error_authorization_cancel);
    }

    public abstract void onWeChatAuthorized(String openId, String userName, String userIcon);

    public void onWeiboAuthorized(String openId, String userName, String userIcon, String accessToken) {

    }

    public void onQqAuthorized(String openId, String userName, String userIcon) {

    }

    /**
     * A null or finishing activity counts as not alive; every dialog call checks this first.
     */
    protected boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
