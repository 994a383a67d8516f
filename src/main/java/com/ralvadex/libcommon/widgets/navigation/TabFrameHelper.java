/*
 * Returns a tab's frame by position, building a shifted copy of an end tab when the position falls
 * outside the list.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TabFrameHelper {
    // Positions outside the list are extrapolated from the nearest end tab by whole tab widths.
    public static TabRect getFrame(final List<TabRect> tabs, int position) {
        // An empty list fails this test and then throws at tabs.get(0).
        if (position >= 0 && position <= tabs.size() - 1) {
            return tabs.get(position);
        }

        TabRect newRect = new TabRect();

        TabRect lastTab;

        if (position < 0) {
            lastTab = tabs.get(0);
        } else {
            // Re-bases to the offset past the last tab: with 5 tabs, position 6 becomes 2, so the
            // last tab is shifted two of its widths right; position -1 shifts the first tab one
            // width left.
            position = position - tabs.size() + 1;
            lastTab = tabs.get(tabs.size() - 1);
        }
        newRect.left = lastTab.left + lastTab.getWidth() * position;
        newRect.top = lastTab.top;
        newRect.right = lastTab.right + lastTab.getWidth() * position;
        newRect.bottom = lastTab.bottom;
        newRect.targetLeft = lastTab.targetLeft + lastTab.getWidth() * position;
        newRect.targetTop = lastTab.targetTop;
        newRect.targetRight = lastTab.targetRight + lastTab.getWidth() * position;
        newRect.targetBottom = lastTab.targetBottom;

        return newRect;
    }
}
