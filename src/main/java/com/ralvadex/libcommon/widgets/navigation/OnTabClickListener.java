package com.ralvadex.libcommon.widgets.navigation;

/**
 * Called with the position of the tab that was clicked.
 */
public interface OnTabClickListener {
    void onTabClick(int position);
}
