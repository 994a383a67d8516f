/*
 * Renders a GLSurfaceView by latching the newest image from one of two SurfaceTextures, the AR one
 * or the camera one, and handing its transform matrix to a TextureTransformer. The constructor
 * builds both SurfaceTextures. onSurfaceCreated makes fresh external-OES texture names, and
 * onSurfaceChanged sets the viewport, builds one helper per name and reports the view size.
 * setUseArTexture only sets flags; on the next onDrawFrame, on the GL thread, both textures are
 * detached and the selected one is attached before drawing.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.baidu.ar.statistic.StatisticConstants;
import com.baidu.ar.statistic.StatisticHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 摄像机图像渲染
 *
 */

public class CameraTextureRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "o0O0O0o0";

    private PreviewTextureCallback textureCallback;
    private SurfaceTexture arTexture;
    private SurfaceTexture cameraTexture;
    private TextureTransformer arTextureHelper;
    private TextureTransformer cameraTextureHelper;
    private boolean mirrored;
    /**
     * External-OES names from onSurfaceCreated; reattachGlContext attaches the selected
     * SurfaceTexture to the matching one.
     */
    private int arTextureId;
    private int cameraTextureId;
    private int spareTextureIdA;
    private int spareTextureIdB;
    private int viewWidth;
    private int viewHeight;
    /**
     * Volatile because setUseArTexture may run on another thread while onDrawFrame reads it on the
     * GL thread.
     */
    private volatile boolean useArTexture = true;
    /**
     * Set by every setUseArTexture call, even with an unchanged value, and cleared by
     * reattachGlContext after one attempt.
     */
    private boolean needsReattach = false;

    private SurfaceTexture.OnFrameAvailableListener arFrameListener;
    private SurfaceTexture.OnFrameAvailableListener cameraFrameListener;

    public CameraTextureRenderer(boolean shouldMirror) {
        mirrored = shouldMirror;
        // Both fields are still null here, so each SurfaceTexture is always created on its own new
        // 2D texture name.
        if (null == cameraTexture) {
            int textureId = createGlTexture(GLES20.GL_TEXTURE_2D);
            cameraTexture = new SurfaceTexture(textureId);
        }
        if (null == arTexture) {
            int textureId = createGlTexture(GLES20.GL_TEXTURE_2D);
            arTexture = new SurfaceTexture(textureId);
        }
    }

    public SurfaceTexture getCameraTexture() {
        return cameraTexture;
    }

    /**
     * Takes effect on the next onDrawFrame, because attaching a SurfaceTexture needs the GL
     * context current on the render thread.
     */
    public void setUseArTexture(boolean useArTexture) {
        this.useArTexture = useArTexture;
        needsReattach = true;
    }

    public void setCameraFrameListener(SurfaceTexture.OnFrameAvailableListener listener) {
        cameraFrameListener = listener;
        applyCameraFrameListener();
    }

    private void applyCameraFrameListener() {
        if (null != cameraTexture && null != cameraFrameListener) {
            cameraTexture.setOnFrameAvailableListener(cameraFrameListener);
        }
    }
    /**
     * Sets the texture callback and immediately reports the camera texture and the AR texture to it.
     */
    public void setTextureCallback(PreviewTextureCallback textureCallback) {
        this.textureCallback = textureCallback;
        if (null != this.textureCallback) {
            // The camera texture is reported with a fixed 1280x720 size, not the view size.
            this.textureCallback.onTextureReady(cameraTexture, 1280, 720);
        }
        if (null != this.textureCallback) {
            // Uses the view size, which is 0x0 if onSurfaceChanged has not run yet, and whatever
            // AR listener was set before this call.
            this.textureCallback.onTextureReady(arTexture, arFrameListener, viewWidth, viewHeight);
        }
    }

    /**
     * 设置arTexture监听器，在 {@link #setTextureCallback(PreviewTextureCallback)} 中传给回调
     *
     * @param arFrameListener OnFrameAvailableListener
     */
    public void setArFrameListener(SurfaceTexture.OnFrameAvailableListener arFrameListener) {
        this.arFrameListener = arFrameListener;
    }

    /**
     * Creates the GL textures for the camera and the AR image.
     *
     * @param unused unused
     */
    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // New names on every surface creation; the helpers are dropped so onSurfaceChanged builds
        // them again on these names.
        cameraTextureId = createGlTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        arTextureId = createGlTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        cameraTextureHelper = null;
        arTextureHelper = null;
    }

    /**
     * 调整viewport尺寸，创建纹理处理器并通知尺寸变化
     *
     * @param unused unused
     * @param width  宽
     * @param height 高
     */
    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        viewWidth = width;
        viewHeight = height;
        // Helpers are built only when null, so a plain resize keeps them; they are rebuilt only
        // after onSurfaceCreated has cleared them.
        if (cameraTextureHelper == null) {
            cameraTextureHelper = new TextureTransformer(cameraTextureId, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mirrored);
        }
        if (arTextureHelper == null) {
            arTextureHelper = new TextureTransformer(arTextureId, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mirrored);
        }
        if (textureCallback != null) {
            textureCallback.onTextureSizeChanged(arTexture, viewWidth, viewHeight);
        }
    }

    /**
     * @param unused unused
     */
    @Override
    public void onDrawFrame(GL10 unused) {
        // Must run before updateTexImage, since that call latches into the texture the
        // SurfaceTexture is attached to in this context.
        reattachGlContext();
        if (StatisticConstants.getIsRenderModel()) {
            StatisticHelper.getInstance().statisticFrameRate("view_render_frame_time");
        }
        // The frame is cleared to opaque white, which stays visible when the update below throws.
        GLES20.glClearColor(1f, 1f, 1f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        try {
            if (useArTexture) {
                if (arTexture != null) {
                    Log.d(TAG, "mARTexture.updateTexImage(); ");
                    arTexture.updateTexImage();
                    final float[] transform = new float[16];
                    arTexture.getTransformMatrix(transform);
                    arTextureHelper.applyTransform(transform);
                }
            } else {
                if (cameraTexture != null) {
                    cameraTexture.updateTexImage();
                    final float[] transform = new float[16];
                    cameraTexture.getTransformMatrix(transform);
                    cameraTextureHelper.applyTransform(transform);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed; the frame keeps the white clear and the next frame
            // tries again.
            e.printStackTrace();
        }
    }

    // moves the active texture to this GL context after the source was switched
    private void reattachGlContext() {
        if (needsReattach) {
            // Both textures are detached first so neither stays on an old name; each step has its
            // own try so one failure does not skip the attach.
            try {
                arTexture.detachFromGLContext();
            } catch (Exception e) {
                Log.e(TAG, "onSurfaceChanged attachToGLContext error!!!");
                e.printStackTrace();
            }
            try {
                cameraTexture.detachFromGLContext();
            } catch (Exception e) {
                Log.e(TAG, "onSurfaceChanged attachToGLContext error!!!");
                e.printStackTrace();
            }
            try {
                if (useArTexture) {
                    arTexture.attachToGLContext(arTextureId);
                } else {
                    cameraTexture.attachToGLContext(cameraTextureId);
                }
            } catch (Exception e) {
                Log.e(TAG, "onSurfaceChanged attachToGLContext error!!!");
                e.printStackTrace();
            }
            // Cleared even when the attach failed, so each setUseArTexture call leads to one
            // attempt.
            needsReattach = false;
        }
    }

    /**
     * Frees only the AR SurfaceTexture and drops the AR helper and callback; onDrawFrame then
     * skips the AR branch because arTexture is null.
     */
    public void release() {
        if (null != arTextureHelper) {
            arTextureHelper = null;
        }
        if (null != arTexture) {
            arTexture.release();
            arTexture = null;
        }
        textureCallback = null;
    }

    /**
     * Generates one texture name, binds it to the given target with linear filtering and edge
     * clamping, and leaves it bound; it needs a current GL context.
     */
    private int createGlTexture(int tex_target) {
        int[] hTex = new int[1];
        GLES20.glGenTextures(1, hTex, 0);
        GLES20.glBindTexture(tex_target, hTex[0]);
        GLES20.glTexParameterf(tex_target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(tex_target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(tex_target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(tex_target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return hTex[0];
    }
}
