/*
 * Click handler for the upgrade dialog's bottom button. The first click starts the permission and
 * download flow, and a non-forced dialog is closed on every click.
 */
package com.ralvadex.personalcenter.upgrade;

import android.app.Dialog;

import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.widgets.AppUpGradeDialog;

/**
 * 点击升级按钮：申请权限后开始下载，只触发一次
 */
class DownloadOnClickListener extends AppUpGradeDialog.DialogButtonListener{
    final UpgradeDialogConfig config;
    /**
     * Per listener instance; UpgradeDialogConfig creates a new listener on each getClickListener
     * call.
     */
    private boolean downloaded;

    DownloadOnClickListener(UpgradeDialogConfig config) {
        this.config = config;
    }

    @Override
    public void onDialogClick(Dialog dialog) {
        ToastUtils.show("正在下载中，请勿关闭易车app");
        if (!downloaded){
            config.upgradeManager.checkPermission(config.activity, config.info.getUrl());
            downloaded = true;
        }
        // A forced-update dialog stays open after the click. Otherwise dialogShowing is cleared,
        // and the dismiss listener in UpgradeManager.showDialog checks that flag before reporting
        // type 2.
        if (!config.info.isForceUpdated()) {
            dialog.dismiss();
            config.upgradeManager.dialogShowing = false;
        }
    }
}
