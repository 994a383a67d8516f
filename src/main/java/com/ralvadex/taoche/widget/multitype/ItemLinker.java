/*
 * A callback that returns an int index into the binders registered for the item's class.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

/**
 * Picks, for an item of a class registered with several binders, the index of its binder.
 */
public interface ItemLinker<T> {
    int index(int position, @NonNull T t);
}
