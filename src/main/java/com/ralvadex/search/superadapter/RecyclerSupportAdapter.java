/*
 * Holds its own copy of the list and lays out rows as header, data, then footer; a data index is
 * the adapter position minus one when a header is present. Row layouts come from one fixed layout
 * id, or from an ItemLayoutProvider that maps each item to a view type and each view type to a
 * layout. Subclasses do the binding through ViewHolderBinder's onBindViewHolder, which gets the
 * data index, the view type and the item; header and footer rows are never bound. The attached
 * RecyclerView is remembered and decides how a tapped row finds its data position.
 */
package com.ralvadex.search.superadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, with one header and one footer row at most; rows come from
 * one layout or from an ItemLayoutProvider by view type. A row tap goes to the row listeners with
 * its view type and data position.
 */
abstract class RecyclerSupportAdapter<T> extends RecyclerView.Adapter<SuperViewHolder>
        implements HeaderFooterManager, ViewHolderBinder<T, SuperViewHolder> {
    /**
     * The negative values keep header and footer apart from the provider's view types, which must
     * never use these two values.
     */
    private static final int TYPE_HEADER = -0x100;
    private static final int TYPE_FOOTER = -0x101;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected List<T> data;
    protected int layoutResId;
    protected ItemLayoutProvider<T> itemLayoutProvider;
    protected RecyclerView recyclerView;
    protected View headerView;
    protected View footerView;
    private OnItemChildClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public RecyclerSupportAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The list is copied, so later changes to the caller's list don't show here; null starts
        // an empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutResId = layoutId;
    }

    public RecyclerSupportAdapter(Context context, List<T> data, ItemLayoutProvider<T> itemLayoutProvider) {
        this(context, data, 0);
        this.itemLayoutProvider = itemLayoutProvider;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> items) {
        // Replaces the rows with a copy of the items, then rebinds everything.
        data = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** Appends the items after the current ones; null adds nothing. */
    public void addAll(List<T> items) {
        if (items != null) {
            // Appends to the adapter's own copy, so the caller's lists are never changed.
            data.addAll(items);
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Rebinds every row. */
    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: three items with a header and a footer give five rows: the header at 0, the
        // items at 1 to 3, and the footer at 4.
        return data.size() + headerCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) return TYPE_HEADER;
        if (isFooterPosition(position)) return TYPE_FOOTER;
        // Example with a header: position 2 reads data index 1. Without a provider every data row
        // has view type 0.
        int index = position - headerCount();
        return itemLayoutProvider == null ? 0 : itemLayoutProvider.getItemViewType(index, data.get(index));
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return new SuperViewHolder(headerView);
        if (viewType == TYPE_FOOTER) return new SuperViewHolder(footerView);
        // Data rows take the path with no recycled view, so they are always inflated and get their
        // tap listener here.
        return onCreateViewHolder(null, parent, viewType);
    }

    /**
     * A ListView's recycled row (view) is reused with its holder; otherwise the row is inflated.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(@Nullable View view, ViewGroup parent, int viewType) {
        if (view != null) {
            // A reused row skips attachRecyclerView, so no tap listener is added on this path.
            return SuperViewHolder.get(view, null);
        }
        int layoutId = itemLayoutProvider == null ? layoutResId : itemLayoutProvider.getLayoutId(viewType);
        SuperViewHolder holder = SuperViewHolder.get(null, inflater.inflate(layoutId, parent, false));
        // Each inflated row gets its tap listener once, at creation, not on every bind.
        attachRecyclerView(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header and footer views are shown as given and never bound.
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) return;
        int index = position - headerCount();
        onBindViewHolder(holder, index, viewType, data.get(index));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Remembered so taps use adapter positions while the adapter is attached; cleared again on
        // detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Sends taps on the holder's row to the row listeners, with the row's data position.
     */
    public void attachRecyclerView(final RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While attached, the adapter position minus the header gives the data index;
                // otherwise the layout position is used as it is. Example: with a header, adapter
                // position 3 gives data index 2.
                int position = recyclerView == null ? viewHolder.getLayoutPosition() : viewHolder.getAdapterPosition() - headerCount();
                // Rejects negative positions, such as -1 from a row being removed, and positions
                // past the list, so a tap during a change is ignored.
                if (position < 0 || position >= data.size()) return;
                // The view type is worked out again from the data index, so it matches
                // getItemViewType for that row.
                int viewType = itemLayoutProvider == null ? 0 : itemLayoutProvider.getItemViewType(position, data.get(position));
                // When both listeners are set, both get the same tap.
                if (itemClickListener != null) itemClickListener.onItemChildClick(v, viewType, position);
                if (itemChildClickListener != null) itemChildClickListener.onItemChildClick(v, viewType, position);
            }
        });
    }

    @Override
    public void addHeader(View header) {
        // Only one header is kept, so this replaces any earlier header and rebinds all rows.
        headerView = header;
        notifyDataSetChanged();
    }

    @Override
    public void addFooter(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    @Override
    public View getHeader() {
        return headerView;
    }

    @Override
    public View getFooter() {
        return footerView;
    }

    @Override
    public boolean isHeaderPosition(int position) {
        return headerView != null && position == 0;
    }

    @Override
    public boolean isFooterPosition(int position) {
        // Relies on getItemCount, so the last row counts as the footer only while a footer is set.
        return footerView != null && position == getItemCount() - 1;
    }

    @Override
    public boolean removeHeader() {
        // Returns false without rebinding when there is no header to remove.
        if (headerView == null) return false;
        headerView = null;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean removeFooter() {
        if (footerView == null) return false;
        footerView = null;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean hasHeader() {
        return headerView != null;
    }

    @Override
    public boolean hasFooter() {
        return footerView != null;
    }
}
