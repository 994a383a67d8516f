/*
 * Downloads the APK named by the intent's data URI through the system DownloadManager, on the
 * IntentService worker thread. It then polls the download row until it ends. On success it sends a
 * local ACTION_BROADCAST carrying the download id, which ApkDownloadReceiver uses to launch the
 * installer. On failure it shows a toast and closes the upgrade dialog.
 */
package com.ralvadex.personalcenter.upgrade;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.ralvadex.libcommon.tools.ToastUtils;

/**
 * 下载app的service
 */
public class DownloadService extends IntentService {
    public DownloadService() {
        super("DownloadService");
    }

    /**
     * The action and extra key are shared with UpgradeManager's intent filter and
     * ApkDownloadReceiver, so changing them must be done in all three places.
     */
    public static final String ACTION_BROADCAST = "com.ralvadex.app.Download.BROADCAST";
    public static final String EXTRA_STATUS = "com.ralvadex.app.Download.STATUS";

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // With a null intent the url stays empty. DownloadManager.Request accepts only http and
        // https URIs, so that case ends in the catch below without a download.
        String url = "";
        if (intent != null) {
            url = intent.getDataString();
        }
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(
                    DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The file name in the public Downloads directory is fixed, so every upgrade download
            // targets the same path.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "drarono.apk");
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle("易车");
            request.setDescription("正在下载");
            request.setMimeType("application/vnd.android.package-archive");
            // The id returned by enqueue is the only handle on this download: it filters the
            // status query and is sent to the receiver.
            long refernece = downloadManager.enqueue(request);

            Intent broadcastIntent = new Intent(ACTION_BROADCAST);
            broadcastIntent.putExtra(EXTRA_STATUS, refernece);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(refernece);
            boolean isDownloading = true;
            // The loop reads the status repeatedly with no delay between queries until one of the
            // end branches clears isDownloading.
            while (isDownloading) {
                Cursor cursor = downloadManager.query(query);
                // A null cursor or a missing row, for example after the download is removed, ends
                // polling silently with no broadcast and no toast.
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        // Paused, pending and running downloads leave isDownloading true, so the
                        // loop queries again.
                        case DownloadManager.STATUS_PAUSED:
                        case DownloadManager.STATUS_PENDING:
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            //正在下载，不做任何事情
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            //完成
                            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                            isDownloading = false;
                            break;
                        // These cases, together with STATUS_FAILED, stop polling, show a toast and
                        // ask UpgradeManager to close its dialog.
                        case DownloadManager.ERROR_UNKNOWN:
                        case DownloadManager.ERROR_FILE_ERROR:
                        case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                        case DownloadManager.ERROR_HTTP_DATA_ERROR:
                        case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                        case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                        case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                        case DownloadManager.ERROR_CANNOT_RESUME:
                        case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                        case DownloadManager.STATUS_FAILED:
                            ToastUtils.show("下载失败");
                            UpgradeManager.getInstance().dismissDialog();
                            isDownloading = false;
                            break;
                    }
                } else {
                    isDownloading = false;
                }
                // Each query opens a new cursor, so it is closed on every pass.
                if (cursor != null) {
                    cursor.close();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }


    }
}
