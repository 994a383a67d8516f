/*
 * Reports which RecyclerView items have been seen. Each time scrolling settles, it reads the first
 * and last visible adapter positions, shifts them by offset, and sends one ExposureRecord per
 * in-range item of the adapter's exposure list to SearchEventTracker. checkExposure runs the same
 * pass on demand, but only after setRecyclerView has been called. RecyclerViews joined through
 * attachRecyclerView are checked on their own idle scrolls and on every check of the main list,
 * using their own adapters and unshifted positions. Nothing records what was already sent, so an
 * item still visible at the next check is reported again.
 */
package com.ralvadex.search.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.search.bean.ExposureItem;
import com.ralvadex.search.finals.DTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 曝光数据采集滚动监听
 * 智能计算是否曝光
 */
public class ExposuredScrollListener extends RecyclerView.OnScrollListener {
    private static final String TAG = ExposuredScrollListener.class.getSimpleName();
    private ExposureAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Visible positions after offset is subtracted, so they index into getExposureItems;
     * updateVisiblePositions refreshes them.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    private RecyclerView.LayoutManager layoutManager;
    private String pageName;
    private String sourceName;
    /**
     * Number of leading adapter positions that have no entry in the exposure list.
     */
    private int offset;
    private List<RecyclerView> attachedRecyclerViews = new ArrayList<>();

    public ExposuredScrollListener(ExposureAdapter adapter, RecyclerView.LayoutManager layoutManager, String pageName, String sourceName) {
        // GridLayoutManager extends LinearLayoutManager, so only that family passes; staggered or
        // custom managers fail at construction.
        if (!(layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof GridLayoutManager))
            throw new RuntimeException("we need the layoutManager is LinearLayoutManager or GridLayoutManager");
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.pageName = pageName;
        this.sourceName = sourceName;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Positions come from the layout manager given to the constructor, not from the
        // recyclerView argument, whichever list fires the event.
        if (adapter == null || CollectionUtils.isCollectionEmpty(adapter.getExposureItems())) return;
        // 静止不动
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Reporting waits until the list stops, so positions passed over during a fling are
            // not sent.
            exposeVisibleItems();
            checkAttachedRecyclerViews();
        }
    }

    /**
     * 计算当前可见view的position
     */
    private void updateVisiblePositions(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = findLinearFirstVisible(linearLayoutManager);
            lastVisiblePosition = findLinearLastVisible(linearLayoutManager);
        }

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePosition = findGridFirstVisible(gridLayoutManager);
            lastVisiblePosition = findGridLastVisible(gridLayoutManager);
        }
        // Example: offset 1 and visible adapter positions 0 to 5 give -1 to 4; exposeItem skips
        // -1, so list items 0 to 4 are sent as positions 1 to 5.
        firstVisiblePosition -= offset;
        lastVisiblePosition -= offset;
    }

    private int findGridFirstVisible(GridLayoutManager layoutManager) {
        return layoutManager.findFirstVisibleItemPosition();
    }

    private int findLinearLastVisible(LinearLayoutManager layoutManager) {
        return layoutManager.findLastVisibleItemPosition();
    }

    public void checkExposure() {
        // Returns early until setRecyclerView has been called, and attached views are then not
        // checked either.
        if (recyclerView == null) return;
        // Posting defers the read of visible positions until work already queued on the UI thread,
        // such as a pending layout, has run.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                exposeVisibleItems();
            }
        });
        checkAttachedRecyclerViews();
    }

    /*检查合并了的RecyclerViews的曝光*/
    private void checkAttachedRecyclerViews() {
        for (RecyclerView attachedRecyclerView : attachedRecyclerViews) {
            checkRecyclerViewExposure(attachedRecyclerView);
        }
    }

    /*检查RecyclerView的曝光*/

    private void checkRecyclerViewExposure(final RecyclerView target) {
        // Views whose adapter does not extend ExposureAdapter have no exposure list and are
        // ignored.
        if (!(target.getAdapter() instanceof ExposureAdapter)) return;
        target.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                // Skips a list that has no on-screen area, or whose visible top is at or above the
                // window's top edge.
                if (!target.getGlobalVisibleRect(bounds) || bounds.top <= 0) return;
                List<? extends ExposureItem> items = ((ExposureAdapter) target.getAdapter()).getExposureItems();
                int firstChildPosition = -1;
                int lastChildPosition = -1;
                // No offset is applied here, so positions index the attached adapter's list
                // directly, and the records carry this listener's pageName and sourceName.
                if (target.getLayoutManager() instanceof LinearLayoutManager) {
                    firstChildPosition = findLinearFirstVisible((LinearLayoutManager) target.getLayoutManager());
                    lastChildPosition = findLinearLastVisible((LinearLayoutManager) target.getLayoutManager());
                }
                if (target.getLayoutManager() instanceof GridLayoutManager) {
                    firstChildPosition = findGridFirstVisible((GridLayoutManager) target.getLayoutManager());
                    lastChildPosition = findGridLastVisible((GridLayoutManager) target.getLayoutManager());
                }
                // With no child laid out, both finders return -1; the loop then tries only index
                // -1, which exposeItem drops.
                if (firstChildPosition > lastChildPosition)
                    return;
                for (int i = firstChildPosition; i < lastChildPosition + 1; i++) {
                    exposeItem(i, items);
                }
            }
        });
    }

    private int findGridLastVisible(GridLayoutManager layoutManager) {
        return layoutManager.findLastVisibleItemPosition();
    }

    private int findLinearFirstVisible(LinearLayoutManager layoutManager) {
        return layoutManager.findFirstVisibleItemPosition();
    }

    private void exposeVisibleItems() {
        updateVisiblePositions(layoutManager);
        LogUtils.logWarning(TAG, "exposure firstVisiablePos = " + firstVisiblePosition + " :: lastVisiablePos = " + lastVisiblePosition);
        // The same holds here: both finders give -1 on an empty layout, and exposeItem rejects
        // negative indexes.
        if (firstVisiblePosition > lastVisiblePosition)
            return;
        for (int i = firstVisiblePosition; i < lastVisiblePosition + 1; i++) {
            exposeItem(i, adapter.getExposureItems());
        }
    }

    /**
     * Indexes outside target, including those below zero after the offset shift, are dropped
     * without a report.
     */
    private void exposeItem(int i, List target) {
        if (CollectionUtils.isCollectionEmpty(target))
            return;
        if (target.size() <= i || i < 0) return;
        ExposureItem item = (ExposureItem) target.get(i);
        ExposureRecord exposureRecord = new ExposureRecord();

        if (item.getItemtype() == 10006) { // 该类型的item不曝光
            return;
        }
        exposureRecord.id = item.getId();
        exposureRecord.title = item.getTitle();
        // Reported positions are one-based: list index 0 becomes position 1.
        exposureRecord.position = i + 1;
        // dataType is the DTypeEnum value registered for the item's type key.
        exposureRecord.dataType = DTypeEnum.getValueByKey(item.getItemtype());
        exposureRecord.pageName = pageName;
        exposureRecord.sourceName = sourceName;
        SearchEventTracker.sendExposureSct(exposureRecord);
    }

    /**
     * One exposure event, as handed to SearchEventTracker.sendExposureSct.
     */
    public static class ExposureRecord {
        public long id;
        public String title;
        public int position;
        public String dataType;
        public String pageName;
        public String sourceName;
    }

    /**
     * 设置需要曝光的recyclerView
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
        recyclerView = mRecyclerView;
    }

    public void attachRecyclerView(RecyclerView attachedRecyclerView) {
        // There is no duplicate check, so attaching the same view twice makes every main-list
        // check examine it twice.
        attachedRecyclerViews.add(attachedRecyclerView);
        // Removes every scroll listener already on that view, including ones added by other code,
        // before adding its own.
        attachedRecyclerView.clearOnScrollListeners();
        attachedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only this attached view is checked when it goes idle, not the main list or
                    // the other attached views.
                    checkRecyclerViewExposure(recyclerView);
                }
            }
        });
    }

    public void setOffset(int offset) {
        // Takes effect at the next position update; it does not recompute the stored positions.
        this.offset = offset;
    }
}
