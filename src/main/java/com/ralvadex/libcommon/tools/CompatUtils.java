/*
 * Checks by reflection whether the platform offers a feature and reads a dimension from the
 * platform's internal resources, falling back to a fixed size when any step fails.
 */
package com.ralvadex.libcommon.tools;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CompatUtils {
    /**
     * see ActionBar#setTabsShowAtBottom(boolean)
     */
    public static boolean supportsTabsAtBottom() {
        Class actionBarClass = null;
        try {
            actionBarClass = Class.forName("android.app.ActionBar");
            // Only the lookup matters: getMethod throws when setTabsShowAtBottom(boolean) is
            // absent, and that exception leads to the false result.
            Method m = actionBarClass.getMethod("setTabsShowAtBottom", boolean.class);
            return true;
        } catch (Exception ex) {
            // Assume that method is not supported
        }
        return false;
    }

    public static int getMinActionBarHeight(Context context) {
        try {
            // Each reflective step can throw, and any failure returns the dpToPx conversion of
            // 50.0 instead.
            Class mzBarClass = Class.forName("com.android.internal.R$dimen");
            Object object = mzBarClass.newInstance();
            Field mzActionButtonFiled = mzBarClass.getField("mz_action_button_min_height");
            // The field holds the resource id, read through its string form and parsed back to an
            // int.
            int resId = Integer.parseInt(mzActionButtonFiled.get(object).toString());
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return ResourceUtils2.dpToPx(50.0F);
        }

    }
}
