/*
 * A stand-in for SmartRefreshLayout 1.x's header contract, not the vendor's code: the view shown
 * above the content while it is pulled down and while it refreshes. See SmartRefreshLayout.java.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /**
     * The content is pulled down; percent is the pull over the header height (1 or more means a
     * release starts a refresh).
     */
    void onPulling(float percent);

    void onRefreshing();

    /**
     * The refresh is over (or the pull was let go too early) and the header goes back.
     */
    void onFinish();
}
