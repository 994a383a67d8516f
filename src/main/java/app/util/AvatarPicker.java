/*
 * Asks for camera permission through CameraPermission and, once the ToastErrorHandler callback's
 * onGranted runs, starts a PictureSelector flow for a single image with a 1:1 crop and
 * compression. The result goes back to the activity under REQUEST_CODE. openCircleCropPicker
 * starts from the camera and openPicker from the gallery; their builder chains are otherwise
 * identical.
 */
package app.util;

import android.app.Activity;

import java.util.List;

public class AvatarPicker {
    /**
     * Both methods tag their result with this code, so the activity can match the picked image on
     * return.
     */
    public static final int REQUEST_CODE=4103;
    public static void openCircleCropPicker(final Activity activity) {
        // The selector is built only inside onGranted, so nothing opens unless the permission
        // callback reports a grant.
        CameraPermission.requestCameraPermission(activity, new ToastErrorHandler() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                //打开裁剪图片
                com.luck.picture.lib.PictureSelector.create(activity)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .selectionMode(1)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .enableCrop(true)
                        .compress(true)
                        .O000000o(true, "圆形区域内将会是您的头像", 50)
                        .forResult(REQUEST_CODE);
            }
        });
    }
    public static void openPicker(final Activity activity) {
        CameraPermission.requestCameraPermission(activity, new ToastErrorHandler() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                //打开裁剪图片
                com.luck.picture.lib.PictureSelector.create(activity)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .selectionMode(1)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .enableCrop(true)
                        .compress(true)
                        .O000000o(true, "圆形区域内将会是您的头像", 50)
                        .forResult(REQUEST_CODE);
            }
        });
    }

}
