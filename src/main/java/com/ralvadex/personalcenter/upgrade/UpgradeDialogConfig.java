/*
 * Describes the upgrade dialog's bottom button. It carries the manager, the upgrade info and the
 * hosting activity that DownloadOnClickListener needs to start the download. The label comes from
 * the info's button text.
 */
package com.ralvadex.personalcenter.upgrade;

import android.support.v4.app.FragmentActivity;

import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.ralvadex.personalcenter.widgets.AppUpGradeDialog;

/**
 * 升级弹窗的底部按钮
 */
class UpgradeDialogConfig extends AppUpGradeDialog.DialogButton{
    final UpgradeManager upgradeManager;
    final AppUpgradeInfo info;
    final FragmentActivity activity;

    UpgradeDialogConfig(UpgradeManager upgradeManager, AppUpgradeInfo info, FragmentActivity activity) {
        this.upgradeManager = upgradeManager;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public String getText() {
        return info.getButton();
    }

    @Override
    public AppUpGradeDialog.DialogButtonListener getClickListener() {
        // A new listener is returned on each call, so its once-only download guard applies per
        // returned listener.
        return new DownloadOnClickListener(this);
    }
}
