/*
 * Contract for a registry that maps item classes to an adapter and a linker through a shared
 * index. It covers register and unregister, finding an index by class, and reading each part at
 * that index.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

public interface TypePool {
    <T> void register(@NonNull Class<? extends T> clazz,
                      @NonNull MultiTypeAdapter2<T, ?> delegate,
                      @NonNull ItemLinker<T> linker);

    boolean unregister(@NonNull Class<?> clazz);

    int size();

    int indexOf(@NonNull Class<?> clazz);

    @NonNull
    Class<?> getItemClass(int index);

    @NonNull
    MultiTypeAdapter2<?, ?> getBinder(int index);

    @NonNull
    ItemLinker<?> getLinker(int index);
}
