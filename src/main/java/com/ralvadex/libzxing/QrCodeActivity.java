/*
 * Runs a camera-preview scan loop through the shared CameraManager. Once the surface exists, the
 * camera is opened and previewed, then one preview frame and an autofocus cycle are requested.
 * Both report back through a single main-thread handler. A frame that fails to decode requests the
 * next one, and a hit stops the camera and returns the text. The previewing flag and stopCamera
 * bracket the loop, so no message is acted on after the camera is released.
 */
package com.ralvadex.libzxing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import app.util.CameraManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans a QR code with the camera: the preview fills the screen under QrCodeFinderView, frames are
 * read one at a time until one decodes, and the text is returned to the caller under "result".
 */
public class QrCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * The intent extra key under which onScanned returns the decoded text.
     */
    public static final String EXTRA_RESULT = "result";

    private static final int MSG_DECODE = 1;
    private static final int MSG_AUTO_FOCUS = 2;

    private final QRCodeReader reader = new QRCodeReader();
    /**
     * True only between a successful preview start and stopCamera. The handler checks it first, so
     * late messages are ignored.
     */
    private boolean previewing;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!previewing) {
                return;
            }
            if (msg.what == MSG_DECODE) {
                // The frame message is expected to carry the frame bytes in obj, the width in arg1
                // and the height in arg2.
                String text = decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                if (text != null) {
                    onScanned(text);
                } else {
                    // A new frame is requested only after the previous one has been handled, so at
                    // most one frame is in flight and decoding never queues up behind the preview.
                    CameraManager.getInstance().requestPreviewFrame(this, MSG_DECODE);
                }
            } else if (msg.what == MSG_AUTO_FOCUS) {
                // The camera delays each focus result, so asking again here keeps focusing.
                CameraManager.getInstance().requestAutoFocus(this, MSG_AUTO_FOCUS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_activity_qr_code);
        // Must run before getInstance is used in surfaceCreated, and is given the application
        // context rather than the activity.
        CameraManager.init(getApplicationContext());
        findViewById(R.id.qr_code_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SurfaceView preview = (SurfaceView) findViewById(R.id.qr_code_preview_view);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        boolean opened = false;
        try {
            opened = CameraManager.getInstance().openCamera(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the camera cannot be opened or previewed, the user is told and the screen stays open
        // without scanning. previewing stays false, so the handler does nothing.
        if (!opened || !CameraManager.getInstance().startPreview()) {
            Toast.makeText(this, R.string.qrcode_camera_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        previewing = true;
        CameraManager.getInstance().requestPreviewFrame(handler, MSG_DECODE);
        CameraManager.getInstance().requestAutoFocus(handler, MSG_AUTO_FOCUS);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing activity releases the camera here; otherwise surfaceDestroyed does it
        // when the preview surface goes away.
        if (isFinishing()) {
            stopCamera();
        }
    }

    private void stopCamera() {
        previewing = false;
        // Pending frame and focus messages are dropped before the camera is closed.
        handler.removeCallbacksAndMessages(null);
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().closeCamera();
    }

    /**
     * A preview frame in the camera's NV21 layout: its luminance plane is enough for ZXing. Null
     * when no code is found in it.
     */
    protected String decode(byte[] frame, int width, int height) {
        if (frame == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            // The crop covers the whole frame and is not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            // One reader instance is reused for all frames, so it is reset after every attempt,
            // hit or miss.
            reader.reset();
        }
    }

    protected void onScanned(String text) {
        // Stopping first clears previewing, so no frame already queued can report a second result.
        stopCamera();
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
