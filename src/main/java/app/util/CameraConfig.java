/*
 * Holds the camera settings as a mutable bean, each field starting from its DEFAULT_ constant,
 * with plain getters and setters that check nothing. CameraDevice reads the camera id when
 * opening, and the focus, preview and picture sizes, frame rate, white balance and orientation
 * when configuring. CameraPreview reads the preview size and camera id while the camera runs.
 * Values are read only at those call times, so a setter called after configure reaches the
 * hardware only on the next configure.
 */
package app.util;

/**
 * Configuration parameters for Camera
 * Provides sensible defaults for common use cases
 */
public class CameraConfig {

    // Default configuration values
    private static final int DEFAULT_CAMERA_ID = 0;
    /**
     * When true, configure hands this config and the parameters to CameraUtils.applyAutoFocus;
     * when false it leaves the focus parameters as the camera reported them.
     */
    private static final boolean DEFAULT_AUTO_FOCUS = true;
    private static final boolean DEFAULT_AUTO_EXPOSURE = true;
    private static final double DEFAULT_ASPECT_TOLERANCE = 0.05;
    /**
     * Passed straight to setPreviewSize without checking the sizes the camera supports, and also
     * reported as the frame dimensions by CameraPreview.
     */
    private static final int DEFAULT_PREVIEW_WIDTH = 1280;
    private static final int DEFAULT_PREVIEW_HEIGHT = 720;
    private static final boolean DEFAULT_MIRROR = false;
    /**
     * Frames per second, set through setPreviewFrameRate during configure.
     */
    private static final int DEFAULT_FRAME_RATE = 30;
    private static final boolean DEFAULT_FLASH_ENABLED = false;
    private static final boolean DEFAULT_WHITE_BALANCE_AUTO = true;
    /**
     * Degrees for setDisplayOrientation; the Android camera API takes 0, 90, 180 or 270.
     */
    private static final int DEFAULT_ORIENTATION = 90;
    /**
     * Passed straight to setPictureSize during configure.
     */
    private static final int DEFAULT_PICTURE_WIDTH = 1280;
    private static final int DEFAULT_PICTURE_HEIGHT = 720;
    private static final boolean DEFAULT_RECORDING_ENABLED = true;

    // Camera configuration fields
    private int cameraId = DEFAULT_CAMERA_ID;
    private boolean autoFocus = DEFAULT_AUTO_FOCUS;
    private boolean autoExposure = DEFAULT_AUTO_EXPOSURE;
    private double aspectTolerance = DEFAULT_ASPECT_TOLERANCE;
    private int previewWidth = DEFAULT_PREVIEW_WIDTH;
    private int previewHeight = DEFAULT_PREVIEW_HEIGHT;
    private boolean mirror = DEFAULT_MIRROR;
    private int frameRate = DEFAULT_FRAME_RATE;
    private boolean flashEnabled = DEFAULT_FLASH_ENABLED;
    private boolean whiteBalanceAuto = DEFAULT_WHITE_BALANCE_AUTO;
    private int orientation = DEFAULT_ORIENTATION;
    private int pictureWidth = DEFAULT_PICTURE_WIDTH;
    private int pictureHeight = DEFAULT_PICTURE_HEIGHT;
    private boolean recordingEnabled = DEFAULT_RECORDING_ENABLED;

    // Getters and Setters

    public int getCameraId() {
        // Passed to Camera.open. CameraPreview also reports whether it equals 0.
        return cameraId;
    }

    /**
     * No range check: with an id the device lacks, each of the three open attempts in CameraDevice
     * fails.
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public boolean getAutoExposure() {
        return autoExposure;
    }

    public void setAutoExposure(boolean autoExposure) {
        this.autoExposure = autoExposure;
    }

    public double getAspectTolerance() {
        return aspectTolerance;
    }

    public void setAspectTolerance(double aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    /**
     * CameraPreview reads the preview size on every frame, so a change here shows up in frame
     * callbacks at once but on the hardware only after the next configure.
     */
    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public boolean getMirror() {
        return mirror;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public boolean getFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean getWhiteBalanceAuto() {
        return whiteBalanceAuto;
    }

    public void setWhiteBalanceAuto(boolean whiteBalanceAuto) {
        this.whiteBalanceAuto = whiteBalanceAuto;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getPictureWidth() {
        return pictureWidth;
    }

    public void setPictureWidth(int pictureWidth) {
        this.pictureWidth = pictureWidth;
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public boolean getRecordingEnabled() {
        return recordingEnabled;
    }

    public void setRecordingEnabled(boolean recordingEnabled) {
        this.recordingEnabled = recordingEnabled;
    }
}
