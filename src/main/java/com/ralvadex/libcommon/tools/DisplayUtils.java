/*
 * Reads screen size and density from the given context's resource display metrics and converts dp
 * or sp values to pixels. Each helper fetches the metrics again through getDisplayMetrics, so
 * results follow that context's current configuration.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtils {


    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * applyDimension multiplies the dp value by the density, and the int cast truncates toward
     * zero; for example, 10.5 dp at density 1.5 gives 15.75, which is returned as 15.
     */
    public static int dpToPx(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getDisplayMetrics(context));
    }

    public static int spToPx(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getDisplayMetrics(context));
    }
}
