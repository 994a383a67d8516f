/*
 * Splits row handling into two steps: creating a holder, which may reuse a given view, and binding
 * one item to it with its position and view type.
 */
package com.ralvadex.search.superadapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

interface ViewHolderBinder<T, VH> {
    
    VH onCreateViewHolder(@Nullable View view,ViewGroup parent, int viewType);
    
    void onBindViewHolder(VH holder, int position, int itemViewType, T item);
}
