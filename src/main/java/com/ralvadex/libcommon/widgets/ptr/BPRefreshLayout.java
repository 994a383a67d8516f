/*
 * Adds nothing to SmartRefreshLayout except a way to install YCRefreshHeader; the three
 * constructors only forward to the parent.
 */
package com.ralvadex.libcommon.widgets.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout: SmartRefreshLayout with the app's header, installed by init().
 */
public class BPRefreshLayout extends SmartRefreshLayout {

    public BPRefreshLayout(Context context) {
        super(context);
    }

    public BPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BPRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * None of the constructors install the header, so this must be called after construction; each
     * call installs a fresh header instance.
     */
    public void init() {
        setRefreshHeader(new YCRefreshHeader(getContext()));
    }
}
