/*
 * Keeps a registry of item classes, each paired by list position with an adapter and an item
 * linker. A lookup by class yields an index, and that index then fetches the matching adapter and
 * linker. The three parallel lists share that index: register appends to all three and unregister
 * removes from all three, which keeps them the same length.
 */
package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MultiTypePool implements TypePool {
    @NonNull private final List<Class<?>> itemClasses;
    @NonNull private final List<MultiTypeAdapter2<?, ?>> binders;
    @NonNull private final List<ItemLinker<?>> linkers;

    public MultiTypePool() {
        itemClasses = new ArrayList<>();
        binders = new ArrayList<>();
        linkers = new ArrayList<>();
    }

    public MultiTypePool(int capacity) {
        itemClasses = new ArrayList<>(capacity);
        binders = new ArrayList<>(capacity);
        linkers = new ArrayList<>(capacity);
    }

    /**
     * Keeps the passed lists themselves rather than copies. They must already line up entry for
     * entry, and changes made through them show up in the pool.
     */
    public MultiTypePool(@NonNull List<Class<?>> classes,
                         @NonNull List<MultiTypeAdapter2<?, ?>> binders,
                         @NonNull List<ItemLinker<?>> linkers) {
        itemClasses = Preconditions.requireNonNull(classes);
        this.binders = Preconditions.requireNonNull(binders);
        this.linkers = Preconditions.requireNonNull(linkers);
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz,
                             @NonNull MultiTypeAdapter2<T, ?> delegate,
                             @NonNull ItemLinker<T> linker) {
        Preconditions.requireNonNull(clazz);
        Preconditions.requireNonNull(delegate);
        Preconditions.requireNonNull(linker);

        // Duplicates are allowed: registering a class twice adds a second entry, and indexOf
        // returns the first one.
        itemClasses.add(clazz);
        binders.add(delegate);
        linkers.add(linker);
    }

    @Override
    public boolean unregister(@NonNull Class<?> clazz) {
        Preconditions.requireNonNull(clazz);

        boolean unregistered = false;
        // Loops until indexOf finds nothing, so every entry for the class is removed, not just the
        // first. Returns false only if none existed.
        while (true) {
            int index = itemClasses.indexOf(clazz);
            if (index == -1) {
                break;
            }
            itemClasses.remove(index);
            binders.remove(index);
            linkers.remove(index);
            unregistered = true;
        }
        return unregistered;
    }

    @Override
    public int size() {
        return itemClasses.size();
    }

    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        Preconditions.requireNonNull(clazz);

        // scan an exact match
        int index = itemClasses.indexOf(clazz);
        if (index != -1) {
            return index;
        }

        // scan an inheritance relation
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    @NonNull
    public Class<?> getItemClass(int index) {
        // Plain ArrayList access, so an index outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        return itemClasses.get(index);
    }

    @Override
    @NonNull
    public MultiTypeAdapter2<?, ?> getBinder(int index) {
        return binders.get(index);
    }

    @Override
    @NonNull
    public ItemLinker<?> getLinker(int index) {
        return linkers.get(index);
    }
}
