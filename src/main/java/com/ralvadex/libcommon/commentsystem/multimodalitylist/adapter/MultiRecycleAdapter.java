/*
 * A RecyclerView adapter whose positions DataSetObservable splits into header, data, footer and
 * extra sections; it also broadcasts page states such as empty, loading, error and load-more to
 * registered observers. Section items create their own views and use their hashCode as view type,
 * while typed data items are bound through an ItemViewDelegateManager. Most mutators change
 * dataSet and then fire the matching notify call; the NoRefresh variants and remove(position,
 * itemCount) leave notification to the caller. Attaching to a RecyclerView records it and, for
 * grids, widens every non-data row to the full span. Attaching the last row before the extra
 * section while the list is idle posts an auto load-more notice.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.commentsystem.multimodalitylist.been.SectionItem;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.IRecycleItemView;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.OnItemClickListener;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.inc.SectionItemImpl;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.manager.ItemViewDelegateManager;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.obs.DataSetObservable;
import com.ralvadex.libcommon.commentsystem.multimodalitylist.vh.RecycleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public class MultiRecycleAdapter<T, VH extends RecycleViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Start position of the data section. It is refreshed on each click so listeners receive
     * data-relative positions.
     */
    public int offset = 0;
    protected OnItemClickListener<T> mOnItemClickListener;
    protected ItemViewDelegateManager mItemViewDelegateManager;
    protected Context mContext;
    protected DataSetObservable<T> dataSet = new DataSetObservable<>();
    /**
     * Only stored and returned by setScrolling and getScrolling.
     */
    protected boolean scroll;
    private RecyclerView mRecyclerView;
    private boolean first;
    private boolean last;

    public void setScrolling(boolean scroll) {
        this.scroll = scroll;
    }

    public boolean getScrolling() {
        return scroll;
    }

    public MultiRecycleAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public MultiRecycleAdapter(Context context, List<T> datas) {
        mContext = context;
        mItemViewDelegateManager = new ItemViewDelegateManager<>();
        if (datas != null) {
            dataSet.data.addAll(datas);
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Section rows are tried first. A viewType that matches no section item falls through to
        // the delegate manager, which supplies either a ready View or a layout id.
        VH headerFooterViewHolder = createHeaderFooterViewHolder(parent, viewType);
        if (headerFooterViewHolder != null) {
            return headerFooterViewHolder;
        }
        View itemView = mItemViewDelegateManager.getItemView(viewType);
        int layoutId = mItemViewDelegateManager.getItemViewLayoutId(viewType);
        VH holder = itemView != null ? (VH) (RecycleViewHolder.createViewHolder(mContext, parent, itemView)) : (VH) RecycleViewHolder.createViewHolder(mContext, parent, layoutId);
        setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        // Sections are checked in the order header, data, footer, and any other position is
        // treated as extra. Data rows are bound through convert.
        if (dataSet.header.is(position)) {
            dataSet.header.get(position).onBind();
        } else if (dataSet.data.is(position)) {
            convert(holder, dataSet.data.get(position));
        } else if (dataSet.footer.is(position)) {
            dataSet.footer.get(position).onBind();
        } else {
            dataSet.extra.get(position).onBind();
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Payloads are ignored here: super forwards to the two-argument bind, so partial updates
        // rebind the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return dataSet.totalSize();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Subclasses can return false to leave a view type without click or long-click listeners.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected boolean useItemViewDelegateManager() {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    public void convert(RecycleViewHolder holder, T t) {
        // Passes the adapter-wide position, which includes header rows, rather than a data index.
        mItemViewDelegateManager.convert(holder, t, holder.getAdapterPosition());
    }

    protected void setListener(final ViewGroup parent, final RecycleViewHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position - offset turns an adapter position into a data index. For example,
                    // with two headers offset is 2, so adapter position 5 is reported as index 3,
                    // while dataSet.data.get still receives the adapter position.
                    offset = dataSet.data.positionImpl();
                    int position = viewHolder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, dataSet.data.get(position), position - offset);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    offset = dataSet.data.positionImpl();
                    int position = viewHolder.getAdapterPosition();
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, dataSet.data.get(position), position - offset);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Section rows use the item's hashCode as view type, and createHeaderFooterViewHolder
        // matches it back to that item. Data rows use the delegate manager when it has delegates;
        // otherwise they get the default type 0.
        if (dataSet.header.is(position)) {
            return dataSet.header.get(position).hashCode();
        } else if (dataSet.footer.is(position)) {
            return dataSet.footer.get(position).hashCode();
        } else if (dataSet.extra.is(position)) {
            return dataSet.extra.get(position).hashCode();
        } else {
            if (dataSet.data.is(position) && !useItemViewDelegateManager())
                return super.getItemViewType(position);
            return mItemViewDelegateManager.getItemViewType(dataSet.data.get(position), position);
        }
    }

    public MultiRecycleAdapter addItemViewDelegate(IRecycleItemView<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    public MultiRecycleAdapter addItemViewDelegate(int viewType, IRecycleItemView<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    public void clear() {
        dataSet.clear();
    }

    public void clearData() {
        dataSet.data.clear();
    }

    public void clearHeader() {
        dataSet.header.clear();
    }

    public void clearFooter() {
        dataSet.footer.clear();
    }

    public void addHeader(SectionItem header) {
        dataSet.header.add(header);
    }

    public void addFooter(SectionItem footer) {
        dataSet.footer.add(footer);
    }

    /*======================数据操作方法====================*/

    public T get(int position) {
        return dataSet.data.get(position);
    }

    public List<T> getData() {
        return dataSet.data.getAll();
    }

    public void add(T data) {
        dataSet.data.add(data);
        dataSet.notifyContent();
        notifyDataSetChanged();
    }

    /**
     * Adds without notifying, so the caller must notify the adapter before the next layout.
     */
    public void addNoRefesh(T data) {
        dataSet.data.add(data);
    }

    /**
     * After appending, observers get one state. If every section is empty, they get empty.
     * Otherwise they get content, then empty-more when no data is left or data size equals header
     * size, or no-more when the appended list was null or empty. For example, ten rows plus an
     * empty page gives content and then no-more.
     */
    public void addAll(List<T> datas) {
        if (datas != null) {
            dataSet.data.addAll(datas);
        }
        notifyDataSetChanged();
        if (dataSet.totalSize() == 0) {
            dataSet.notifyEmpty();
        } else {
            dataSet.notifyContent();
            int dataSize = dataSet.data.size();
            int headersize = dataSet.header.size();
            if (dataSize == 0 || dataSize == headersize) {
                dataSet.notifyEmptyMore();
            } else {
                if (datas == null || datas.size() == 0)
                    dataSet.notifyNoMore();
            }
        }

    }

    public void insert(int position, T data) {
        dataSet.data.insert(position, data);
        notifyItemInserted(position);
    }

    public void insertAll(int position, List<? extends T> datas) {
        dataSet.data.insertAll(position, datas);
        notifyItemRangeInserted(position, datas.size());
    }

    public void replaceItem(int position, T data) {
        dataSet.data.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * 在指定数据位置插入数据
     *
     * @param position
     * @param data
     */
    public void insertBack(int position, T data) {
        // The new row lands after position, so the notice targets position + 1.
        dataSet.data.insertBack(position, data);
        notifyItemInserted(position + 1); //+1向下插入
    }

    /**
     * 在指定数据位置插入数据列表
     *
     * @param position
     * @param dataList
     */
    public void insertAllBack(int position, List<? extends T> dataList) {
        dataSet.data.insertAllBack(position, dataList);
        notifyItemRangeInserted(position + 1, dataList.size());
    }


    /**
     * NoRefresh variants change only the data; the caller must notify the adapter.
     */
    public void insertAllBackNoRefresh(int position, List<? extends T> dataList) {
        dataSet.data.insertAllBack(position, dataList);
    }

    public void insertAllBackNoRefresh(int position, T item) {
        dataSet.data.insertBack(position, item);
    }


    public void swap(int fromPosition, int toPosition) {
        dataSet.data.swap(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void remove(int position) {
        // Takes a data index and adds the data section's start. For example, with one header,
        // remove(0) removes adapter position 1.
        position = position + dataSet.data.positionImpl();
        dataSet.data.remove(position);
        notifyItemRemoved(position);

        // Once every section is empty, a full refresh and an empty notice follow.
        if (dataSet.totalSize() == 0) {
            notifyDataSetChanged();
            dataSet.notifyEmpty();
        }
    }

    public void removeAndRefresh(int position) {
        position = position + dataSet.data.positionImpl();
        dataSet.data.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so any shown positions update. For example, with
        // ten data rows and no header, removing index 3 leaves nine rows and rebinds the six from
        // 3.
        if (position != dataSet.data.size()) {
            notifyItemRangeChanged(position, dataSet.data.size() - position);
        }
        if (dataSet.totalSize() == 0) {
            notifyDataSetChanged();
            dataSet.notifyEmpty();
        }

    }

    /**
     * Removes rows from the data only, with no adapter notification.
     */
    public void remove(int position, int itemCount) {
        position = position + dataSet.data.positionImpl();
        dataSet.data.removeAllBack(position, itemCount);
    }

    public void replaceData(int position, T s) {
        dataSet.data.replace(position, s);
        notifyDataSetChanged();
    }

    public void replaceItemData(int position, T s) {
        dataSet.data.replace(position, s);
        notifyItemChanged(position);
    }

    public void removeBack(int position, int itemCount) {
        // Unlike remove, position here is used without adding the data section's start.
        dataSet.data.removeAllBack(position, itemCount);
        notifyItemRangeRemoved(position + 1, itemCount); //+1向下删除
    }

    public void removeAllData() {
        // The row count is taken before clearing so the removal range covers the old size. A full
        // refresh is also requested.
        int itemCount = dataSet.totalSize();
        dataSet.data.clear();
        dataSet.header.clear();
        dataSet.extra.clear();
        dataSet.footer.clear();
        notifyItemRangeRemoved(0, itemCount);
        notifyDataSetChanged();
    }


    /*============状态方法==============*/
    public void showLoading() {
        dataSet.notifyLoading();
    }

    public void showError() {
        // Clears every section and refreshes before observers receive the error state.
        dataSet.clear();
        notifyDataSetChanged();
        dataSet.notifyError();
    }

    public void loadMoreFailed() {
        dataSet.notifyLoadMoreFailed();
    }

    public void resumeLoadMore() {
        dataSet.notifyResumeLoadMore();
    }

    public void manualLoadMore() {
        dataSet.notifyManualLoadMore();
    }

    void resolveSwipeConflicts(boolean resolve) {
        dataSet.notifyResolveSwipeConflicts(resolve);
    }

    boolean canDrag(int position) {
        // Only data rows can be dragged; header, footer and extra rows return false.
        return dataSet.data.is(position);
    }

    /**
     * 在 extra 区域显示、替换或移除指定的 view
     *
     * @param view
     * @param isShow
     */
    public void show(View view, boolean isShow) {
        // Treats extra as a single slot. With it empty, showing adds the view. With it filled,
        // showing a different view replaces it and hiding the same view removes it. Showing the
        // same view again, or hiding a different one, does nothing.
        if (dataSet.extra.size() == 0) {
            if (isShow) {
                dataSet.extra.add(new SectionItemImpl(view));
                notifyItemInserted(dataSet.extra.position());
            }
        } else {
            if (!dataSet.extra.get(dataSet.extra.position()).createView(null).equals(view)) {
                if (isShow) {
                    dataSet.extra.set(dataSet.extra.position(), new SectionItemImpl(view));
                    notifyItemChanged(dataSet.extra.position());
                }
            } else {
                if (!isShow) {
                    int position = dataSet.extra.position();
                    dataSet.extra.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    public void registerObserver(Observer listener) {
        dataSet.addObserver(listener);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // Load-more fires only while scrolling is idle and the attached row is the last before the
        // extra section. For example, twenty rows with one extra row trigger at position 18.
        if(this.mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
        if(dataSet.extra.size() == 0) {
            if(position == dataSet.totalSize() - 1) loadMore();
        } else {
            if(position == dataSet.totalSize() - 1 - dataSet.extra.size()) loadMore();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // In a grid, each data row takes one span and each section row takes the full span
            // count.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return dataSet.data.is(position) ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    private void loadMore() {
        // The notice is posted to the main looper's queue, so observers run after the current
        // attach callback returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                dataSet.notifyAutoLoadMore();
            }
        });
    }

    /**
     * Matches viewType against the hashCode of every header, footer and extra item. A null result
     * means the type belongs to a data row, or the matching item created no view.
     */
    private VH createHeaderFooterViewHolder(ViewGroup parent, int viewType) {
        List<SectionItem> sectionItems = new ArrayList<>();
        sectionItems.addAll(dataSet.header.getAll());
        sectionItems.addAll(dataSet.footer.getAll());
        sectionItems.addAll(dataSet.extra.getAll());
        for (SectionItem sectionItem : sectionItems) {
            if (sectionItem.hashCode() == viewType) {
                View convertView = sectionItem.createView(parent);
                if (convertView != null) {
                    return (VH) new RecycleViewHolder(convertView);
                }
            }
        }
        return null;
    }

}
