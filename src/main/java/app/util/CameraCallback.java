/*
 * Interface that reports whether camera setup, release, torch changes and camera switching
 * succeeded.
 */
package app.util;

public interface CameraCallback {

    void onCameraSetup(boolean success);

    void onCameraRelease(boolean success);

    void onTorchOff(boolean success);

    void onTorchOn(boolean success);

    void onCameraSwitch(boolean success);
}
