package com.ralvadex.libcommon;

import android.app.Activity;
import android.view.View;

/**
 * Holds the root view of the activity on top (ActivityTracker.topActivity); the field is
 * refreshed each time the holder is asked for.
 */
public class O000000o {

    private static final O000000o INSTANCE = new O000000o();

    public View O000000o;

    public static O000000o O000000o() {
        Activity top = ActivityTracker.getInstance().topActivity;
        INSTANCE.O000000o = top == null ? null : top.getWindow().getDecorView();
        return INSTANCE;
    }
}
