/*
 * Shows and hides the host activity's loading indicator and builds the login module's custom
 * confirm dialog from view_login_dialog. The loading calls act only on BPBaseActivity contexts.
 * The showDialog overloads narrow down to the six-argument version, which wires up to two buttons
 * and returns the shown Dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarono.autoeasy.module.login.R;
import com.ralvadex.libcommon.BPBaseActivity;

public class LoginDialogs {
    public static void showLoading(Context context) {
        // Uses an empty message.
        showLoading(context, "");
    }

    /**
     * Only a BPBaseActivity can show the loading indicator; any other Context, including null, is
     * silently ignored.
     */
    public static void showLoading(Context context, String message) {
        if (context instanceof BPBaseActivity) {
            showLoading((BPBaseActivity) context, message);
        }
    }

    private static void showLoading(BPBaseActivity activity, String message) {
        if (activity != null) {
            activity.showDialog(message);
        }
    }

    /**
     * Non-BPBaseActivity contexts are ignored, as in showLoading.
     */
    public static void hideLoading(Context context) {
        if (context instanceof BPBaseActivity) {
            ((BPBaseActivity) context).dismissDialog();
        }
    }

    public static void showDialog(Activity context, String message) {
        // One button, labelled with the platform OK string, that just dismisses the dialog.
        showDialog(context, message, context.getString(android.R.string.ok));
    }

    public static void showDialog(Activity context, String message, String okLabel) {
        // Cancel label and listener are null, so the cancel button and the divider are hidden.
        showDialog(context, message, okLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, null);
    }

    public static Dialog showDialog(Activity activity, String message,
                                    String okLabel, final DialogInterface.OnClickListener okListener, String cancelLabel,
                                    final DialogInterface.OnClickListener cancelListener) {
        // The dialog cannot be cancelled by back or outside taps, so a listener must dismiss it.
        // With both listeners null nothing on screen can close it, and the caller must keep the
        // returned Dialog.
        final Dialog dialog = new Dialog(activity, R.style.LoginDialog);
        // Inflated without a parent; setContentView attaches it below.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_login_dialog, null, false);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        View view_btn_line = view.findViewById(R.id.view_btn_line);
        tvMessage.setText(message);
        if (okListener != null) {
            tvOk.setText(okLabel);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument is the clicked view's id, not a DialogInterface button
                    // constant.
                    okListener.onClick(dialog, v.getId());
                }
            });
        } else {
            // Hiding either button also hides the divider between them.
            tvOk.setVisibility(View.GONE);
            view_btn_line.setVisibility(View.GONE);
        }
        if (cancelListener != null) {
            tvCancel.setText(cancelLabel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick(dialog, v.getId());
                }
            });
        } else {
            tvCancel.setVisibility(View.GONE);
            view_btn_line.setVisibility(View.GONE);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
