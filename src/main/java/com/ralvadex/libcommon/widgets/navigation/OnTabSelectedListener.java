/*
 * Single-method callback given the position of a selected tab.
 */
package com.ralvadex.libcommon.widgets.navigation;

public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
