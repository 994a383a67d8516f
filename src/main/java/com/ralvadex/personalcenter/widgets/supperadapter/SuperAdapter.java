/*
 * Binds a list of items to RecyclerView rows, with an optional header view at adapter position 0.
 * Every path shifts positions by the header count: the item count, view types, binding, click
 * callbacks and insert notices. As a result, subclasses and listeners only ever see data indexes.
 * The data list is held rather than copied, and the setters change it in place before sending
 * their change notice.
 */
package com.ralvadex.personalcenter.widgets.supperadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses fill each row in convert. The rows use one layout,
 * or the one a LayoutProvider picks; an optional header view stands above them.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements HeaderSupport {

    /**
     * Must not equal any type a LayoutProvider returns, or that provider's rows would be taken for
     * the header.
     */
    private static final int TYPE_HEADER = -1;

    private final Context context;
    /**
     * This is the list given to the constructor, not a copy, so setData, addData and clear change
     * the caller's list too.
     */
    protected final List<T> mData;
    /**
     * Read only when no provider is set; the provider constructor passes 0.
     */
    private final int layoutResId;
    private final LayoutProvider<T> layoutProvider;
    private View header;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public SuperAdapter(Context context, int layoutResId) {
        this(context, null, layoutResId);
    }

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this(context, items, layoutResId, null);
    }

    public SuperAdapter(Context context, List<T> items, LayoutProvider<T> layoutProvider) {
        this(context, items, 0, layoutProvider);
    }

    private SuperAdapter(Context context, List<T> items, int layoutResId, LayoutProvider<T> layoutProvider) {
        this.context = context;
        this.mData = items == null ? new ArrayList<T>() : items;
        this.layoutResId = layoutResId;
        this.layoutProvider = layoutProvider;
    }

    public abstract void convert(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public int getCount() {
        return mData.size();
    }

    public void setData(List<T> items) {
        // When the adapter's own list is passed back, clearing it first would empty it before the
        // copy, so in that case only the notice is sent.
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        setData(items);
    }

    public void addData(List<T> items) {
        if (items != null && !items.isEmpty()) {
            // Counted before the add, in adapter positions: with a header and 5 rows, adding 3
            // items notifies an insert of 3 starting at position 6.
            int start = getHeaderCount() + mData.size();
            mData.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void addAll(List<T> items) {
        addData(items);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public void addHeader(View header) {
        // Replaces any earlier header, and null removes it; the whole list is redrawn because
        // every row's position shifts by one.
        this.header = header;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        int index = position - getHeaderCount();
        // Without a provider every row is type 0, and layoutResId is inflated for it.
        return layoutProvider == null ? 0 : layoutProvider.getItemViewType(index, mData.get(index));
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_HEADER) {
            // The given header view itself becomes the row; it is not inflated.
            itemView = header;
        } else {
            int layoutId = layoutProvider == null ? layoutResId : layoutProvider.getLayoutId(viewType);
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        final SuperViewHolder holder = SuperViewHolder.from(null, itemView);
        if (viewType != TYPE_HEADER) {
            itemView.setOnClickListener(v -> {
                // Read at click time because the holder may have moved since it was created. While
                // an update is pending, getAdapterPosition returns -1 (NO_POSITION), so the index
                // check drops those clicks as well as the header.
                int index = holder.getAdapterPosition() - getHeaderCount();
                if (onItemClickListener != null && index >= 0) {
                    onItemClickListener.onItemClick(v, holder.getItemViewType(), index);
                }
            });
            itemView.setOnLongClickListener(v -> {
                int index = holder.getAdapterPosition() - getHeaderCount();
                if (onItemLongClickListener == null || index < 0) {
                    // Returning false leaves the press unhandled, so the view's default long-press
                    // handling goes on.
                    return false;
                }
                onItemLongClickListener.onItemLongClick(v, holder.getItemViewType(), index);
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header rows get no convert call, and convert receives the data index rather than the
        // adapter position.
        if (viewType != TYPE_HEADER) {
            int index = position - getHeaderCount();
            convert(holder, viewType, index, mData.get(index));
        }
    }
}
