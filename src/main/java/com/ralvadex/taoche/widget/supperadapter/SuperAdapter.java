/*
 * Keeps header views and items in two lists and lays them out as one sequence, headers first.
 * getItemViewType gives each header its own type counted up from Integer.MIN_VALUE.
 * onCreateViewHolder uses that range to wrap the stored header view instead of inflating. Other
 * types inflate layoutId or the layout typeSupport returns, and item rows get a click handler that
 * subtracts the header count from the adapter position. Every list change calls
 * notifyDataSetChanged, so the whole list rebinds.
 */
package com.ralvadex.taoche.widget.supperadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with optional header views above them: each row
 * is inflated from the layout (or, with a MultiItemTypeSupport, the layout of its kind) and bound
 * in convert. Positions given to convert and to the click listener count items only, not headers.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements HeaderAdapter {
    /**
     * An item type below MIN_VALUE plus the header count would be read as a header by
     * onCreateViewHolder.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private final Context context;
    private final int layoutId;
    private final MultiItemTypeSupport<T> typeSupport;
    /**
     * setItems and addItems copy elements in with addAll, so later changes to the caller's list
     * are not seen here.
     */
    private final List<T> items = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public SuperAdapter(Context context, @LayoutRes int layoutId) {
        this(context, layoutId, null);
    }

    public SuperAdapter(Context context, @LayoutRes int layoutId, MultiItemTypeSupport<T> typeSupport) {
        this.context = context;
        this.layoutId = layoutId;
        this.typeSupport = typeSupport;
    }

    public abstract void convert(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public void addHeaderView(View header) {
        headers.add(header);
        // A full refresh, since every item row shifts down by one position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The list given replaces the items; a null list leaves none.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> newItems) {
        setItems(newItems);
    }

    public void addItems(List<T> moreItems) {
        if (moreItems != null) {
            items.addAll(moreItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Direct changes to it show only after a notify call.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * The number of items, headers left out.
     */
    public int getCount() {
        return items.size();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // With two headers, positions 0 and 1 get MIN_VALUE and MIN_VALUE+1, and position 2 is
            // item 0.
            return HEADER_TYPE + position;
        }
        int index = position - headers.size();
        // Without typeSupport, all item rows share type 0 and the single layoutId.
        return typeSupport == null ? 0 : typeSupport.getItemViewType(index, items.get(index));
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        if (viewType < HEADER_TYPE + headers.size()) {
            // viewType minus HEADER_TYPE recovers the header index: MIN_VALUE+1 gives header 1.
            return new SuperViewHolder(headers.get(viewType - HEADER_TYPE));
        }
        int layout = typeSupport == null ? layoutId : typeSupport.getLayoutId(viewType);
        View itemView = LayoutInflater.from(context).inflate(layout, parent, false);
        final SuperViewHolder holder = new SuperViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the index stays correct after inserts. NO_POSITION (-1)
                // or a header row gives a negative index, which is ignored.
                int position = holder.getAdapterPosition() - headers.size();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onItemClick(v, viewType, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        int index = position - headers.size();
        // convert gets the item index, not the adapter position.
        convert(holder, holder.getItemViewType(), index, items.get(index));
    }
}
