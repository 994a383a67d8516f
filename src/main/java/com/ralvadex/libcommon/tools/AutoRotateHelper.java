/*
 * Watches the device's physical tilt through an OrientationEventListener and, while system
 * auto-rotate is on, requests landscape or portrait from the activity or passes the choice to an
 * OrientationCallback. The owner reports each new configuration orientation through
 * setLandscapeState, which is the only place isLandscape changes. When that state changes,
 * canTrigger is cleared. The listener sets canTrigger again only once the tilt is inside the band
 * for the current state. The owner calls enable and disable to start and stop sensor events.
 */
package com.ralvadex.libcommon.tools;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;

public class AutoRotateHelper {
    private OrientationEventListener orientationListener;
    private boolean canTrigger = true;// 是否可以触发设置旋转的方法
    private boolean           isLandscape;// 当前是否是横屏状态
    private Activity activity;
    /**
     * Pass each new Configuration orientation value here. A change of state clears canTrigger, so
     * a state change that tilt did not cause, such as a call to setLandscape, is not undone until
     * the device is held inside the matching band. Repeating the same value leaves canTrigger
     * unchanged.
     */
    public void setLandscapeState(int newConfigOrientation) {
        if (newConfigOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(!isLandscape) {
                canTrigger = false;
            }
            isLandscape = true;
        } else {
            if(isLandscape) {
                canTrigger = false;
            }
            isLandscape = false;
        }
    }

    /**
     * The listener is built in init, which both constructors call, so enable and disable work
     * right after construction.
     */
    public void enable() {
        orientationListener.enable();
    }

    public void disable() {
        orientationListener.disable();
    }

    /**
     * @param callback
     *  callback 使用空或者不使用时，设置横竖屏将使用{@link #setLandscape()},{@link #setPortrait()}
     */

    private void init(final Activity activity, final OrientationCallback callback) {
        this.activity = activity;
        orientationListener = new OrientationEventListener(activity) {

            @Override
            public void onOrientationChanged(int orientation) {
                try {
                    // The setting is read on every event, so turning auto-rotate off stops
                    // switching at once. A missing setting counts as off.
                    boolean isAccelerometerRotation = (Settings.System.getInt(activity.getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION, 0) == 1); // 判断自动旋转是否打开
                    if (!isAccelerometerRotation) {
                        return;
                    }
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    /**
                     * 优化体验版
                     * 前提条件-屏幕锁定被打开
                     * 体验优化点：屏幕横屏后，可以旋转至固定角度区间内不切换屏幕状态，直到旋转至纵屏触发区间才发生纵屏，反之亦然
                     */
                    if (orientation >= 30 && orientation <= 150 || orientation >= 210 && orientation <= 330) {
                        // Angles from 30 to 150 and from 210 to 330 count as sideways, but only 61
                        // to 119 and 241 to 299 act; the edges form a dead band. For example, 45
                        // does nothing, 90 acts as landscape, and 10 or 350 acts as portrait.
                        if (orientation > 60 && orientation < 120 || orientation > 240 && orientation < 300) {
                            // 横屏
                            if (isLandscape) {
                                // Already landscape and held sideways, so re-arm; a later tilt
                                // upright can then switch back.
                                canTrigger = true;
                            } else {
                                // isLandscape stays false until setLandscapeState reports the
                                // change, so each event in the band before that repeats the
                                // request.
                                if (canTrigger) {
                                    if (null != callback) {
                                        callback.onLandscape();
                                    } else {
                                        setLandscape();
                                    }
                                }
                            }
                        }
                    } else {
                        // 竖屏
                        if (isLandscape) {
                            // This mirrors the landscape case: switch only when armed, through the
                            // callback if one was given.
                            if (canTrigger) {
                                if (null != callback) {
                                    callback.onPortrait();
                                } else {
                                    setPortrait();
                                }
                            }
                        } else {
                            // Already portrait and held upright, so re-arm.
                            canTrigger = true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure from reading the setting or from the callback is printed, and
                    // the event is dropped.
                    e.printStackTrace();
                }
            }
        };
    }

    public void setPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    /**
     * With no callback, switches go through setLandscape and setPortrait on this activity.
     */
    public AutoRotateHelper(Activity activity) {
        init(activity, null);
    }

    public AutoRotateHelper(Activity activity, OrientationCallback callback) {
        init(activity, callback);
    }

    public interface OrientationCallback {
        void onPortrait();
        void onLandscape();
    }
}
