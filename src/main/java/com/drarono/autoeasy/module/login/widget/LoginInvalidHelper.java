/*
 * Shows one "login invalid" dialog over the current top activity, offering to cancel or to log in
 * again. show() takes the tracked top activity and posts the work to the main looper, where
 * showDialogSafely checks the shared static flag before and inside a class lock, then calls
 * showDialog. showDialog sets the flag, logs a page view and builds a two-button dialog. Each
 * button and the dismiss listener clear the flag, so the next show() call can display the dialog
 * again.
 */
package com.drarono.autoeasy.module.login.widget;

import app.util.LoginEventTracker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.ralvadex.libcommon.ActivityTracker;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;

public class LoginInvalidHelper {
    /**
     * Shared by every call: true from the moment showDialog starts until the dialog goes away, so
     * repeated show() calls do not stack duplicate dialogs.
     */
    private static boolean dialogShowing = false;

    public static void show() {
        Activity activity = getTopActivity();
        if (null == activity) return;
        // The activity is captured now, but the dialog is built later on the main thread; when no
        // activity is tracked, nothing is posted and the call is a no-op.
        new Handler(Looper.getMainLooper()).post(() -> showDialogSafely(activity));
    }

    private static void showDialogSafely(Activity activity) {
        if (!dialogShowing) {
            // The flag is checked again under the lock, so two calls that both passed the first
            // check still produce only one dialog.
            synchronized (LoginInvalidHelper.class) {
                if (!dialogShowing) {
                    showDialog(activity);
                }
            }
        }
    }

    private static void showDialog(Activity activity) {
        // Set before the dialog is built. It is cleared again whenever the dialog is dismissed,
        // however that happens.
        dialogShowing = true;
        LoginEventTracker.trackReLoginPageView();
        Dialog loginDialog = DialogBuilder.create()
                .setMessage(ResourceUtils2.getString(R.string.login_invalid_tips))
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return  ResourceUtils2.getString(R.string.login_cancel);
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                LoginEventTracker.trackCancelLogin();
                                dialog.dismiss();
                                dialogShowing = false;
                            }
                        };
                    }
                }, new DialogItem() {
                    @Override
                    public String text() {
                        return ResourceUtils2.getString(R.string.login_relogin_txt);
                    }

                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                LoginEventTracker.trackReLogin();
                                dialog.dismiss();
                                // Starts the login guide from whichever activity is on top at tap
                                // time, not the one the dialog was built on.
                                getTopActivity().startActivity(LoginGuideActivity.newIntent(getTopActivity()));
                                dialogShowing = false;
                            }
                        };
                    }
                })
                .build(activity);
        loginDialog.setOnDismissListener(d -> dialogShowing = false);
        loginDialog.show();
    }

    private static Activity getTopActivity() {
        return ActivityTracker.getInstance().topActivity;
    }
}
