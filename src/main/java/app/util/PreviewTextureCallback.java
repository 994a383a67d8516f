package app.util;

import android.graphics.SurfaceTexture;

/**
 * x is always the width and y the height. The renderer reports size changes with the AR texture
 * only.
 */
public interface PreviewTextureCallback {
    /**
     * Called with the camera texture and its size.
     *
     * @param surfaceTexture camera texture
     * @param x              width of the texture image
     * @param y              height of the texture image
     */
    void onTextureReady(SurfaceTexture surfaceTexture, int x, int y);

    /**
     * Called with the AR texture, its frame listener and the view size.
     */
    void onTextureReady(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener frameAvailableListener,
                        int x, int y);

    /**
     * Called when the view size changes.
     *
     * @param surfaceTexture
     * @param x
     * @param y
     */
    void onTextureSizeChanged(SurfaceTexture surfaceTexture, int x, int y);
}
