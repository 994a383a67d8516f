/*
 * A stand-in for SmartRefreshLayout 1.x's density helper, not the vendor's code: dp to pixels
 * with the system display density, rounded to the nearest pixel.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
