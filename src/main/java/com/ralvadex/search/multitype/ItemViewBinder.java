/*
 * Base for one row kind of MultiTypeAdapter. The adapter calls onCreateViewHolder for new rows and
 * onBindViewHolder on every bind. The bind passes through convert with payloads and ends at the
 * plain convert, which each subclass must write.
 */
package com.ralvadex.search.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Makes and binds the rows of one item class in a MultiTypeAdapter.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {
    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /** A bind with payloads goes to convert with payloads. */
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        convert(holder, item, payloads);
    }

    /** Without an override, the payloads are ignored and the row is bound in full. */
    protected void convert(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        convert(holder, item);
    }

    protected abstract void convert(@NonNull VH holder, @NonNull T item);

    protected final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        // Adapter position; it is RecyclerView.NO_POSITION (-1) while the row is being removed or
        // before layout catches up.
        return holder.getAdapterPosition();
    }
}
