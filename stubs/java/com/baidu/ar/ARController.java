// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the engine. It reports itself set up and otherwise stays idle; a picture
// request answers that nothing was saved.
package com.baidu.ar;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;

import java.util.HashMap;

public class ARController {
    private DuMixCallback callback;

    public ARController(Context context) {
    }

    public void setup(DuMixSource source, DuMixTarget target, DuMixCallback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.onSetup(true);
        }
    }

    public void reSetup(SurfaceTexture texture, int width, int height) {
    }

    public void resume() {
        if (callback != null) {
            callback.onResume(true);
        }
    }

    public void onAppear() {
    }

    public void pause() {
        if (callback != null) {
            callback.onPause(true);
        }
    }

    public void release() {
        if (callback != null) {
            callback.onRelease(true);
        }
        callback = null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onCameraPreviewFrame(byte[] frame, int width, int height) {
    }

    public void sendMessage2Lua(HashMap<String, Object> message) {
    }

    public void takePicture(String path, TakePictureCallback callback) {
        if (callback != null) {
            callback.onPictureTake(false, path);
        }
    }

    public void switchCamera(boolean front) {
    }

    public void switchCase(String arKey, int arType) {
    }
}
