// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; the texture the AR scene would be drawn into.
package com.baidu.ar;

import android.graphics.SurfaceTexture;

public class DuMixTarget {
    public DuMixTarget(SurfaceTexture texture, SurfaceTexture.OnFrameAvailableListener frameListener,
                       int width, int height, boolean ownTexture) {
    }
}
