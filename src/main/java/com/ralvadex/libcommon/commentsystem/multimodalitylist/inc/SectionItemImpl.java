/*
 * Wraps one ready-made view as a section row; createView ignores parent and returns that same view
 * every time.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.inc;

import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.been.SectionItem;

/**
 * A section row showing a given view.
 */
public class SectionItemImpl implements SectionItem {
    private final View view;

    /**
     * The view is stored as given. An Android view can have only one parent, so one instance can
     * back only one row at a time.
     */
    public SectionItemImpl(View view) {
        this.view = view;
    }

    @Override
    public View createView(ViewGroup parent) {
        return view;
    }

    /**
     * Nothing to bind, because the view is fixed.
     */
    @Override
    public void onBind() {
    }
}
