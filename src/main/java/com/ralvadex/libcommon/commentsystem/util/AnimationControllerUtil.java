/*
 * Shows a praise popup animation above a view. Each method does nothing when the context or view
 * is null, and swallows any exception so a failed animation never reaches the caller.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.tools.ResourceUtils2;

public class AnimationControllerUtil {
    public static void showPraiseUpAnimation(Context context, View view) {
        if (context == null || view == null) {
            return;
        }

        try {


            // getDimension returns pixels as a float; the cast drops the fraction.
            int y = (int) context.getResources().getDimension(R.dimen.x6);
            ZanAnimPopupWindow zanAnimPopupWindow = new ZanAnimPopupWindow(context);
            zanAnimPopupWindow.showUp(view, 0, y);
        } catch (Exception e) {
        }
    }

    public static void showPraiseUpLocationAnimation(Activity context, View view) {
        if (context == null || view == null) {
            return;
        }

        try {
            int y = (int) context.getResources().getDimension(R.dimen.x6);
            // Holds the negated status bar height, so the y offset passed on is the dimension
            // minus the bar height: with 12 and 24 pixels it is -12.
            int statusBarHeight = -ResourceUtils2.getStatusBarHeight(context);

            Log.e("offsetY"," =  " + statusBarHeight);
            ZanAnimPopupWindow zanAnimPopupWindow = new ZanAnimPopupWindow(context);
            zanAnimPopupWindow.showLocation(view, 0, y  + statusBarHeight);
        } catch (Exception e) {
        }
    }
}
