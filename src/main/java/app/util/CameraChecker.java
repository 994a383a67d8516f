/*
 * Probes camera access by opening the default camera and starting a preview with a no-op frame
 * callback, as CameraCheck's isGranted. Any camera it opened is stopped and released afterwards.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

class CameraChecker implements CameraCheck {
    private Context context;

    CameraChecker(Context context) {
        this.context = context;
    }

    /**
     * Frames are discarded; the probe only needs startPreview to succeed.
     */
    private static final Camera.PreviewCallback emptyPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
        }
    };

    @Override
    public boolean isGranted() throws Throwable {
        Camera camera = null;
        try {
            // If any step in this block throws, the inner catch answers instead: true only when
            // the device reports no camera feature, false when it has one.
            try {
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                camera.setParameters(parameters);
                camera.setPreviewCallback(emptyPreviewCallback);
                camera.startPreview();
                return true;
            } catch (Throwable ignore) {
                // 相机无法使用时，按设备是否具备相机功能判断
                return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
            }
        } catch (Throwable throwable) {
            throw throwable;
        } finally {
            // Runs on both return paths; camera stays null if Camera.open itself failed, so only
            // an opened camera is stopped and released.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
    }
}
