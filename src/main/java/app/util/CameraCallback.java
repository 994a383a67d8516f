package app.util;

/**
 * Each method reports whether the named camera step succeeded.
 */
public interface CameraCallback {

    void onCameraSetup(boolean success);

    void onCameraRelease(boolean success);

    void onPreviewStart(boolean success);

    void onPreviewStop(boolean success);

    void onCameraSwitch(boolean success);
}
