package app.util;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Low-level wrapper for Android Camera hardware.
 * Handles all direct Camera API interactions and parameter configuration.
 */
class CameraDevice {

    /**
     * Holds a single Camera. release() clears this, so the next getInstance returns a fresh
     * wrapper.
     */
    private static volatile CameraDevice instance;
    private static final String logTag = "o0O000o0";
    private static final int RETRY_DELAY_MS = 50;
    private static final int MAX_OPEN_ATTEMPTS = 3;
    private Camera camera = null;

    // Private constructor for singleton
    private CameraDevice() {
    }

    /**
     * Get singleton instance using double-checked locking
     */
    public static CameraDevice getInstance() {
        if (instance == null) {
            synchronized (CameraDevice.class) {
                if (instance == null) {
                    instance = new CameraDevice();
                }
            }
        }
        return instance;
    }

    /**
     * Clear the singleton instance
     */
    public static void clearInstance() {
        instance = null;
    }

    // ===== Camera Lifecycle Management =====

    /**
     * Opens camera with retry logic
     * @param config Camera configuration
     * @return true if open succeeded
     */
    public boolean openCamera(CameraConfig config) {
        // getCameraId is passed to Camera.open. Each failed attempt sleeps 50 ms, so three
        // failures cost about 150 ms before returning false.
        for(int i = 0; i < MAX_OPEN_ATTEMPTS; i++) {
            try {
                camera = Camera.open(config.getCameraId());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if(camera != null) {
                        camera.release();
                    }
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException ie) {
                    // An interrupt does not stop the retries; catching it clears the thread's
                    // interrupt status.
                    ie.printStackTrace();
                }
            }
        }
        return false;
    }

    // ===== Camera Configuration =====

    /**
     * Configure camera parameters
     * @param config Camera configuration
     * @return true if configuration succeeded
     */
    public boolean configure(CameraConfig config) {
        try {
            // With no open camera this throws, and the catch turns that into false.
            Camera.Parameters params = camera.getParameters();

            // Focus configuration
            if(config.getAutoFocus()) {
                CameraUtils.applyAutoFocus(config, params);
            }

            // Preview size
            params.setPreviewSize(config.getPreviewWidth(), config.getPreviewHeight());

            // Frame rate
            params.setPreviewFrameRate(config.getFrameRate());

            // Picture size
            params.setPictureSize(config.getPictureWidth(), config.getPictureHeight());

            // White balance
            if(config.getWhiteBalanceAuto()) {
                CameraUtils.applyWhiteBalance(params);
            }

            // Orientation
            camera.setDisplayOrientation(config.getOrientation());

            // Apply all parameters
            camera.setParameters(params);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // ===== Preview Display Configuration =====

    /**
     * Set preview texture for surface rendering
     * @param surfaceTexture SurfaceTexture for preview
     * @return true if operation succeeded
     */
    public boolean setPreviewTexture(SurfaceTexture surfaceTexture) {
        try {
            camera.setPreviewTexture(surfaceTexture);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set preview display surface holder
     * @param holder SurfaceHolder for preview
     * @return true if operation succeeded
     */
    public boolean setPreviewDisplay(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // ===== Preview Callbacks =====

    /**
     * Set callback for preview frames
     * @param callback Preview callback
     * @return true if operation succeeded
     */
    public boolean setPreviewCallback(Camera.PreviewCallback callback) {
        boolean result = false;
        if(camera != null) {
            camera.setPreviewCallback(callback);
            result = true;
        }
        return result;
    }

    /**
     * Set callback with buffer for more efficient preview
     * @param callback Preview callback with buffer
     * @return true if operation succeeded
     */
    public boolean setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
        boolean result = false;
        if(camera != null) {
            camera.setPreviewCallbackWithBuffer(callback);
            Camera.Parameters cameraParams = camera.getParameters();
            Camera.Size cameraSize = cameraParams.getPreviewSize();
            // The buffer uses the size the camera actually applied. Example: 1280×720 NV21 at 12
            // bits per pixel gives 1280*720*12/8 = 1,382,400 bytes.
            int bufferSize = cameraSize.width * cameraSize.height *
                            ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
            // Frames arrive only while a queued buffer is free. Buffers used by the callback must
            // be handed back with addCallbackBuffer, or frames are dropped.
            for(int i = 0; i < 3; i++) { // Create 3 buffers
                camera.addCallbackBuffer(new byte[bufferSize]);
            }
            result = true;
        }
        return result;
    }

    // ===== Preview Control =====

    /**
     * Start camera preview
     * @return true if preview started
     */
    public boolean startPreview() {
        Log.d(logTag, "startPreview !!!");
        boolean result = false;
        try {
            // A null camera or any platform error is reported as false rather than thrown.
            camera.startPreview();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stop camera preview
     * @return true if preview stopped
     */
    public boolean stopPreview() {
        Log.d(logTag, "stopPreview");
        boolean result = false;
        try {
            camera.stopPreview();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // ===== Flash Control =====

    /**
     * Turn on flash/torch
     * @return true if operation succeeded
     */
    public boolean turnTorchOn() {
        boolean result = false;
        try {
            // Check for flash support
            if(CameraUtils.isTorchSupported()) {
                Camera.Parameters params = camera.getParameters();

                // Check current state to avoid unnecessary calls
                if(!Camera.Parameters.FLASH_MODE_TORCH.equals(params.getFlashMode())) {
                    // Apply flash mode
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(params);
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Turn off flash/torch
     * @return true if operation succeeded
     */
    public boolean turnTorchOff() {
        boolean result = false;
        try {
            // Check for flash support
            if(CameraUtils.isTorchSupported()) {
                Camera.Parameters params = camera.getParameters();

                // Check current state to avoid unnecessary calls
                if(!Camera.Parameters.FLASH_MODE_OFF.equals(params.getFlashMode())) {
                    // Apply flash mode
                    params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(params);
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // ===== Resource Management =====

    /**
     * Release camera resources and clear singleton instance
     */
    public void release() {
        // Safe to call repeatedly. The singleton is cleared even when no camera was open.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        clearInstance();
    }
}
