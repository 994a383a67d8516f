/*
 * Maps each item to a view type and each view type to a layout, and states how many types exist.
 */
package com.ralvadex.taoche.widget.supperadapter;

/**
 * Gives a SuperAdapter several row kinds: the kind of each item and the layout of each kind.
 */
public interface MultiItemTypeSupport<T> {
    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);

    int getViewTypeCount();
}
