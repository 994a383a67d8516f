// A stand-in for the Tencent LiteAV SDK (not the vendor's code), which is not served here: a live
// pusher's settings, which change nothing here.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setWatermark(Bitmap watermark, float x, float y, float width) {
    }

    public void setHomeOrientation(int homeOrientation) {
    }

    public void setHardwareAcceleration(int hardwareAcceleration) {
    }

    public void setPauseFlag(int pauseFlag) {
    }

    public void setFrontCamera(boolean frontCamera) {
    }
}
