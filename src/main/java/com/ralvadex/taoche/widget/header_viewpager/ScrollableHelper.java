/*
 * Holds the page currently under HeaderViewPager and answers whether that page's scrolling view is
 * at its top, the condition for pulling the header back down.
 */
package com.ralvadex.taoche.widget.header_viewpager;

import android.view.View;

/**
 * Tells HeaderViewPager whether the page under it is scrolled to its top.
 */
public class ScrollableHelper {
    private ScrollableContainer currentContainer;

    /**
     * A page that scrolls its content in getScrollableView.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    /**
     * True when there is no page, no view, or the view cannot scroll further up.
     */
    public boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        // The argument -1 asks about scrolling toward the top of the content.
        return view == null || !view.canScrollVertically(-1);
    }
}
