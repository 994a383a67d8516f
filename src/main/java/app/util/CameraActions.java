/*
 * Calls return at once; each action's outcome comes later through the matching listener method
 * with a success flag, such as reconfigure through onReconfigured and startPreview through
 * onPreviewStarted.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

/**
 * What the camera session (CameraSession) does, each step answered through the
 * CameraStateListener given to openCamera.
 */
interface CameraActions {

    boolean openCamera(CameraConfig config, CameraStateListener stateListener);

    void closeCamera();

    void reconfigure(CameraConfig config);

    void setPreviewTexture(SurfaceTexture surfaceTexture);

    void setPreviewDisplay(SurfaceHolder surfaceholder);

    void setPreviewCallback(Camera.PreviewCallback previewCallback);

    void setPreviewCallbackWithBuffer(Camera.PreviewCallback previewCallback);

    void startPreview();

    void stopPreview();

    void turnTorchOn();

    void turnTorchOff();
}
