// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the camera texture and which AR case to load.
package com.baidu.ar;

import android.graphics.SurfaceTexture;

public class DuMixSource {
    private final SurfaceTexture texture;
    private final int width;
    private final int height;
    private String arKey;
    private int arType;
    private String resFilePath;
    private Object cameraSource;

    public DuMixSource(SurfaceTexture texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public void setArKey(String arKey) {
        this.arKey = arKey;
    }

    public void setArType(int arType) {
        this.arType = arType;
    }

    public void setResFilePath(String resFilePath) {
        this.resFilePath = resFilePath;
    }

    public void setCameraSource(Object cameraSource) {
        this.cameraSource = cameraSource;
    }
}
