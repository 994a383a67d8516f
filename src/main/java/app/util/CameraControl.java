/*
 * All methods return nothing; the outcome of a start and later switch and torch results reach the
 * CameraCallback passed to startCamera.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * What the camera controller (CameraController) offers its user: start on a texture, switch between
 * front and back, turn the torch on and off, and stop.
 */
interface CameraControl {

    void startCamera(CameraConfig config, SurfaceTexture texture, Camera.PreviewCallback previewCallback,
                     CameraCallback listener);

    void switchCamera();

    void turnTorchOn();

    void turnTorchOff();

    void stopCamera();
}
