package com.ralvadex.personalcenter.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.NetworkUtils;

/**
 * apk下载完成广播
 */
public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("ApkDownloadReceiver", "onReceive ");
        boolean isProgressDialogShow = NetworkUtils.isNetworkAvailable(context);
        LocalBroadcastManager.getInstance(LibCommon.getAppContext().getApplicationContext()).unregisterReceiver(this);
        if (isProgressDialogShow) {
            UpgradeManager.getInstance().uploadStartInstall(1);
        }
    }
}
