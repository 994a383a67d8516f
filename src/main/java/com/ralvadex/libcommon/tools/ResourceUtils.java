/*
 * Looks up resources through the application context, printing any failure and returning a fixed
 * fallback: opaque white for colours, an empty string for text, and a fully transparent
 * ColorDrawable for drawables.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.TypedValue;

public class ResourceUtils {
    public static int getColorOrDefault(@ColorRes int id) {
        try {
            return AppContext.getApplication().getResources().getColor(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0xffffffff;
    }

    public static String getStringOrDefault(@StringRes int id) {
        try {
            return AppContext.getApplication().getResources().getString(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Drawable getDrawableOrDefault(@DrawableRes int id) {
        try {
            return AppContext.getApplication().getResources().getDrawable(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ColorDrawable(Color.parseColor("#00000000"));
    }

    /**
     * Unlike the other getters here, failures propagate to the caller.
     */
    public static ColorStateList getColorStateList(int id) {
        return AppContext.getApplication().getResources().getColorStateList(id);
    }

    /**
     * Scales by the display density, then truncates toward zero. For example, 10dp at density 1.5
     * gives 15px, and 0.5dp at density 1.0 gives 0.
     */
    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
