/*
 * Callback for surface texture changes, with a created flag and size.
 */
package app.util;

import android.graphics.SurfaceTexture;

/**
 * 监听 surface 的变化
 */
public interface VideoSurfaceListener {
    void onSurfaceUpdate(boolean created,SurfaceTexture surface,int width,int height);
}
