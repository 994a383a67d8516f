/*
 * Adds only the two standard view constructors to MutipleTouchViewPager, so it can be built in
 * code or inflated from a layout.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvadex.libgallery.widget.MutipleTouchViewPager;

/**
 * The pager of the car's pictures and videos: a MutipleTouchViewPager, so pinching a picture does
 * not turn the page.
 */
public class SuperViewPager extends MutipleTouchViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from a layout.
     */
    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
