/*
 * Measures the list with its own height limit in place of the parent's, so every row is laid out
 * and the parent does the scrolling.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that does not scroll itself: it is as tall as all its rows, for use inside the detail
 * page's scrolling content.
 */
public class TaoCheTradeDetailNonListView extends ListView {

    public TaoCheTradeDetailNonListView(Context context) {
        super(context);
    }

    public TaoCheTradeDetailNonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two
        // bits hold the mode. AT_MOST with that bound lets ListView add up all its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
