/*
 * Stateless static helpers. They check features through the package manager and check a camera id
 * against the device's camera count. They also write focus and white balance choices into a
 * Camera.Parameters object, and the caller still has to apply that object to the camera.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.ralvadex.libcommon.LibCommon;

import java.util.List;

/**
 * Camera capability checks and the parameter choices the camera session applies.
 */
class CameraUtils {

    static boolean isCameraSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * True when the device has a camera with this id (0 back, 1 front).
     */
    static boolean hasCamera(int cameraId) {
        // Example: on a device with two cameras, ids 0 and 1 pass, while -1 and 2 fail.
        return cameraId >= 0 && cameraId < Camera.getNumberOfCameras();
    }

    static boolean isTorchSupported() {
        Context context = LibCommon.getAppContext();
        // Returns false instead of throwing when the library has no app context yet.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Continuous focus where the camera has it, else auto focus.
     */
    static void applyAutoFocus(CameraConfig config, Camera.Parameters params) {
        List<String> modes = params.getSupportedFocusModes();
        // A camera that lists no focus modes keeps its current mode. The same happens when neither
        // of the two modes below is listed.
        if (modes == null) {
            return;
        }
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }

    static void applyWhiteBalance(Camera.Parameters params) {
        List<String> modes = params.getSupportedWhiteBalance();
        if (modes != null && modes.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }
    }
}
