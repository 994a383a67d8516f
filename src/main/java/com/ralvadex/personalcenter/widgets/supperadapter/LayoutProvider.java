/*
 * Chooses a row's view type from its data index and item, and each type's layout.
 */
package com.ralvadex.personalcenter.widgets.supperadapter;

/**
 * Picks the layout of each row for a SuperAdapter with more than one view type.
 */
public interface LayoutProvider<T> {

    int getLayoutId(int viewType);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
