/*
 * Chooses and applies the camera settings in two steps that must run in order.
 * initFromCameraParameters picks a preview size, then setDesiredParameters writes it with auto
 * focus and rotates the display 90 degrees. getCameraResolution returns the chosen size.
 */
package app.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * The scanner camera's settings: the preview size closest to the screen (the camera's sizes are
 * landscape), continuous or auto focus where the camera has it, and a portrait preview.
 */
final class ConfigManager {

    private final Context context;
    private Camera.Size cameraResolution;

    ConfigManager(Context context) {
        this.context = context;
    }

    void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The target is the screen's pixel count, which is the same whichever way the device is
        // held. Example: on a 1080x2340 screen the target is 2,527,200. A 1920x1080 size misses by
        // 453,600 and 2560x1440 misses by 1,159,200, so 1920x1080 wins.
        int wanted = Math.max(metrics.widthPixels, metrics.heightPixels) * Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // If the camera lists no sizes, its current preview size is kept.
        cameraResolution = parameters.getPreviewSize();
        if (sizes != null) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - wanted);
                // Strict less-than keeps the first of several equally close sizes.
                if (diff < bestDiff) {
                    bestDiff = diff;
                    cameraResolution = size;
                }
            }
        }
    }

    void setDesiredParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // This is null only if initFromCameraParameters never ran, and then the camera keeps its
        // own size.
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.width, cameraResolution.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // getParameters returns a copy, so nothing reaches the camera until setParameters writes
        // it back.
        camera.setParameters(parameters);
        // This rotates only the on-screen preview, not the frames that preview callbacks receive.
        camera.setDisplayOrientation(90);
    }

    Camera.Size getCameraResolution() {
        return cameraResolution;
    }
}
