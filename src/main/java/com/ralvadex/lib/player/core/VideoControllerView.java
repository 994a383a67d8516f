/*
 * Contract for an overlay that shows and hides playback controls, drives a MediaPlayerControl, can
 * lock its controls, toggles fullscreen and receives touch events it may consume.
 */
package com.ralvadex.lib.player.core;

import android.view.MotionEvent;
import android.widget.MediaController;

public interface VideoControllerView{

    void show();

    void hide();

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setBottomControllerEnable(boolean enableForWap);

    void setGestueEnable(boolean gestureEnable);

    void lockControls();

    void unlockControls();

    boolean handleTouch(MotionEvent event);

    void enterFullscreen();

    void exitFullscreen();
}
