/*
 * Declares load-more control: starting and finishing a load, attaching each view holder, turning
 * the feature on or off, and setting the loading view with a retry delay and animator factory.
 */
package com.ralvadex.search.superadapter;

import app.util.ViewAnimatorFactory;

import android.support.v7.widget.RecyclerView;

interface LoadMoreController {
    
    void loadMore();
    
    void loadMoreComplete();
    
    void attachRecyclerView(RecyclerView.ViewHolder viewHolder);
    
    void setLoadMoreEnabled(boolean enable);
    
    void setLoadMoreView(long delayRetryTime, ViewAnimatorFactory factory);
}
