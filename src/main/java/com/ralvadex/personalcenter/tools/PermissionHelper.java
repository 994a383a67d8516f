/*
 * Asks for camera and external storage read and write access through PermissionRequester, and
 * first gives the callback a tips string so a denial shows a toast.
 */
package com.ralvadex.personalcenter.tools;

import app.util.PermissionRequester;

import android.Manifest;
import android.app.Activity;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

public class PermissionHelper {

    /**
     * The same three permissions are requested together on every call.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static  void requestCameraPermissions(Activity activity, ToastCallback callback){
        // With a null callback nothing is requested at all, and the message is set before the
        // request so it is in place if access is denied.
        if(callback != null){
            callback.setMessage(ResourceUtils2.getString(R.string.personcenter_get_camera_permission_tips));
            PermissionRequester.of(activity).request(callback, PERMISSIONS);
        }
    }
}
