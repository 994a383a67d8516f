/*
 * Supplies a tab's fragment and receives the home tab index on selection.
 */
package com.ralvadex.libcommon;

import android.support.v4.app.Fragment;

import com.ralvadex.libcommon.tools.HomeTabIndex;

public interface TabProvider<T extends Fragment> {
    T getFragment();

    void selectTab(HomeTabIndex tabIndex);
}
