/*
 * A LinearLayout fixed to vertical orientation in both constructors.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The drawer panel of the brand filter, holding the serial list and its loading state.
 */
public class TaoCheNavigationView extends LinearLayout {

    public TaoCheNavigationView(Context context) {
        super(context);
        // Set after super, so an orientation given in the layout attributes is overridden.
        setOrientation(VERTICAL);
    }

    public TaoCheNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
