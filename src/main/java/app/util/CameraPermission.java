/*
 * Asks for camera and external-storage permissions through PermissionRequester, passing a
 * ToastErrorHandler whose message is set to the camera permission tip first.
 */
package app.util;

import android.Manifest;
import android.app.Activity;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;

public class CameraPermission {

    private final static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    public static void requestCameraPermission(Activity activity, ToastErrorHandler errorListener) {
        // Without a handler no request is made at all.
        if (errorListener == null) {
            return;
        }

        errorListener.setMessage(ResourceUtils2.getString(R.string.login_get_camera_permission_tips));
        PermissionRequester.of(activity).request(errorListener, permissions);
    }
}
