package app.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * What the camera controller (CameraController) offers its user: start on a texture, switch between
 * front and back, pause, resume and stop.
 */
interface CameraControl {

    void startCamera(CameraConfig facing, SurfaceTexture texture, Camera.PreviewCallback previewCallback,
                     CameraCallback listener);

    void switchCamera();

    void pausePreview();

    void resumePreview();

    void stopCamera();
}
