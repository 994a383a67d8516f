/*
 * A plain TextView with only the two standard constructors, so it can be made in code or inflated
 * from a layout. All its behaviour comes from TextView.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The tip that floats over the detail page for a while (how many people viewed the car).
 */
public class TaoCheTradeDetailAnchorView extends TextView {

    public TaoCheTradeDetailAnchorView(Context context) {
        super(context);
    }

    public TaoCheTradeDetailAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
