/*
 * Shared singleton that turns each CameraControl call into a chain of asynchronous CameraSession
 * steps, advancing one step in each CameraStateListener callback. Starting runs openCamera,
 * onOpened, setPreviewTexture, onTextureSet, startPreview and onPreviewStarted, which reports
 * onCameraSetup; switching re-enters the same chain at reconfigure and reports onCameraSwitch;
 * stopping runs stopPreview, onPreviewStopped, closeCamera and onClosed, which clears all state.
 * The static starting and stopping flags make a start wait for a pending stop, and keep onClosed
 * from dropping the instance while a start is in progress.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

/**
 * only listens to CameraSession
 * and only controls CameraSession
 */

public class CameraController implements CameraStateListener, CameraControl, Camera.PreviewCallback {
    private static final String TAG = "o0O00o00";

    /**
     * Both feed the wait loop in startCamera: if stopping clears after three sleeps, tryCount is 3
     * and the start goes on; the start fails when tryCount reaches 10.
     */
    private static final int SLEEP_INTERVAL_MS = 50;
    private static final int MAX_WAIT_TRIES = 10;

    /**
     * Taken lazily in startCamera and nulled in onClosed; while it is null, switch, torch and stop
     * calls do nothing.
     */
    private CameraSession cameraSession;
    /**
     * The caller's own config object: switchCamera flips its camera id in place, so the caller
     * sees the change.
     */
    private CameraConfig cameraConfig;
    private SurfaceTexture surfaceTexture;
    /**
     * Decides in onTextureSet whether buffered frames are requested at all; when null,
     * onPreviewFrame is never registered.
     */
    private Camera.PreviewCallback previewCallback;
    /**
     * Replaced on each start and nulled in onClosed after it hears onCameraRelease.
     */
    private CameraCallback listener;
    /**
     * Chooses between onCameraSwitch and onCameraSetup reports; set in switchCamera and cleared
     * only in onPreviewStarted.
     */
    private boolean switching = false;

    /**
     * Double-checked locking relies on volatile so a second thread never sees a half-built
     * instance. onClosed may reset it to null, and the next getInstance then builds a new manager.
     */
    private static volatile CameraController instance = null;
    /**
     * Shared across calls: starting runs from startCamera until onPreviewStarted, stopping from
     * stopCamera until onClosed.
     */
    private static volatile boolean starting;
    private static volatile boolean stopping;

    /**
     * After onClosed clears the instance, a reference held from before still points at the old
     * controller, which does nothing until startCamera is called on it again.
     */
    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController();
                }
            }
        }
        return instance;
    }

    private CameraController() {
    }

    @Override
    public void startCamera(CameraConfig config, SurfaceTexture texture, Camera.PreviewCallback previewCallback,
                            CameraCallback listener) {
        Log.d(TAG, "startCamera !!!");
        // A null config or texture returns without any listener call and without touching
        // starting.
        if (null == config || null == texture) {
            return;
        }

        // Set before waiting so that an onClosed arriving during the wait keeps the instance
        // rather than clearing it.
        starting = true;

        // wait for a pending stop to finish, give up after a few tries
        int tryCount = 0;
        // Waits at most 10 × 50 ms = 500 ms. On timeout or interrupt it reports a failed setup
        // to the listener and returns.
        while (stopping) {
            Log.d(TAG, "startCamera tryCount = " + tryCount);
            try {
                Thread.sleep(SLEEP_INTERVAL_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                failStart(listener);
                return;
            }
            tryCount++;
            if (tryCount >= MAX_WAIT_TRIES) {
                failStart(listener);
                return;
            }
        }

        // Fields are assigned only after the wait, since onClosed nulls them and a stop finishing
        // earlier would wipe them.
        this.cameraConfig = config;
        this.surfaceTexture = texture;
        this.previewCallback = previewCallback;
        this.listener = listener;
        // onClosed nulls the session, so a start after a stop fetches it again.
        if (cameraSession == null) {
            cameraSession = CameraSession.getInstance();
        }
        // The result arrives in onOpened, which continues the chain: texture set, preview started,
        // then onCameraSetup.
        cameraSession.openCamera(config, this);
    }

    @Override
    public void switchCamera() {
        Log.d(TAG, "switchCamera !!!");
        // Before a start or after a close the call is dropped without telling the listener.
        if (cameraConfig == null || cameraSession == null) {
            return;
        }

        // Makes the later texture and preview callbacks report through onCameraSwitch instead of
        // onCameraSetup.
        switching = true;
        // switch camera id, commit changes then switch camera
        if (cameraConfig.getCameraId() == 0) {
            cameraConfig.setCameraId(1);
        } else {
            cameraConfig.setCameraId(0);
        }
        cameraSession.reconfigure(cameraConfig);
    }

    @Override
    public void turnTorchOn() {
        // The outcome arrives later in onTorchOn, and for turnTorchOff in onTorchOff.
        if (null != cameraSession) {
            cameraSession.turnTorchOn();
        }
    }

    @Override
    public void turnTorchOff() {
        if (null != cameraSession) {
            cameraSession.turnTorchOff();
        }
    }

    @Override
    public void stopCamera() {
        Log.d(TAG, "stopCamera !!!");
        // Without a session, nothing is stopped and the listener never hears onCameraRelease.
        if (cameraSession != null) {
            // Blocks startCamera until onClosed, which is reached through onPreviewStopped and
            // then closeCamera.
            stopping = true;
            cameraSession.stopPreview();
        }
    }

    private static void clearInstance() {
        instance = null;
    }

    /**
     * Clearing starting lets a later onClosed drop the instance.
     */
    private static void failStart(CameraCallback callback) {
        starting = false;
        if (callback != null) {
            callback.onCameraSetup(false);
        }
    }

    /****************************************************************************
     * Camera state listeners **************************************************************************
     */
    /**
     * called after {@link CameraSession#openCamera(CameraConfig, CameraStateListener)}
     */
    @Override
    public void onOpened(boolean success) {
        Log.d(TAG, "onCameraSetup result = " + success);
        // A failed open ends the chain: no texture is set.
        if (success) {
            if (cameraSession != null) {
                cameraSession.setPreviewTexture(surfaceTexture);
            }
        } else {
            if (listener != null) {
                listener.onCameraSetup(false);
            }
        }
    }

    /**
     * 仅在这里清空管理器的所有变量，不要在其他地方随意清空
     */
    @Override
    public void onClosed(boolean success) {
        Log.d(TAG, "onCameraRelease result = " + success);
        // The listener hears the release before it is nulled below.
        if (listener != null) {
            listener.onCameraRelease(success);
        }

        // clean up before clear instance
        cameraConfig = null;
        surfaceTexture = null;
        previewCallback = null;
        listener = null;
        cameraSession = null;
        // Cleared after the fields are nulled, so a start released by this flag sets its fields
        // after the clearing rather than before it.
        stopping = false;
        // A start that is waiting on stopping keeps this instance alive.
        if (!starting) {
            clearInstance();
        }
    }

    /**
     * called after {@link CameraSession#reconfigure(CameraConfig)}
     */
    @Override
    public void onReconfigured(boolean success) {
        Log.d(TAG, "onCameraReopen result = " + success);
        if (success) {
            // Re-setting the texture resumes the start chain at onTextureSet, now with switching
            // set.
            if (cameraSession != null) {
                cameraSession.setPreviewTexture(surfaceTexture);
            }
        } else {
            // camera id fallback in case of failure
            if (cameraConfig != null) {
                // Undoes the camera id toggle made in switchCamera.
                if (cameraConfig.getCameraId() == 0) {
                    cameraConfig.setCameraId(1);
                } else {
                    cameraConfig.setCameraId(0);
                }
            }

            if (listener != null) {
                listener.onCameraSwitch(false);
            }
        }
    }

    /**
     * called after {@link CameraSession#setPreviewTexture(SurfaceTexture)}
     */
    @Override
    public void onTextureSet(boolean success) {
        Log.d(TAG, "onSurfaceTextureSet result = " + success);
        if (success) {
            if (cameraSession != null) { // start preview
                if (previewCallback != null) {
                    // Buffer callbacks are registered only if the caller supplied a preview
                    // callback; frames then go through onPreviewFrame.
                    cameraSession.setPreviewCallbackWithBuffer(this);
                }
                cameraSession.startPreview();
            }
        } else {
            if (listener != null) {
                // The same texture step serves both chains, so switching picks the report.
                if (switching) {
                    listener.onCameraSwitch(false);
                } else {
                    listener.onCameraSetup(false);
                }
            }
        }
    }

    /**
     * called after {@link CameraSession#startPreview()}
     */
    @Override
    public void onPreviewStarted(boolean success) {
        Log.d(TAG, "onPreviewStart result = " + success);
        if (listener != null) {
            if (switching) {
                listener.onCameraSwitch(success);
                switching = false;
            } else {
                listener.onCameraSetup(success);
            }
        }
        // Cleared on failure too, so a later onClosed can drop the instance.
        starting = false;
    }

    /**
     * called after {@link CameraSession#stopPreview()}
     */
    @Override
    public void onPreviewStopped(boolean success) {
        Log.d(TAG, "onPreviewStop result = " + success);
        if (cameraSession != null) {
            // Closes even when stopping the preview failed.
            cameraSession.closeCamera();
        }
    }

    /**
     * called after {@link CameraSession#turnTorchOn()}
     */
    @Override
    public void onTorchOn(boolean success) {
        if (listener != null) {
            listener.onTorchOn(success);
        }
    }

    /**
     * called after {@link CameraSession#turnTorchOff()}
     */
    @Override
    public void onTorchOff(boolean success) {
        if (listener != null) {
            listener.onTorchOff(success);
        }
    }

    /**
     * The results of the preview callback and display setters are not used; onTextureSet starts
     * the preview without waiting for them.
     */
    @Override
    public void onCallbackSet(boolean success) {
    }

    @Override
    public void onDisplaySet(boolean success) {
    }

    /**
     * Hands the frame buffer back to the camera for reuse, then forwards the frame.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // With buffer callbacks the camera fills only buffers handed back, so frames stop if this
        // is skipped. The consumer must not keep data after returning.
        camera.addCallbackBuffer(data);
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, camera);
        }
    }
}
