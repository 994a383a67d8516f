/*
 * Forwards show and dismiss requests for a blocking progress dialog to the hosting activity, but
 * only when the context is a BPBaseActivity; any other context, including null, is ignored without
 * error.
 */
package com.ralvadex.libcommon.widgets.loading;

import android.content.Context;

import com.ralvadex.libcommon.BPBaseActivity;

/**
 * 统一对外的dialog显示
 */
public class DialogHelper {

    public static void showDialog(Context context, String message) {
        if (context == null)
            return;
        if (context instanceof BPBaseActivity) {
            ((BPBaseActivity) context).showDialog(message);
        }

    }

    public static void dismissDialog(Context context) {
        if (context instanceof BPBaseActivity) {
            BPBaseActivity baseActivity = (BPBaseActivity) context;
            if (baseActivity != null) {
                baseActivity.dismissDialog();
            }
        }


    }
}
