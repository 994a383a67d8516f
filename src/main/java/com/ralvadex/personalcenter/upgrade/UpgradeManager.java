/*
 * Singleton that runs the app upgrade flow. combine fetches upgrade info and uses
 * dispatchUpgradeResult to emit a status: 1 forces an update, 2 offers an optional one and 3 means
 * no dialog. showDialog builds the dialog; its button leads to checkPermission. Once permission is
 * granted, this class starts DownloadService and registers the shared ApkDownloadReceiver, which
 * installs the APK and calls uploadStartInstall. The dialogShowing flag is shared with
 * DownloadOnClickListener, and dialogRef lets DownloadService close the dialog on failure.
 */
package com.ralvadex.personalcenter.upgrade;

import app.util.JsonUtils;
import app.util.PermissionCallback;
import app.util.PermissionRequester;
import app.util.PersonalRepository;
import app.util.ResponseObserver;
import app.util.UiContract;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.AppUpgradeInfo;
import com.ralvadex.personalcenter.model.UpgradeCounter;
import com.ralvadex.personalcenter.tools.DialogUtils;
import com.ralvadex.personalcenter.widgets.AppUpGradeDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * 版本升级模块与展示
 */
public class UpgradeManager implements UiContract.UiCallback {

    private static final String TAG = "O000000o";
    /**
     * Matches the type ApkDownloadReceiver passes when it launches the installer; the dismiss
     * listener in showDialog passes 2.
     */
    public static final int UPLOAD_TYPE_INSTALL = 1;

    /**
     * Uses the info last saved by UpgradeCounter, so it relies on dispatchUpgradeResult having
     * saved it earlier. The outcome is only logged.
     */
    public void uploadStartInstall(int uploadType) {
        AppUpgradeInfo info = UpgradeCounter.getUpdateInfo();
        upgradeApi.saveUpgradeInfo(info.getVersionType(), uploadType).subscribe(new
                ResponseObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        LogUtils.logWarning(TAG, "uploadStartInstallApp success" + uploadType);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        error.printStackTrace();
                        LogUtils.logWarning(TAG, "uploadStartInstallApp error" + uploadType);
                    }
                });
    }

    /**
     * onGranted starts the download only when both of these permissions are in the granted list.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * The values emitted to upgradeObserver are 1 for a forced update and 2 for an optional one.
     */
    private static final int STATUS_FORCE = 1;
    private static final int STATUS_OPTIONAL = 2;
    private static final int STATUS_NOTIFY = 2;
    /**
     * Emitted whenever no dialog should be shown: a failed request, null info, no URL, not
     * upgradeable, or pop-up limits reached.
     */
    private static final int STATUS_NONE = 3;
    private PersonalRepository upgradeApi;
    /**
     * A weak reference, so the singleton does not keep the dialog or its activity alive after they
     * are gone.
     */
    private WeakReference<AppUpGradeDialog> dialogRef;
    /**
     * Set true when a dialog is shown. DownloadOnClickListener clears it, and the dismiss listener
     * reports type 2 only while it is still true.
     */
    boolean dialogShowing;
    /**
     * One receiver instance is shared across downloads. It is registered on each permission grant
     * and unregisters itself after one broadcast.
     */
    private ApkDownloadReceiver downloadReceiver;

    private UpgradeManager() {
        upgradeApi = new PersonalRepository();
        downloadReceiver = new ApkDownloadReceiver();
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the instance lazily
     * and once.
     */
    private static class InstanceHolder {
        private static UpgradeManager instance = new UpgradeManager();
    }

    public static UpgradeManager getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void combine(final Observer<Integer> upgradeObserver,
                        final Observer<Boolean> pop) {
        LogUtils.logWarning(TAG, "checkUpgrade method be called");
        upgradeApi.getUpgradeInfo().subscribe(new ResponseObserver<HttpResult<AppUpgradeInfo>>() {
            @Override
            public void onSuccess(HttpResult<AppUpgradeInfo> result) {
                LogUtils.logWarning(TAG, "checkUpgrade result = " + JsonUtils.toJson(result));
                if (result != null && result.isSuccess()) {
                    AppUpgradeInfo upgradeInfo = result.data;
                    dispatchUpgradeResult(upgradeInfo, upgradeObserver, pop);
                } else {
                    // On the success path, upgradeObserver is used without a null check and pop
                    // receives nothing.
                    Observable.just(STATUS_NONE).subscribe(upgradeObserver);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                LogUtils.logWarning(TAG, "checkUpgrade error");
                error.printStackTrace();
                if (upgradeObserver != null) {
                    Observable.just(STATUS_NONE).subscribe(upgradeObserver);
                }
                if (pop != null) {
                    // pop receives true on failure only when
                    // UpgradeCounter.firstRequestByVersionCode() is true.
                    Observable.just(UpgradeCounter.firstRequestByVersionCode() ?
                            true : false).subscribe(pop);
                }
            }
        });
        LogUtils.logWarning(TAG, "checkUpgrade method completed");
    }

    /**
     * The checks run in order. A forced update always emits 1. A non-forced update emits 2 when
     * there is no daily limit. With a daily limit, it emits 2 only if a pop-up is needed and
     * UpgradeCounter.isPopUp allows it for these totals and this version. Every other path emits
     * 3. For example, a daily-limited update with isNeedPopUp false emits 3.
     */
    private void dispatchUpgradeResult(AppUpgradeInfo upgradeInfo,
                                       Observer<Integer> upgradeObserver,
                                       Observer<Boolean> pop) {

        if (upgradeInfo == null) {
            Observable.just(STATUS_NONE).subscribe(upgradeObserver);
            return;
        }
        boolean upgradeWithUrl = !StringUtils.isEmpty(upgradeInfo.getUrl()) && upgradeInfo.isUpgradeable();
        if (upgradeWithUrl ) {
            // The info is saved even when no dialog will be shown, so uploadStartInstall and
            // showGlobalDialog later read this latest info.
            UpgradeCounter.saveUpdateInfo(upgradeInfo);
            boolean forceUpdated = upgradeInfo.isForceUpdated();
            int dailyEjectTimes = upgradeInfo.getDailyEjectTimes();
            int totalEjectTimes = upgradeInfo.getTotalEjectTimes();
            if (forceUpdated) {
                emitUpgradeResult(upgradeObserver, upgradeInfo);
                return;
            }
            if (!upgradeInfo.isDailyLimit()) {
                emitUpgradeResult(upgradeObserver, upgradeInfo);
                return;
            }
            if (upgradeInfo.isNeedPopUp() &&
                    UpgradeCounter.isPopUp(totalEjectTimes, dailyEjectTimes,
                            upgradeInfo.getVersionCode(),
                            upgradeInfo.getVersionType())) {
                emitUpgradeResult(upgradeObserver, upgradeInfo);
                return;
            }
            Observable.just(STATUS_NONE).subscribe(upgradeObserver);
        } else {
            Observable.just(STATUS_NONE).subscribe(upgradeObserver);
        }
    }

    private void emitUpgradeResult(Observer<Integer> upgradeObserver, AppUpgradeInfo upgradeInfo) {
        Observable.just(upgradeInfo.isForceUpdated() ?
                STATUS_FORCE : STATUS_OPTIONAL).subscribe(upgradeObserver);
        UpgradeCounter.saveUpdateInfo(upgradeInfo);
    }

    /**
     * Requests the storage permissions, then starts DownloadService with the URL as intent data
     * and registers the receiver. A partial grant, a denial or an empty URL shows the
     * permission-error toast instead.
     */
    @Override
    public void checkPermission(final FragmentActivity activity, final String url) {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // The size check and containsAll together require exactly the two requested
                // permissions.
                if (!CollectionUtils.isCollectionEmpty(granted) && granted.size()
                        == PERMISSIONS.length && granted.containsAll(Arrays.asList(PERMISSIONS))
                        && !url.isEmpty()) {
                    Intent i = new Intent(activity, DownloadService.class);
                    i.setData(Uri.parse(url));
                    activity.startService(i);
                    registerDownloadReceiver();
                } else {
                    ToastUtils.show(ResourceUtils2.getString(R.string
                            .personcenter_upload_error_becauseof_permission));
                }
            }

            @Override
            public void onDenied(List<String> denied) {
                ToastUtils.show(ResourceUtils2.getString(R.string
                        .personcenter_upload_error_becauseof_permission));
            }
        };
        PermissionRequester.of(activity)
                .request(callback, PERMISSIONS);
    }

    private void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter(DownloadService.ACTION_BROADCAST);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // It is registered on the application context's LocalBroadcastManager, the same instance
        // ApkDownloadReceiver uses to unregister itself.
        LocalBroadcastManager.getInstance(LibCommon.getAppContext().getApplicationContext()).registerReceiver(downloadReceiver, filter);
    }

    /**
     * Applies the same URL and upgradeable test as dispatchUpgradeResult but skips the force and
     * pop-up counters. Otherwise it shows the already-latest toast.
     */
    public void checkAndShowDialog(FragmentActivity activity, AppUpgradeInfo info) {
        if (info == null) {
            ToastUtils.show("已是最新版本！");
        } else if(!StringUtils.isEmpty(info.getUrl()) && info.isUpgradeable()) {
            showDialog(activity, info);
        } else {
            ToastUtils.show("已是最新版本！");
        }

    }


    /**
     * Shows the dialog for the saved info, then increments UpgradeCounter for that version code
     * and type, which feeds the isPopUp limits.
     */
    public void showGlobalDialog(FragmentActivity activity) {
        LogUtils.logWarning(TAG, "showGlobalDialog method be called");
        AppUpgradeInfo info = UpgradeCounter.getUpdateInfo();
        showDialog(activity, info);
        UpgradeCounter.increase(info.getVersionCode(), info.getVersionType());
    }

    /**
     * The flag is set before the dialog is built, so a later dismiss counts as a close unless the
     * button's listener cleared it first.
     */
    private void showDialog(FragmentActivity activity, AppUpgradeInfo info) {
        dialogShowing = true;
        AppUpGradeDialog dialog = DialogUtils.newAppUpgradeDialogBuilder()
                .setContent(info.getDescription())
                .setTitle(info.getTitle())
                .hideCloseButton(info.isForceUpdated())
                .setOnDismissListener((dialog1) -> {
                    if (dialogShowing) {
                        uploadStartInstall(2);
                    }
                })
                .setBottomButton(new UpgradeDialogConfig(this, info, activity))
                .create(activity);
        dialog.show();
        LogUtils.logWarning(TAG, "dialog show");
        dialogRef = new WeakReference<>(dialog);
    }

    /**
     * Dismisses the dialog only if it is still referenced and showing; DownloadService calls this
     * after a failed download.
     */
    public void dismissDialog() {
        AppUpGradeDialog dialog = dialogRef == null ? null : dialogRef.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
