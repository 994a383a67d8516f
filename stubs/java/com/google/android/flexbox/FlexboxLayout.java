// Stand-in for the Flexbox library's FlexboxLayout (not the library's code): the library on Maven
// Central is built on AndroidX, which this support-library app does not carry. It lays its
// children out in rows that wrap, which is how the app uses it: the tree's FlowLayout does that.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvadex.libcommon.widgets.flowlayout.FlowLayout;

public class FlexboxLayout extends FlowLayout {

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lacks the library's flex fields such as flexGrow, order and alignSelf.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
