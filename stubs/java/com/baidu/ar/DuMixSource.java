// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the camera texture and which AR case to load.
package com.baidu.ar;

import android.graphics.SurfaceTexture;

public class DuMixSource {
    public DuMixSource(SurfaceTexture texture, int width, int height) {
    }

    public void setArKey(String arKey) {
    }

    public void setArType(int arType) {
    }

    public void setResFilePath(String resFilePath) {
    }

    public void setCameraSource(Object cameraSource) {
    }
}
