package com.ralvadex.taoche.widget.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of mixed items: each item's class (or its nearest registered
 * supertype) picks the binder that makes and binds its row.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<?> items = Collections.emptyList();
    private final TypePool typePool = new MultiTypePool();

    /**
     * Registering a class again replaces its earlier binder.
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull MultiTypeAdapter2<T, ?> binder) {
        typePool.unregister(clazz);
        typePool.register(clazz, binder, new ItemLinker<T>() {
            @Override
            public int index(int position, @NonNull T t) {
                return 0;
            }
        });
    }

    /**
     * The list is kept, not copied: later changes to it show after a notify call.
     */
    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = typePool.indexOf(item.getClass());
        if (index == -1) {
            throw new IllegalStateException("No binder registered for " + item.getClass().getName());
        }
        ItemLinker<Object> linker = (ItemLinker<Object>) typePool.getLinker(index);
        return index + linker.index(position, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return typePool.getBinder(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        MultiTypeAdapter2<Object, RecyclerView.ViewHolder> binder =
                (MultiTypeAdapter2<Object, RecyclerView.ViewHolder>) typePool.getBinder(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
