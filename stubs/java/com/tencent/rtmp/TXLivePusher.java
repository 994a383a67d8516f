// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: a live
// pusher with no camera, microphone or network stream: it accepts an rtmp URL, pushes nothing
// and reports no events. There is no torch to turn on.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /**
     * Returns 0 (accepted) for an rtmp URL, -1 otherwise.
     */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        return 0;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void switchCamera() {
    }

    public boolean turnOnFlashLight(boolean on) {
        return false;
    }

    public void setMute(boolean mute) {
    }
}
