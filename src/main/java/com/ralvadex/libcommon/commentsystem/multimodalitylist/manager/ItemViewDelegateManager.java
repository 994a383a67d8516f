/*
 * Maps int view types to delegates in a SparseArrayCompat, which keeps its keys in ascending
 * order. For a row, getItemViewType and convert both walk the delegates in that order and use the
 * first whose isForViewType accepts it, so overlapping tests resolve the same way in both calls.
 * When a row is created, its delegate's ready view or layout id is then looked up by that type.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.manager;

import android.support.v4.util.SparseArrayCompat;
import android.view.View;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

/**
 * The delegates of a MultiRecycleAdapter by view type; a row goes to the first delegate whose
 * isForViewType accepts it.
 */
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<IRecycleItemView<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(IRecycleItemView<T> delegate) {
        // The next view type is the current count, so the first three delegates get 0, 1 and 2. A
        // null delegate is skipped, and the method still returns this for chaining.
        int viewType = delegates.size();
        if (delegate != null) {
            delegates.put(viewType, delegate);
        }
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, IRecycleItemView<T> delegate) {
        // Registering a second delegate for a view type already taken throws, rather than
        // replacing the first.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An item view delegate is already registered for the viewType = " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Reached only when no delegate accepts the row, so every row kind in the data needs a
        // delegate whose test matches it.
        throw new IllegalArgumentException("No item view delegate added that matches position=" + position + " in data source");
    }

    public void convert(RecycleViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            IRecycleItemView<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No item view delegate added that matches position=" + position + " in data source");
    }

    public View getItemView(int viewType) {
        // viewType must be registered already; it is the value getItemViewType returned for the
        // row.
        return delegates.get(viewType).getItemView();
    }

    public int getItemViewLayoutId(int viewType) {
        return delegates.get(viewType).getItemViewLayoutId();
    }
}
