/*
 * Shows a verification page in a full-screen dialog hosting a BridgeWebView, guarded by a
 * 15-second TimeoutTask. showVerify shows and then hides the new VerifyDialog so that onCreate
 * loads the page. The page's bridge calls drive the rest: "ready" reveals the dialog and cancels
 * the timer. The loading dialog, timer and verify dialog fields are shared with the handlers and
 * with DialogResponseCallback, whose cancel and error paths dismiss and clear them.
 */
package com.bratanix;

import com.g.bratanix.util.DeviceUtils;
import app.util.FeedbackSender;
import app.util.GyConfig;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.g.bratanix.jsbridge.BridgeWebView;
import com.g.bratanix.jsbridge.DefaultBridgeHandler;
import com.g.bratanix.widget.LoadingDialog;

import java.util.Calendar;
import java.util.Timer;

public class VerifyManager {


    static final String TAG = VerifyManager.class.toString();

    /**
     * Does nothing while a loading dialog is already showing; otherwise it replaces the field with
     * a new one, which showVerify checks.
     */
    public final void showLoading(Context context) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            loadingDialog = new LoadingDialog(context, R.style.translationTheme);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Reports error 10006 with its fixed message; a null callback makes this a no-op.
     */
    private static void handleError(Exception exception, BaseCallback baseCallback) {
        if (baseCallback != null) {
            baseCallback.errorWith(10006, "网络请求异常");
        }
    }

    /**
     * Returns the start of the current hour in epoch milliseconds, so 14:37:22.845 becomes
     * 14:00:00.000. The division and multiplication drop the milliseconds that the two set calls
     * leave in place.
     */
    public static long getRoundedTime() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        return (instance.getTimeInMillis() / 1000) * 1000;
    }

    /**
     * Shared with DialogResponseCallback.dismissAll, which dismisses and nulls each one, and with
     * ReadyHandler and CancelHandler.
     */
    LoadingDialog loadingDialog;
    Timer timeoutTimer;
    VerifyDialog verifyDialog;

    public final class VerifyDialog extends AlertDialog implements View.OnClickListener {
        // the enclosing manager, reached by the bridge handlers
        final VerifyManager outer = VerifyManager.this;
        DialogResponseCallback callback;
        /**
         * A non-empty value selects nonSense=1 in the page URL and is delivered once to the page
         * through getVCode.
         */
        String pendingMessage;


        public VerifyDialog(Context context, int themeResId, String message, DialogResponseCallback callback) {
            super(context, themeResId);
            this.pendingMessage = message;
            this.callback = callback;
        }

        @Override
        protected final void onCreate(Bundle bundle) {
            try {
                super.onCreate(bundle);
                setContentView(R.layout.dialog);
                BridgeWebView webView = (BridgeWebView) findViewById(R.id.webview);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setDefaultHandler(new DefaultBridgeHandler());
                // Each name must match what the page calls. Each handler keeps this dialog so it
                // can reach the callback and the manager.
                webView.registerHandler("getVCode", new VCodeHandler(this));
                webView.registerHandler("ready", new ReadyHandler(this));
                webView.registerHandler("startCatchSensor", new SensorCatchHandler(this));
                webView.registerHandler("getSensorInfo", new SensorInfoHandler(this));
                webView.registerHandler("getBaseInfo", new BaseInfoHandler(this));
                webView.registerHandler("vertifyComplete", new VerifyCompleteHandler(this));
                webView.registerHandler("cancel", new CancelHandler(this));
                // With an empty message and host H, the URL is H/vcode/mobile/?nonSense=0&t=
                // followed by getRoundedTime's value, so t changes once per hour.
                String baseUrl=TextUtils.isEmpty(pendingMessage)?GyConfig.getBusinessHost() + "/vcode/mobile/?nonSense=0&t=" + getRoundedTime():
                        GyConfig.getBusinessHost() + "/vcode/mobile/?nonSense=1&t=" + getRoundedTime();
                webView.loadUrl(baseUrl);
            } catch (Exception e) {
                handleError(e, callback);
            }
        }

        @Override
        public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
            // Back reports 10015 like the page's cancel, then default key handling still runs.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                FeedbackSender.submitFeedback("10015");
                // Goes through DialogResponseCallback.onError, which dismisses the dialogs and
                // cancels the timer while it still holds its manager.
                if (callback != null) {
                    callback.errorWith(10015, "");
                }
            }
            return super.onKeyDown(keyCode, keyEvent);
        }

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * 验证码展示
     *
     * @param callback 回调
     */
    public final void showVerify(Context context, String message, DialogResponseCallback callback) {
        // When getNetworkType returns -1, the flow ends at once with error 10006 and no dialog or
        // timer.
        if (DeviceUtils.getNetworkType(context) == -1) {
            callback.errorWith(10006, "网络请求异常");
            return;
        }
        try {
            // Proceeds when dismissOnFinish is off, or when it is on and a loading dialog is
            // showing. With dismissOnFinish on and no visible loading dialog, the flow ends in
            // error 10015 below.
            if (!callback.dismissOnFinish || (loadingDialog != null && loadingDialog.isShowing())) {
                try {
                    TimeoutTask task = new TimeoutTask(this, callback);
                    timeoutTimer = new Timer();
                    timeoutTimer.schedule(task, 15000);
                } catch (Exception e) {
                }

                verifyDialog = new VerifyDialog(context, R.style.translationTheme, message, callback);
                // show creates the window and runs onCreate, which starts loading the page; hide
                // keeps it invisible until ReadyHandler calls show again.
                verifyDialog.show();
                verifyDialog.hide();
                Window window = verifyDialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The window fills the screen in both directions.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
                return;
            }
            callback.errorWith(10015, "");
        } catch (Exception e) {
            // Exceptions from the dialog setup end as error 10006 through handleError.
            handleError(e, callback);
        }
    }
}
