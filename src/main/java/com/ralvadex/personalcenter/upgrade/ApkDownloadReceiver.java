/*
 * Reacts to the local broadcast that DownloadService sends when a download succeeds. It opens the
 * package installer on the downloaded file, then reports upload type 1 through UpgradeManager.
 */
package com.ralvadex.personalcenter.upgrade;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        // The network state is read before anything else, so the report below depends on
        // connectivity at the moment the broadcast arrived.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
        // The receiver unregisters itself, so each registration made in
        // UpgradeManager.registerDownloadReceiver handles one broadcast.
        LocalBroadcastManager.getInstance(LibCommon.getAppContext().getApplicationContext()).unregisterReceiver(this);
        // The download id that DownloadService enqueued travels under EXTRA_STATUS; -1 is used
        // when it is absent.
        long download = intent.getLongExtra(DownloadService.EXTRA_STATUS, -1);
        Uri apk = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getUriForDownloadedFile(download);
        if (apk != null) {
            // NEW_TASK is needed because a receiver context has no task, and the read grant lets
            // the installer open the content URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
        if (networkAvailable) {
            UpgradeManager.getInstance().uploadStartInstall(1);
        }
    }
}
