/*
 * Changes the current activity window's status bar: its colour, and whether its icons are drawn
 * dark or light. Icon tint sets or clears one system UI visibility flag and keeps the others.
 * setStatusBarTransparent combines the inherited transparency call with one of the two tint
 * methods.
 */
package com.ralvadex.libcommon.tools;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon tint. Colours need API 21 and dark icons on a light bar API 23;
 * below those the calls change nothing.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent status flag would override the colour, and the system paints the bar
            // from setStatusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Dark icons, for a light status bar.
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light icons, for a dark status bar.
     */
    public static void setDarkStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // AND with the inverse clears only the light-bar flag and leaves the layout flags and
            // other flags as they were.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Content is drawn under a transparent status bar, with icons to suit a light or dark page.
     */
    public static void setStatusBarTransparent(Activity activity, boolean isLight) {
        ResourceUtils2.setStatusBarTransparent(activity);
        if (isLight) {
            setLightStatusBar(activity);
        } else {
            setDarkStatusBar(activity);
        }
    }
}
