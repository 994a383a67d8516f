package app.util;

import android.app.Activity;

import java.util.List;

/**
 * Nothing opens unless permission is granted and onGranted runs. Callers match the picker result
 * against REQUEST_CODE, which is the last call of the chain.
 */
public class AvatarPicker {
    public static final int REQUEST_CODE=4103;
    public static void openCircleCropPicker(final Activity activity) {
        CameraPermission.requestCameraPermission(activity, new ToastErrorHandler() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                //打开裁剪图片
                com.luck.picture.lib.O00000o0.O000000o(activity)
                        .O00000Oo(com.luck.picture.lib.config.O00000Oo.O00000Oo())
                        .O00000Oo(1)
                        .O00000o0(1)
                        .O000000o(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .O000000o(true)
                        .O0000Oo(true)
                        .O000000o(true, "圆形区域内将会是您的头像", 50)
                        .O0000Ooo(REQUEST_CODE);
            }
        });
    }
    /**
     * Same chain as openCircleCropPicker except for the first chained call.
     */
    public static void openPicker(final Activity activity) {
        CameraPermission.requestCameraPermission(activity, new ToastErrorHandler() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                //打开裁剪图片
                com.luck.picture.lib.O00000o0.O000000o(activity)
                        .O000000o(com.luck.picture.lib.config.O00000Oo.O00000Oo())
                        .O00000Oo(1)
                        .O00000o0(1)
                        .O000000o(1, 1)
                        .O0000O0o(false)
                        .O0000OOo(false)
                        .O000000o(true)
                        .O0000Oo(true)
                        .O000000o(true, "圆形区域内将会是您的头像", 50)
                        .O0000Ooo(REQUEST_CODE);
            }
        });
    }

}
