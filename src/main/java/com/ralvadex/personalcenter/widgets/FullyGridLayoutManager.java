/*
 * Adds to GridLayoutManager one callback that fires after each completed layout pass. It reports
 * the row count and the total vertical scroll range, so a caller can size the list to fit.
 */
package com.ralvadex.personalcenter.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid that reports, after each layout, its row count and the height all rows need, so a list
 * inside a scrolling page can be sized to show every row.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private OnLayoutCompletedListener listener;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setOnLayoutCompletedListener(OnLayoutCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Nothing is reported when no child is laid out. The row count rounds up, so 7 items in 3
        // columns gives (7+2)/3 = 3 rows. It counts items, not spans.
        if (listener != null && getChildCount() > 0) {
            int rowCount = (state.getItemCount() + getSpanCount() - 1) / getSpanCount();
            listener.onLayoutCompleted(rowCount, computeVerticalScrollRange(state));
        }
    }

    public interface OnLayoutCompletedListener {
        void onLayoutCompleted(int rowCount, int height);
    }
}
