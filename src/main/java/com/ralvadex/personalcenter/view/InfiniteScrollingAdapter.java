/*
 * Pager adapter base requiring subclasses to report an item count through getItemCount.
 */
package com.ralvadex.personalcenter.view;

import android.support.v4.view.PagerAdapter;

public abstract class InfiniteScrollingAdapter extends PagerAdapter {

    public abstract int getItemCount();
}
