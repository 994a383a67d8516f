package com.ralvadex.libcommon.widgets.navigation;

/**
 * Called with the position of the tab that lost selection.
 */
public interface OnTabUnselectedListener {
    void onTabUnselected(int position);
}
