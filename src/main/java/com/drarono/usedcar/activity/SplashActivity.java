/*
 * Full-screen launch screen that requests four permissions and then moves on whatever the user
 * chooses. Both permission callbacks call enterApp. enterApp initialises analytics, then opens the
 * login guide when the helper asks for it and nobody is logged in, and otherwise opens
 * MainActivity. Each of these paths finishes the splash so it is not left in the back stack.
 */
package com.drarono.usedcar.activity;

import app.util.AccountRouter;
import app.util.PermissionCallback;
import app.util.PermissionRequester;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.ralvadex.libcommon.LibCommon;
import com.drarono.usedcar.AppInitializer;
import com.drarono.autoeasy.module.login.activity.LoginGuideHelper;

import java.util.List;

/**
 * App启动页Splash。
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Holds this activity, used as the dialog's context.
     */
    private SplashActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = this;

        requestPermissions();
    }

    private void showPermissionDialog() {
        // Not cancelable, so the user must either retry the request or skip to the main screen.
        new AlertDialog.Builder(activity).setCancelable(false)
                .setTitle("权限说明")
                .setMessage("为确保易车二手车正常使用请授予相关的权限")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes straight to the main screen, skipping enterApp's analytics setup
                        // and login-guide check.
                        goToMain();
                    }
                })
                .show();
    }

    private void enterApp() {
        AppInitializer.initTalkingData(LibCommon.getAppContext(), LibCommon.getClientId());
        // The guide is shown only when the helper says it should be and no account is logged in;
        // finish keeps back from returning to the splash.
        if (LoginGuideHelper.getInstance().shouldShowGuide() && !AccountRouter.isLoggedIn()) {
            startActivity(LoginGuideHelper.getInstance().newIntent(this));
            finish();
            return;
        }
        goToMain();
    }

    private void goToMain() {
        MainActivity.start(this);
        finish();
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {

        // Both callbacks call enterApp, so refusing permissions never blocks startup.
        PermissionRequester.of(this).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                enterApp();
            }

            @Override
            public void onDenied(List<String> permissions) {
                enterApp();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
    }


}
