/*
 * A callback that returns a binder class rather than an index, chosen from the position and the
 * item itself.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

/**
 * Picks, for an item of a class registered with several binders, the class of its binder.
 */
public interface ClassLinker<T> {
    @NonNull
    Class<? extends MultiTypeAdapter2<T, ?>> index(int position, @NonNull T t);
}
