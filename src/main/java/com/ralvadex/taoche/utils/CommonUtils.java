/*
 * Stateless UI and string helpers: liveness checks for contexts and fragments, dp-to-pixel
 * conversion, measuring a ListView's content height, cleaning and masking strings, and a
 * dismissible popup under an anchor view. showSafePopup uses dpToPx for its offset; otherwise the
 * methods are independent of each other.
 */
package com.ralvadex.taoche.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralvadex.taoche.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */

public class CommonUtils {
    private static final String TAG = "O000OO00";

    /**
     * Non-Activity contexts, such as the application context, always count as alive; an Activity
     * counts as alive until it starts finishing.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            return true;
        }
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        return fragment != null
                && !fragment.isDetached() && !fragment.isRemoving();
    }

    /**
     * Uses the system display metrics rather than a context's, and the int cast truncates: at
     * density 1.5, 13 dp gives 19.5 and returns 19.
     */
    public static int dpToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static float dpToPxFloat(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Sums the measured heights of the first maxNum rows (all rows when isAll, otherwise capped at
     * the adapter count) plus one divider between each pair; three 100px rows with a 2px divider
     * give 300 + 2*2 = 304.
     */
    public static int getListViewHeight(ListView listView, boolean isAll, int maxNum) {
        if (listView == null) {
            return 0;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null || listAdapter.getCount() <= 0) {
            return 0;
        }
        int totalHeight = 0;
        if (isAll) {
            maxNum = listAdapter.getCount();
        } else {
            if (maxNum > listAdapter.getCount()) {
                maxNum = listAdapter.getCount();
            }
        }
        for (int i = 0; i < maxNum; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        totalHeight += listView.getDividerHeight() * (maxNum - 1);
        return totalHeight;
    }

    /**
     * Removes every character outside ASCII letters, digits and the CJK ideograph range
     * U+4E00–U+9FA5; a null input makes matcher throw, which the catch turns into an empty string.
     */
    public static String stripToAlphanumeric(String str) {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = null;
        Matcher m = null;
        try {
            p = Pattern.compile(regEx);
            m = p.matcher(str);
            return m.replaceAll("").trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Inputs longer than seven characters keep the first three and everything from index 7, so
     * characters 3–6 become four asterisks: 1234567890 becomes 123****890.
     */
    public static String maskMiddle(@NonNull final String phone) {
        if (phone.length() > 7) {
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } else {
            return phone;
        }
    }

    /**
     * Inflates the popup layout, wires its close image to dismiss the window, and shows it shifted
     * 13 dp up from the usual drop-down spot; the returned window lets the caller close it later
     * through dismissPopup.
     */
    public static PopupWindow showSafePopup(Activity activity, ViewGroup view) {
        View contentView = View.inflate(activity, R.layout.taoche_view_safe_pop_layout, null);
        ImageView divider = (ImageView) contentView.findViewById(R.id.clues_iv_close);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        divider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.showAsDropDown(view, 0, -dpToPx(13), 5);
        return popupWindow;
    }

    public static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * True only when Class.forName can load the named application class in this process.
     */
    public static boolean isMainAppInstalled() {
        try {
            Class.forName("com.drarono.autoeasy.BPApplication");
            return true;
        } catch (ClassNotFoundException e) {
        }
        return false;
    }

    public static boolean isViewPresent(View v) {
        return v != null;
    }
}
