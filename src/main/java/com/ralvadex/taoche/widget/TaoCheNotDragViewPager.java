/*
 * Blocks swiping in both touch paths while noScroll is set, and leaves page changes made in code
 * working.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that, once set to no-scroll, turns pages only when told to (by its tabs), never by
 * a swipe.
 */
public class TaoCheNotDragViewPager extends ViewPager {
    /**
     * false by default, so the pager swipes normally until setNoScroll(true) is called.
     */
    private boolean noScroll;

    public TaoCheNotDragViewPager(Context context) {
        super(context);
    }

    public TaoCheNotDragViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false keeps the pager from claiming touches, so the child views still receive
        // them.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: while noScroll is set, the parent's handler is never called, so no drag
        // starts.
        return !noScroll && super.onTouchEvent(ev);
    }
}
