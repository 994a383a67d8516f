/*
 * Chooses the EGL configuration for the AR GLSurfaceView, requesting 8-bit RGB color, a 16-bit
 * depth buffer and 4-sample multisampling.
 */
package com.ralvadex.ar;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {

    @Override
    public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay eglDisplay) {
        // Attribute and value pairs ending in EGL_NONE; one sample buffer with four samples makes
        // multisampling a hard requirement.
        int[] configSpec =
                new int[] {
                        EGL10.EGL_LEVEL,
                        0,
                        EGL10.EGL_RENDERABLE_TYPE,
                        4,
                        EGL10.EGL_COLOR_BUFFER_TYPE,
                        EGL10.EGL_RGB_BUFFER,
                        EGL10.EGL_RED_SIZE,
                        8,
                        EGL10.EGL_GREEN_SIZE,
                        8,
                        EGL10.EGL_BLUE_SIZE,
                        8,
                        EGL10.EGL_DEPTH_SIZE,
                        16,
                        EGL10.EGL_SAMPLE_BUFFERS,
                        1,
                        EGL10.EGL_SAMPLES,
                        4,
                        EGL10.EGL_NONE
                };

        EGLConfig[] configs = new EGLConfig[1];
        int[] ret = new int[1];
        // Only one config is requested; ret receives the number that matched.
        egl10.eglChooseConfig(eglDisplay, configSpec, configs, 1, ret);
        // When nothing matches, null goes back to GLSurfaceView with no fallback configuration.
        if (ret[0] == 0) {
            return null;
        }
        return configs[0];
    }

}
