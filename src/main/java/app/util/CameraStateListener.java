package app.util;

/**
 * Called on the camera handler thread with each queued operation's success flag.
 */
public interface CameraStateListener {
    // Camera lifecycle
    void onOpened(boolean rslt);
    void onClosed(boolean rslt);

    // Configuration
    void onReconfigured(boolean rslt);

    // Preview surface operations
    void onTextureSet(boolean rslt);
    void onDisplaySet(boolean rslt);

    // Preview callback
    void onCallbackSet(boolean rslt);

    // Preview control
    void onPreviewStarted(boolean rslt);
    void onPreviewStopped(boolean rslt);

    // Flash control
    void onTorchOn(boolean rslt);
    void onTorchOff(boolean rslt);
}
