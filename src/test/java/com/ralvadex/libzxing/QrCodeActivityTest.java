/*
 * Opens the web view through its route and sends it the user.qrcode app link so that it starts
 * QrCodeActivity. It then plays the surface's creation by calling every registered SurfaceHolder
 * callback. The Camera that CameraManager opened is read from its private field, and one NV21
 * frame holding a QR code at the preview size is fed to its preview callback. The screen must
 * finish with the code's text as its result, and handing that result back must make the web view
 * load the text.
 */
package com.ralvadex.libzxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.util.CameraManager;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.router.Router;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvadex.libcommon.webview.BPWebViewActivity;
import com.ralvadex.libcommon.webview.BpWebView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The scanner, opened by a web page's scan link: once its preview surface exists it opens the
 * camera and reads preview frames; the first frame holding a QR code ends the screen with the
 * code's text, which the page's web view then loads. The camera here is Robolectric's, fed one
 * frame by hand.
 */
@RunWith(AppRunner.class)
public class QrCodeActivityTest {

    @Test
    public void aFrameHoldingACodeReturnsItsTextToThePage() throws Exception {
        Activity from = TestApp.open(Activity.class);
        String page = TestApp.backend().url() + "/h5/activity/index.html?from=app";
        Router.buildWithUri("ralvadex.yicheapp://drarono.app/comm.webview?url=" + Uri.encode(page)).go(from);
        BPWebViewActivity web = TestApp.openNext(from, BPWebViewActivity.class);
        BpWebView webView = web.findViewById(com.ralvadex.component.R.id.webview);
        assertTrue(TestApp.await(() -> page.equals(shadowOf(webView).getLastLoadedUrl())));
        // Calling shouldOverrideUrlLoading plays the page following its scan link, which opens the
        // scanner.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "ralvadex.yicheapp://drarono.app/user.qrcode");
        QrCodeActivity screen = TestApp.openNext(web, QrCodeActivity.class);
        SurfaceView preview = screen.findViewById(R.id.qr_code_preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric never creates the surface, so surfaceCreated is called on each callback by
        // hand. This is what makes the scanner open the camera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        // The camera must be open by now; otherwise openedCamera returns null and getParameters
        // throws.
        Camera camera = openedCamera();
        // The frame is built at the camera's preview size, so its byte length matches what a
        // preview frame of that size holds.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameWithCode("https://m.example/qr?id=7", size.width, size.height));
        // idle runs the handling of the decode result so that the finish can be checked.
        TestApp.idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("https://m.example/qr?id=7", shadowOf(screen).getResultIntent().getStringExtra("result"));
        // returnResult delivers the scanner's result to the web activity, which then loads the
        // scanned text in its web view.
        TestApp.returnResult(web, screen);
        assertEquals("https://m.example/qr?id=7", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Reads CameraManager's private camera field by reflection, because the test needs the Camera
     * object that Robolectric shadows.
     */
    private static Camera openedCamera() throws Exception {
        Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(CameraManager.getInstance());
    }

    /**
     * An NV21 frame: the code drawn in the luminance plane, a flat colour plane after it.
     */
    private static byte[] frameWithCode(String text, int width, int height) throws Exception {
        // The code is drawn as a square of the smaller side from the top-left corner, so a 640x480
        // preview gets a 480x480 code.
        int side = Math.min(width, height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds width*height luminance bytes, then half as many for the colour plane: 640x480
        // gives 307200 + 153600 = 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // Filling with 0x80 leaves the colour plane flat; the luminance bytes are overwritten
        // below.
        Arrays.fill(frame, (byte) 0x80);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the code's square are white at 255 and dark modules are 0, so the
                // code sits on a white field.
                boolean dark = x < side && y < side && code.get(x, y);
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
