/*
 * Singleton whose decorView is recomputed from ActivityTracker on every current() call, so read it
 * right after the call; it is null when no activity is on top.
 */
package com.ralvadex.libcommon;

import android.app.Activity;
import android.view.View;

/**
 * Holds the root view of the activity on top (ActivityTracker.topActivity); the field is
 * refreshed each time the holder is asked for.
 */
public class TopViewHolder {

    private static final TopViewHolder INSTANCE = new TopViewHolder();

    public View decorView;

    public static TopViewHolder current() {
        Activity top = ActivityTracker.getInstance().topActivity;
        INSTANCE.decorView = top == null ? null : top.getWindow().getDecorView();
        return INSTANCE;
    }
}
