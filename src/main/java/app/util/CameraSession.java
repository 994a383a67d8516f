/*
 * Runs all camera work in order on one background thread. Public calls from any thread wrap their
 * argument in a Message for CameraMessageHandler, whose handleMessage calls dispatchMessage, and
 * that routes each message by its what code to a private handle method. Each handle method acts on
 * the CameraDevice wrapper and reports a boolean to the stored CameraStateListener. Only
 * openCamera creates the thread and handler. closeCamera queues a close and then a release, and
 * release quits the looper, nulls the handler and clears the singleton. The releasing flag and the
 * fair lock keep a release that arrives during an open from tearing down the thread that open
 * needs.
 */
package app.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton that runs every camera operation in order on one background HandlerThread. Public
 * methods only queue messages, and results come back through CameraStateListener on that thread.
 * Calls made while the handler is null, before the first open or after release, are silently
 * dropped.
 */
public class CameraSession implements MessageDispatcher, CameraActions {
    // Singleton pattern with volatile for thread-safe double-checked locking
    private static volatile CameraSession instance;

    private static final String handlerThreadName = "CameraHandlerThread";
    private static final String logTag = "o0O000Oo";
    /**
     * True while openCamera is acquiring the thread, so a release message dispatched at the same
     * moment skips teardown.
     */
    private static volatile boolean releasing;

    /**
     * ensureThread replaces it when it is absent or dead, and handleRelease nulls it on the camera
     * thread.
     */
    private HandlerThread handlerThread;
    /**
     * Every public method reads this once into a local and drops the call if it is null. The local
     * copy means a release that nulls the field mid-call cannot cause a NullPointerException.
     */
    private volatile Handler handler;
    /**
     * The handle methods read this on the camera thread. When it is null they report false without
     * touching any camera, which is the state after handleClose.
     */
    private CameraDevice cameraDevice;
    /**
     * Each openCamera replaces it, and handleRelease clears it after onClosed, so results produced
     * after a release go to no listener.
     */
    private CameraStateListener stateListener;
    /**
     * A fair lock keeps thread creation and release teardown from running at the same time.
     */
    private final Lock lock = new ReentrantLock(true);

    private CameraSession() {
        // Private constructor for singleton
    }

    /**
     * Get the singleton instance of CameraSession
     * Thread-safe lazy initialization using double-checked locking
     */
    public static CameraSession getInstance() {
        if (instance == null) {
            synchronized (CameraSession.class) {
                if (instance == null) {
                    instance = new CameraSession();
                }
            }
        }
        return instance;
    }

    /**
     * Clear the singleton instance
     */
    private static void clearInstance() {
        instance = null;
    }

    private static void setReleasing(boolean value) {
        releasing = value;
    }

    private static boolean isReleasing() {
        return releasing;
    }

    private void ensureThread() {
        // This runs only from openCamera while the lock is held. HandlerThread.getLooper blocks
        // until the newly started thread has prepared its looper, so the handler is never built on
        // a null looper.
        if (!isThreadAlive()) {
            handlerThread = new HandlerThread(handlerThreadName);
            handlerThread.start();
            handler = new CameraMessageHandler(handlerThread.getLooper(), this);
        } else {
            // When a live thread is reused, a pending release from an earlier closeCamera is
            // cancelled so the thread this open needs is not quit.
            handler.removeMessages(CameraMessageHandler.MSG_RELEASE);
        }
        // Fetched every time because handleClose nulls it and CameraDevice.release clears that
        // singleton.
        cameraDevice = CameraDevice.getInstance();
    }

    /**
     * Check if background thread is running
     * @return true if thread is alive and ready
     */
    public boolean isThreadAlive() {
        // This is false before the first open and again once handleRelease has nulled the thread.
        return handlerThread != null && handlerThread.isAlive();
    }

    /**
     * Check if camera hardware is supported
     * @param context Application context
     * @return true if camera is supported
     */
    public boolean isCameraSupported(Context context) {
        // This only reads the package manager's camera feature flag. It opens no camera and does
        // not need the background thread.
        return CameraUtils.isCameraSupported(context);
    }

    // ===== CameraActions Implementation =====

    @Override
    public boolean openCamera(CameraConfig config, CameraStateListener stateListener) {
        // Set before taking the lock so a release arriving while this open waits is skipped. It is
        // cleared only after the thread is ensured.
        setReleasing(true);
        // Example: closeCamera's release is dispatched on the camera thread while this call waits
        // here. The release sees releasing set to true and does nothing, so the thread survives
        // for the open queued below.
        lock.lock();
        try {
            ensureThread();
            setReleasing(false);
            // Assigned before the open message is queued, so onOpened reaches this listener. Both
            // happen under the lock, so a release holding it next sees the queued open.
            this.stateListener = stateListener;
            // The field is read again after ensureThread so the open goes to the handler that was
            // just built or to the live one that was reused.
            Handler h = handler;
            if (h != null) {
                h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_OPEN, config));
            }
        } finally {
            lock.unlock();
        }
        // Always returns true; the real outcome arrives later through onOpened.
        return true;
    }

    @Override
    public void closeCamera() {
        // Before any open this does nothing. After an open, the close and release run behind every
        // message already queued, so pending preview or torch work finishes first.
        Handler h = handler;
        if (h != null) {
            // Close is queued before release so the camera is freed before the looper quits.
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_CLOSE));
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_RELEASE));
        }
    }

    @Override
    public void reconfigure(CameraConfig config) {
        // The outcome arrives through onReconfigured. handleReconfigure shows what the caller has
        // to resend afterwards.
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_RECONFIGURE, config));
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_SET_TEXTURE, surfaceTexture));
        }
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder surfaceholder) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_SET_DISPLAY, surfaceholder));
        }
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_SET_CALLBACK, previewCallback));
        }
    }

    @Override
    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback previewCallback) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_SET_CALLBACK_BUFFER, previewCallback));
        }
    }

    @Override
    public void startPreview() {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_START_PREVIEW));
        }
    }

    @Override
    public void stopPreview() {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_STOP_PREVIEW));
        }
    }

    @Override
    public void turnTorchOn() {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_TORCH_ON));
        }
    }

    @Override
    public void turnTorchOff() {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(CameraMessageHandler.MSG_TORCH_OFF));
        }
    }

    // ===== MessageDispatcher Implementation =====

    @Override
    public void dispatchMessage(Message msg) {
        // Messages run one at a time on the camera thread, so no two handle methods ever overlap.
        // A what code with no case here is ignored.
        switch (msg.what) {
            case CameraMessageHandler.MSG_OPEN:
                handleOpen((CameraConfig) msg.obj);
                break;
            case CameraMessageHandler.MSG_CLOSE:
                handleClose();
                break;
            case CameraMessageHandler.MSG_RECONFIGURE:
                handleReconfigure((CameraConfig) msg.obj);
                break;
            case CameraMessageHandler.MSG_SET_TEXTURE:
                handleSetTexture((SurfaceTexture) msg.obj);
                break;
            case CameraMessageHandler.MSG_SET_DISPLAY:
                handleSetDisplay((SurfaceHolder) msg.obj);
                break;
            case CameraMessageHandler.MSG_SET_CALLBACK:
                handleSetCallback((Camera.PreviewCallback) msg.obj);
                break;
            case CameraMessageHandler.MSG_SET_CALLBACK_BUFFER:
                handleSetCallbackWithBuffer((Camera.PreviewCallback) msg.obj);
                break;
            case CameraMessageHandler.MSG_START_PREVIEW:
                handleStartPreview();
                break;
            case CameraMessageHandler.MSG_STOP_PREVIEW:
                handleStopPreview();
                break;
            case CameraMessageHandler.MSG_TORCH_ON:
                handleTorchOn();
                break;
            case CameraMessageHandler.MSG_TORCH_OFF:
                handleTorchOff();
                break;
            case CameraMessageHandler.MSG_RELEASE:
                // Release is skipped while openCamera is in progress; the lock then waits out any
                // thread setup, and release is also skipped if an open is already queued.
                if (!isReleasing()) {
                    // Taking the lock here makes a release that passed the flag check wait for any
                    // openCamera holding the lock. By then that open is in the queue, and the
                    // check below sees it.
                    lock.lock();
                    try {
                        // msg.getTarget is the camera handler itself, so this checks its own queue
                        // for an open that has not run yet.
                        if (!msg.getTarget().hasMessages(CameraMessageHandler.MSG_OPEN)) {
                            handleRelease();
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                break;
        }
    }

    // ===== Private Message Handlers =====

    private void handleOpen(CameraConfig config) {
        boolean result = false;
        // Configure runs only if the open succeeded, and the listener gets one combined result.
        // With no device the result stays false. Fetched here so any queued close has already run.
        cameraDevice = CameraDevice.getInstance();
        if (cameraDevice != null) {
            result = cameraDevice.openCamera(config);
            if (result) result = cameraDevice.configure(config);
        }
        // If the listener is null the result is dropped. openCamera avoids this by assigning the
        // listener before it queues the open.
        if (stateListener != null) {
            stateListener.onOpened(result);
        }
    }

    private void handleClose() {
        // The device is null when no open ran or the camera is already closed, so a repeated close
        // does nothing.
        if (cameraDevice != null) {
            // This also clears the CameraDevice singleton, so the next open gets a fresh wrapper.
            cameraDevice.release();
            cameraDevice = null;
        }
    }

    private void handleReconfigure(CameraConfig config) {
        boolean result = false;
        if (cameraDevice != null) {
            // The camera is rebuilt only if stopping the preview succeeded. The reopened camera
            // has no texture, callback or running preview, so the caller has to send those again.
            result = cameraDevice.stopPreview();
            if (result) {
                cameraDevice.release();
                cameraDevice = null;
                // This returns a new wrapper because release just cleared the singleton.
                cameraDevice = CameraDevice.getInstance();
                result = cameraDevice.openCamera(config);
                if (result) result = cameraDevice.configure(config);
            }
        }
        // onReconfigured gets false when there was no camera, when the preview would not stop, or
        // when reopening or configuring failed.
        if (stateListener != null) {
            stateListener.onReconfigured(result);
        }
    }

    private void handleSetTexture(SurfaceTexture surfaceTexture) {
        // Calls queued after openCamera run after handleOpen on this same thread, so they see the
        // device it set. With no device they report false.
        boolean result = cameraDevice != null ? cameraDevice.setPreviewTexture(surfaceTexture) : false;
        if (stateListener != null) {
            stateListener.onTextureSet(result);
        }
    }

    private void handleSetDisplay(SurfaceHolder surfaceHolder) {
        boolean result = cameraDevice != null ? cameraDevice.setPreviewDisplay(surfaceHolder) : false;
        if (stateListener != null) {
            stateListener.onDisplaySet(result);
        }
    }

    private void handleSetCallback(Camera.PreviewCallback callback) {
        boolean result = cameraDevice != null ? cameraDevice.setPreviewCallback(callback) : false;
        if (stateListener != null) {
            stateListener.onCallbackSet(result);
        }
    }

    private void handleSetCallbackWithBuffer(Camera.PreviewCallback callback) {
        // This reports through onCallbackSet, the same method as the plain callback, so the
        // listener cannot tell which kind was set.
        boolean result = cameraDevice != null ? cameraDevice.setPreviewCallbackWithBuffer(callback) : false;
        if (stateListener != null) {
            stateListener.onCallbackSet(result);
        }
    }

    private void handleStartPreview() {
        boolean result = cameraDevice != null ? cameraDevice.startPreview() : false;
        if (stateListener != null) {
            stateListener.onPreviewStarted(result);
        }
    }

    private void handleStopPreview() {
        // Like the other setters, this reports false when no camera is open.
        boolean result = cameraDevice != null ? cameraDevice.stopPreview() : false;
        if (stateListener != null) {
            stateListener.onPreviewStopped(result);
        }
    }

    private void handleTorchOn() {
        // The torch result comes only from the device call, and it is false when no camera is
        // open.
        boolean result = cameraDevice != null ? cameraDevice.turnTorchOn() : false;
        if (stateListener != null) {
            stateListener.onTorchOn(result);
        }
    }

    private void handleTorchOff() {
        boolean result = cameraDevice != null ? cameraDevice.turnTorchOff() : false;
        if (stateListener != null) {
            stateListener.onTorchOff(result);
        }
    }

    private void handleRelease() {
        // The listener is notified and dropped before the looper quits. quit() discards any
        // messages still queued.
        if (stateListener != null) {
            stateListener.onClosed(true);
            stateListener = null;
        }
        if (handlerThread != null) {
            // Quitting the looper lets the thread's run method return. Nulling the handler below
            // makes the public methods skip sending to it.
            handlerThread.getLooper().quit();
        }
        handlerThread = null;
        handler = null;
        // The next getInstance builds a new manager; this one keeps a null handler and ignores
        // further calls.
        clearInstance();
    }

    // ===== Inner Class: CameraMessageHandler =====

    /**
     * Handler for camera operations on background thread
     * Organizes messages by functional categories
     */
    private static class CameraMessageHandler extends Handler {
        // Initialization & Configuration
        public static final int MSG_OPEN = 1001;
        public static final int MSG_CLOSE = 1002;
        public static final int MSG_RECONFIGURE = 1003;

        // Preview Surface
        public static final int MSG_SET_TEXTURE = 1004;
        public static final int MSG_SET_DISPLAY = 1005;

        // Preview Callbacks
        public static final int MSG_SET_CALLBACK = 1006;
        public static final int MSG_SET_CALLBACK_BUFFER = 1007;

        // Preview Control
        public static final int MSG_START_PREVIEW = 1008;
        public static final int MSG_STOP_PREVIEW = 1009;

        // Flash Control
        public static final int MSG_TORCH_ON = 1010;
        public static final int MSG_TORCH_OFF = 1011;

        // Release Message
        public static final int MSG_RELEASE = 1012;

        /**
         * This is the owning CameraSession, and it is the only state the handler keeps.
         */
        private MessageDispatcher dispatcher;

        public CameraMessageHandler(Looper looper, MessageDispatcher dispatcher) {
            // The handler runs messages on whichever looper it is given. The camera
            // HandlerThread's looper puts all camera work on that thread.
            super(looper);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the camera thread. The handler holds no camera state, and all handling goes
            // through the dispatcher.
            dispatcher.dispatchMessage(msg);
        }
    }
}
