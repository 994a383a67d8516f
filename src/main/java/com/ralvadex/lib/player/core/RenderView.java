/*
 * Contract for a view that draws video frames and reports its surface lifecycle to listeners.
 * Callers pass the video size, rotation and an aspect mode chosen from the RATIO_ constants.
 * RenderCallback receives surface availability, size and format changes, each with a RenderHolder.
 * The holder exposes whichever Surface, SurfaceHolder or SurfaceTexture the implementation has,
 * and can bind a player to it.
 */
package com.ralvadex.lib.player.core;

import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.tencent.ijk.media.player.IMediaPlayer;

public interface RenderView {

    /**
     * Aspect modes that VideoSizeMeasurer.measure consumes. RATIO_MATCH_PARENT skips all ratio
     * handling there, and only the first six have display names in getAspectRatioName.
     */
    int RATIO_FIT_PARENT = 0;
    int RATIO_FILL_PARENT = 1;
    int RATIO_WRAP_CONTENT = 2;
    int RATIO_MATCH_PARENT = 3;
    int RATIO_16_9_FIT_PARENT = 4;
    int RATIO_4_3_FIT_PARENT = 5;
    int RATIO_ROTATED_16_9 = 6;
    int RATIO_ROTATED_4_3 = 7;
    int RATIO_ORIGINAL = 8;

    View getView();

    boolean isAvailable();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int rotation);

    void setAspectRatio(int aspectRatio);

    void setSurfaceSize(int currentWindowWidth, int currentWindowHeight);


    void addSizeChangedListener(@NonNull RenderCallback callbackProxy);

    void removeSizeChangedListener(@NonNull RenderCallback callbackProxy);

    interface RenderCallback {
        void onSurfaceAvailable(@NonNull RenderHolder holder);

        void onSurfaceSizeChanged(@NonNull RenderHolder holder, int width, int height);

        void onSurfaceFormatChanged(@NonNull RenderHolder holder, int format, int width, int height);
    }

    interface RenderHolder {
        @Nullable
        Surface getSurface();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        @Nullable
        SurfaceTexture getSurfaceTexture();

        void bindMediaPlayer(IMediaPlayer mp);

        @NonNull
        RenderView getRenderView();
    }
}
