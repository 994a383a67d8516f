/*
 * Changes LinearSnapHelper only for Gravity.START, and any other gravity falls back to snapping
 * the centre. For START, findSnapView picks the first visible item or the next one.
 * calculateDistanceToFinalSnap returns the horizontal distance from that view's start to the
 * list's padded start. The OrientationHelper is created on first use and reused after that.
 */
package com.ralvadex.personalcenter.widgets;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * Snaps a horizontal list so that an item lines up with its start edge (Gravity.START) instead of
 * its centre.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    /**
     * This is built from the first layout manager passed in and then reused, even when a later
     * call passes a different one.
     */
    private OrientationHelper helper;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (gravity != Gravity.START) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        int[] out = new int[2];
        // Only the x distance is set, and y stays 0. For example, a view starting at 40 with start
        // padding 16 scrolls by 24.
        out[0] = helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).getStartAfterPadding();
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity != Gravity.START || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = manager.findViewByPosition(first);
        // The first item snaps back when at least half of it shows, else the next one snaps in.
        if (helper(manager).getDecoratedEnd(child) >= helper(manager).getDecoratedMeasurement(child) / 2
                || manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            // The first item is also kept when the last item is fully visible, because the list
            // cannot scroll far enough to bring the next item to the start.
            return child;
        }
        return manager.findViewByPosition(first + 1);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }
}
