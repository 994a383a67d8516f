/*
 * Opens the PictureSelector camera or gallery for a single square-cropped, compressed image once
 * camera and storage permissions are granted. Both paths go through PermissionHelper with a
 * ToastCallback, so a denial shows the tips message instead of opening the picker. The picked
 * image comes back to the activity as an activity result tagged with REQUEST_CODE.
 */
package com.ralvadex.personalcenter.tools;

import android.app.Activity;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

import java.util.List;

public class PhotoPicker {

    /**
     * Callers match this value in the activity's result handler to tell picker results apart from
     * other requests.
     */
    public static final int REQUEST_CODE = 4103;

    // 获取相机与存储权限后打开图片选择器
    public static void takePhoto(final Activity activity) {
        // The picker opens only from onGranted; on denial the inherited onDenied shows the message
        // PermissionHelper has set.
        PermissionHelper.requestCameraPermissions(activity, new ToastCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                // maxSelectNum(1) and withAspectRatio(1, 1) with enableCrop(true) give one image
                // cropped square, then compressed before the result is delivered.
                com.luck.picture.lib.PictureSelector.create(activity)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .selectionMode(1)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .enableCrop(true)
                        .compress(true)
                        .O000000o(
                                true,
                                ResourceUtils2.getString(R.string.personcenter_touxiang_you_qing_ti_shi),
                                50
                        )
                        .forResult(REQUEST_CODE);
            }
        });

    }

    /**
     * Same chain as takePhoto, except that it opens the gallery instead of the camera and
     * O0000o0(true) is added. The same permissions are requested.
     */
    public static void pickImage(final Activity activity) {
        // The activity is captured by the anonymous callback, so it must still be alive when the
        // permission result arrives.
        PermissionHelper.requestCameraPermissions(activity, new ToastCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                com.luck.picture.lib.PictureSelector.create(activity)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .selectionMode(1)
                        .O0000o0(true)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .enableCrop(true)
                        .compress(true)
                        .O000000o(
                                true,
                                ResourceUtils2.getString(R.string.personcenter_touxiang_you_qing_ti_shi),
                                50
                        )
                        .forResult(REQUEST_CODE);
            }
        });
    }

}
