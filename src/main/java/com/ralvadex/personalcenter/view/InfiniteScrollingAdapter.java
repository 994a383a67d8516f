package com.ralvadex.personalcenter.view;

import android.support.v4.view.O000OO;

/**
 * Subclasses must report their own item count through getItemCount.
 */
public abstract class InfiniteScrollingAdapter extends O000OO {

    public abstract int getItemCount();
}
