package com.ralvadex.search.superadapter;

import android.support.annotation.LayoutRes;

/**
 * Maps items to view types and view types to layouts. getItemCount is the number of view types,
 * not of items.
 */
public interface ItemLayoutProvider<T> {

    /**
     * 按照不同的itemType返回不同的itemLayoutId
     *
     * @param itemType
     * @return ItemLayoutId
     */
    public @LayoutRes
    int getLayoutId(int itemType);

    /**
     * 通过当前的item数据，返回该条目的itemViewType, 从而加载不同的布局
     *
     * @param position
     * @param item
     * @return ItemViewType
     */
    public int getItemViewType(int position, T item);

    /**
     * 获取viewType种类的总数
     * @return ItemViewTypeCount
     */
    public int getItemCount();
}
