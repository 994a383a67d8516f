package com.ralvadex.search.superadapter;

import android.support.v7.widget.RecyclerView;

/**
 * What the load-more logic needs from its host: the layout manager and whether load more is on.
 */
interface RecyclerLoadMoreHost {
    /**
     * Returns the layout manager of the associated {@link RecyclerView}
     *
     * @return The layout manager of the associated RecyclerView.
     */
    RecyclerView.LayoutManager getLayoutManager();

    /**
     * @return true if load more enabled
     */
    boolean isLoadMoreEnabled();
}
