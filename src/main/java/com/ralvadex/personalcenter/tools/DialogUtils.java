/*
 * Dialog helpers for this module: static factories hand out fresh builders for the bottom content
 * dialog and the upgrade dialog. showAlertDialog builds a system AlertDialog whose body is a
 * padded TextView, with a caller-supplied positive button and a fixed cancel button.
 */
package com.ralvadex.personalcenter.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.personalcenter.widgets.AppUpGradeDialog;

/**
 * Dialog创建
 */
public class DialogUtils extends DialogBuilder {
    public static ContentBottomDialog.Builder newContentBottomDialogBuilder(){
        return new ContentBottomDialog.Builder();
    }

    public static AppUpGradeDialog.Builder newAppUpgradeDialogBuilder(){ return new AppUpGradeDialog.Builder();}

    /**
     * gravity positions the message text inside its TextView, and listener handles only the
     * positive button.
     */
    public static Dialog showAlertDialog(Activity activity, String positiveButton, String title, String msg,
                                         int gravity, DialogInterface.OnClickListener listener) {
        final TextView message = new TextView(activity);
        // Pixel size of 25 dp on this activity's screen, used as the side padding.
        final float scale = ResourceUtils2.dpToPx(activity, 25);
        // Padding is 25 dp on the left and 20 dp on top; the right side gets 25 dp only when there
        // is no title, otherwise 0, and the bottom is 0.
        message.setPadding((int) (scale), ResourceUtils2.dpToPx(activity, 20),
                (int) (TextUtils.isEmpty(title) ? scale : 0), 0);
        message.setTextSize(16);
        message.setTextColor(Color.BLACK);
        message.setText(msg);
        message.setGravity(gravity);
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(title);
        alert.setView(message);
        alert.setPositiveButton(positiveButton, listener);
        // The negative button always reads "取消" and just cancels the dialog, so the caller's
        // listener never sees it.
        alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        // When the activity is finishing the dialog is built but never shown and the method
        // returns null, so callers must check the result before using it.
        if(activity != null && !activity.isFinishing()){
            return alert.show();
        }
        return null;
    }

}
