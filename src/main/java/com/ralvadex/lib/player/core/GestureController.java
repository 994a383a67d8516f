/*
 * Turns touch events on a player view into volume, brightness and seek gestures. The owner
 * forwards each MotionEvent to handleTouchEvent, which feeds a GestureDetector whose
 * GestureListener classifies a drag by where it started and its main direction, then hands each
 * later scroll step to applyGesture. applyGesture changes the music stream volume or the window
 * brightness itself and reports the result, or a seek direction, to the GestureCallback.
 * gestureType and scrolling are shared by the listener and handleTouchEvent and last for one touch
 * sequence. setViewSize must be called first, because with a zero size every area check fails.
 */
package com.ralvadex.lib.player.core;

import app.util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class GestureController {
    private static final int GESTURE_VOLUME = 0;
    private static final int GESTURE_BRIGHTNESS = 1;
    private static final int GESTURE_SEEK = 2;
    private static final int GESTURE_NONE = -1;
    /**
     * Gesture chosen for the current touch sequence; it stays the same across scroll events until
     * handleTouchEvent sees UP or CANCEL.
     */
    private int  gestureType = GESTURE_NONE;
    private int viewWidth;
    private int viewHeight;
    private AudioManager audioManager;
    /**
     * Smallest vertical step, 2 dp converted to pixels, that one scroll event needs before it
     * changes the volume.
     */
    private final int touchSlop;
    /**
     * Held as a float so the percentage computed in applyGesture is not cut short by integer
     * division.
     */
    float maxVolume;
    /**
     * Set once a scroll passes the start delay in onScroll, so handleTouchEvent sends onGestureEnd
     * only for real drags.
     */
    private boolean scrolling;
    private boolean gestureEnabled = true;
    private boolean fallbackEnabled = false;
    private GestureDetector gestureDetector;
    private Window window;
    private GestureCallback callback;

    public GestureController(Context context) {
        // The context must be an Activity; its window is what the brightness gesture changes.
        window = ((Activity) context).getWindow();
        touchSlop = DensityUtils.dpToPx(context, 2.0F);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } catch (Throwable e) {
           // If the query throws, maxVolume is still 0, so 100 is used instead as the divisor of
           // the volume percentage.
           if (maxVolume == 0) {
               maxVolume = 100;
           }
        }
        gestureDetector = new GestureDetector(new GestureListener());
    }

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    public void handleTouchEvent(MotionEvent event) {
        // The detector runs first so that onScroll has handled this event before the sequence is
        // reset below.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // A tap, or a drag that ends inside the start delay, never sets scrolling, so it ends
            // without onGestureEnd.
            if (scrolling && callback != null) {
                callback.onGestureEnd();
            }
            scrolling = false;
            gestureType = GESTURE_NONE;
        }
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public void setViewSize(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

    }

    private void applyGesture(int gestureType, float distanceX, float distanceY) {
        if (callback == null) {
            return;
        }
        switch (gestureType) {
            case GESTURE_BRIGHTNESS:
                // distanceY is the previous y minus the current y, so a positive value means the
                // finger moved up and brightness rises by 0.02 per event.
                float brightness = window.getAttributes().screenBrightness;
                if (distanceY > 0) {
                    brightness += 0.02;
                } else {
                    brightness -= 0.02;
                }
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Clamps to the range 0.01 to 1; a window still at the platform's -1 "no override"
                // value ends up at 0.01 after its first step, since -1 + 0.02 is below the floor.
                if (brightness > 1) {
                    layoutParams.screenBrightness = 1;
                } else if (brightness < 0.01F) {
                    layoutParams.screenBrightness = 0.01F;
                } else {
                    layoutParams.screenBrightness = brightness;
                }
                window.setAttributes(layoutParams);
                // Reported as a percentage, e.g. 0.47 gives 47.
                callback.onBrightnessChanged((int) (layoutParams.screenBrightness * 100));
                break;
            case GESTURE_VOLUME:
                // Steps shorter than touchSlop are ignored, and each accepted event moves the
                // volume by exactly one level.
                if (Math.abs(distanceY) < touchSlop) {
                    break;
                }
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (distanceY > 0) {
                    if (volume < maxVolume) {
                        volume++;
                    }
                } else {
                    if (volume > 0) {
                        volume--;
                    }
                }
                // The percentage comes from the new level before it is applied, e.g. 7 of 15 gives
                // 46; flag 0 sets the volume without the system volume UI.
                callback.onVolumeChanged((int) (volume / maxVolume * 100));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                break;
            case GESTURE_SEEK:
                // Horizontal steps under 2 pixels are ignored; the callback gets only a direction
                // for each event, not a distance.
                if (Math.abs(distanceX) < 2) {
                    break;
                }
                int direction;
                // distanceX is the previous x minus the current x, so a negative value is a move
                // to the right.
                if (distanceX < 0) {
                    direction = 1;//正向
                } else {
                    direction = -1;//反向
                }
                callback.onSeek(direction);
                break;
        }
    }

    /**
     * 区域判断：左边区域
    */
    private boolean isInLeftArea(float x, float y) {
        // Left third of the width, using integer division: with a width of 1000 the bound is 333.
        return 0 < x && x < viewWidth / 3 && isWithinHeight(y);
    }

    private boolean isInRightArea(float x, float y) {
        // Right third, computed in floats: with a width of 1000, x must be above about 666.7.
        return viewWidth / 3.0F * 2.0F < x && x < viewWidth && isWithinHeight(y);
    }

    /**
     * 校验是否满足手势判断
    */
    private boolean isInSeekArea(float x, float y) {
        return isWithinWidth(x) && isWithinHeight(y);
    }

    private boolean isWithinWidth(float x) {
        return 0 < x && x < viewWidth;
    }

    private boolean isWithinHeight(float y) {
        return 0 < y && y < viewHeight;
    }

    /**
     * 手势是否可用
    */
    public boolean getGestureEnabled() {
        return gestureEnabled;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }



    /**
     * Volume progress runs from 0 to 100; brightness progress is at least 1 because of the 0.01
     * floor.
     */
    interface GestureCallback {
        void onVolumeChanged(int progress);

        void onBrightnessChanged(int progress);

        void onSeek(int direction);

        void onSingleTap();

        void onGestureEnd();
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Position and time of the last down event, used for the start delay and for the total
         * movement of the drag.
         */
        private float downX;
        private float downY;
        private long downTime;

        @Override
        public boolean onDown(MotionEvent e) {
            downX = e.getX();
            downY = e.getY();
            downTime = System.currentTimeMillis();
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (callback != null) {
                callback.onSingleTap();
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            long curTime = System.currentTimeMillis() - downTime;
            // The condition reduces to gestureEnabled or fallbackEnabled; skipped events still
            // return true.
            if (gestureEnabled || (!gestureEnabled && fallbackEnabled)) {
                // Events within 300 ms of the down are skipped, so taps and quick flicks never
                // start a gesture.
                if (curTime > 0.3*1000) {
                    scrolling = true;
                } else {
                    return true;
                }
            } else {
                return true;
            }
            // The movement from the down point, not the movement of one event, decides the kind of
            // gesture.
            float endX = e2.getX() - downX;
            float endY = e2.getY() - downY;
            switch (gestureType) {
                // The first accepted event only classifies and applies nothing. A mostly
                // horizontal drag anywhere in the view seeks. Otherwise the start point picks
                // volume in the left third or brightness in the right third. A vertical drag from
                // the middle third stays NONE and is classified again on the next event.
                case GESTURE_NONE:
                    if (Math.abs(endX) > Math.abs(endY) && isInSeekArea(e2.getX(), e2.getY())) {
                        gestureType = GESTURE_SEEK;
                    } else if (isInLeftArea(downX, downY)) {
                        gestureType = GESTURE_VOLUME;
                    } else if (isInRightArea(downX, downY)) {
                        gestureType = GESTURE_BRIGHTNESS;
                    }
                    break;
                case GESTURE_VOLUME:
                    // Steps apply only while the current point stays in the starting area; leaving
                    // it pauses the gesture without ending it.
                    if (isInLeftArea(e2.getX(), e2.getY())) {
                        applyGesture(gestureType, distanceX, distanceY);
                    }
                    break;
                case GESTURE_BRIGHTNESS:
                    if (isInRightArea(e2.getX(), e2.getY())) {
                        applyGesture(gestureType, distanceX, distanceY);
                    }
                    break;
                case GESTURE_SEEK:
                    if (isInSeekArea(e2.getX(), e2.getY())) {
                        applyGesture(gestureType, distanceX, distanceY);
                    }
                    break;
            }
            return true;
        }
    }
}
