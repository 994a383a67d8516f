/*
 * Turns preview, torch, switch and stop requests into calls on the CameraController singleton and
 * routes the results back. Each request first saves its listener in a field and then calls the
 * controller, which later answers through the CameraCallback methods. A callback whose listener is
 * still null is dropped. Preview frames arrive through Camera.PreviewCallback and are forwarded
 * with the configured size, and the latest frame is kept.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

public class CameraPreview implements CameraCallback, Camera.PreviewCallback {
    private StateListener torchOffListener;
    private BooleanListener switchListener;
    private BooleanListener torchOnListener;
    private ByteArrayConsumer frameListener;
    private BooleanListener releaseListener;
    private VideoSurfaceListener previewListener;
    private CameraConfig config;
    private static final String logTag = "o0O00000";
    private byte[] lastFrame = null;
    private SurfaceTexture surfaceTexture;
    private Camera.Size previewSize;

    /**
     * Registers this object as both the camera callback and the frame callback; a default config
     * is created on the first call and reused afterwards.
     */
    public void startPreview(final SurfaceTexture texture, final VideoSurfaceListener listener) {
        this.previewListener = listener;
        this.surfaceTexture = texture;
        // Setup settings
        if (config == null) {
            config = new CameraConfig();
        }
        // Start camera
        CameraController.getInstance().startCamera(config, surfaceTexture, this, this);
    }

    public void stopCamera(final BooleanListener listener, final boolean x) {
        this.releaseListener = listener;
        CameraController.getInstance().stopCamera();
    }

    /**
     * The listener saved here is the one onCameraSwitch answers, while turnTorchOff's listener is
     * answered by onTorchOn and switchCamera's by onTorchOff.
     */
    public void turnTorchOn(final BooleanListener listener) {
        this.switchListener = listener;
        CameraController.getInstance().turnTorchOn();
    }

    public void turnTorchOff(final BooleanListener listener) {
        this.torchOnListener = listener;
        CameraController.getInstance().turnTorchOff();
    }

    public void switchCamera(final StateListener listener) {
        this.torchOffListener = listener;
        CameraController.getInstance().switchCamera();
    }

    @Override
    public void onCameraSetup(boolean result) {
        if (previewListener == null || config == null) {
            return;
        }
        // Reports the configured preview size, not the size read from the camera.
        previewListener.onSurfaceUpdate(result, surfaceTexture, config.getPreviewWidth(), config.getPreviewHeight());
    }

    @Override
    public void onTorchOff(boolean result) {
        if (torchOffListener == null || config == null) {
            return;
        }
        // The second flag is true only when the config camera id is 0.
        torchOffListener.onStateChanged(result, config.getCameraId() == 0);
    }

    @Override
    public void onCameraSwitch(boolean result) {
        if (switchListener == null) {
            return;
        }
        switchListener.onResult(result);
    }

    @Override
    public void onTorchOn(boolean result) {
        if (torchOnListener == null) {
            return;
        }
        torchOnListener.onResult(result);
    }

    @Override
    public void onCameraRelease(boolean result) {
        if (releaseListener == null) {
            return;
        }
        releaseListener.onResult(result);
    }

    @Override
    public void onPreviewFrame(byte[] result, Camera requested) {
        Log.d(logTag, "onPreviewFrame");
        if (frameListener != null) {
            // Width and height are the configured values, not the cached previewSize read from the
            // camera below.
            frameListener.onFrame(result, config.getPreviewWidth(), config.getPreviewHeight());
        }
        lastFrame = result;
        try {
            // Camera parameters are read only on the first frame, and later frames reuse the
            // cached size; a failed read leaves it null, so the next frame retries.
            if (previewSize == null) {
                previewSize = requested.getParameters().getPreviewSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFrameListener(ByteArrayConsumer listener) {
        this.frameListener = listener;
    }

    public boolean hasSecondCamera() {
        return CameraUtils.hasCamera(1);
    }
}
