/*
 * A single-method callback that lets a listener react to a tab choice ahead of the page switch.
 */
package com.ralvadex.libcommon.widgets.navigation;

/**
 * Called with the position of the tab being selected, before the ViewPager switches to it.
 */
public interface OnTabPreSelectedListener {
    void onTabPreSelected(int position);
}
