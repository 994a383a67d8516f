/*
 * Collects dialog settings through chained setters and turns them into a plain Dialog whose whole
 * layout is built in code in build(). A non-empty title or message picks the alert form, otherwise
 * the sheet form. Items become clickable text rows through newItem, and newText, newDivider and
 * marginTop supply the shared row style, 1-pixel dividers and top margins. The cancel text and
 * listener are read only in the sheet form, and the caller shows the returned dialog.
 */
package com.ralvadex.libcommon.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.R;
import com.ralvadex.libcommon.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the app's dialogs. With a title or a message it is an alert in the middle of the screen,
 * its items side by side below the text (one above the other when there are more than two).
 * Without either it is a sheet at the bottom: an optional content view, the items one above the
 * other, and a cancel row.
 */
public class DialogBuilder {

    private String title;
    private String message;
    private View content;
    /**
     * Kept in the order given; setItems replaces the whole list, so calling it twice keeps only
     * the second set.
     */
    private final List<DialogItem> items = new ArrayList<>();
    private String cancelText;
    private View.OnClickListener cancelListener;

    protected DialogBuilder() {
    }

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setContent(View content) {
        this.content = content;
        return this;
    }

    public DialogBuilder setItems(DialogItem... items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
        return this;
    }

    /**
     * The text of the sheet's cancel row; "取消" when not set.
     */
    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    /**
     * Called when the sheet's cancel row is clicked, before the dialog closes.
     */
    public DialogBuilder setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * The dialog, not yet shown.
     */
    public Dialog build(Activity activity) {
        // Empty strings count as unset, so a title of "" with no message gives the bottom sheet.
        boolean alert = !TextUtils.isEmpty(title) || !TextUtils.isEmpty(message);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (alert) {
            root.setBackgroundResource(R.drawable.ui_dialog_bg);
            // The title gets 20dp padding on top and sides; the message gets half of it (10dp) on
            // top.
            int padding = DisplayUtils.dpToPx(activity, 20);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = newText(activity, title, 17, R.color.ui_dialog_title);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setPadding(padding, padding, padding, 0);
                root.addView(titleView);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = newText(activity, message, 15, R.color.ui_dialog_message);
                messageView.setPadding(padding, padding / 2, padding, 0);
                root.addView(messageView);
            }
            if (content != null) {
                root.addView(content);
            }
            LinearLayout.LayoutParams dividerParams = marginTop(activity, 20);
            dividerParams.height = 1;
            root.addView(newDivider(activity, ViewGroup.LayoutParams.MATCH_PARENT, 1), dividerParams);
            LinearLayout buttons = new LinearLayout(activity);
            // Up to two items share one row, and three or more stack. For example, two items each
            // get width 0 and weight 1, so they split the row equally on either side of a 1-pixel
            // vertical divider.
            buttons.setOrientation(items.size() > 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    // A divider goes between items, never before the first, and its orientation
                    // follows the stacking direction.
                    buttons.addView(items.size() > 2 ? newDivider(activity, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                            : newDivider(activity, 1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                View button = newItem(activity, dialog, items.get(i));
                if (items.size() > 2) {
                    // In the vertical row the default params stretch the item across the width,
                    // and newText's 48dp minimum height still applies.
                    buttons.addView(button);
                } else {
                    // A fixed 48dp height and equal weight keep both halves the same size.
                    buttons.addView(button, new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(activity, 48), 1));
                }
            }
            root.addView(buttons);
        } else {
            root.setBackgroundColor(activity.getResources().getColor(R.color.ui_dialog_sheet_bg));
            if (content != null) {
                root.addView(content);
            }
            for (int i = 0; i < items.size(); i++) {
                // In the sheet a divider precedes every item except the first, and the first gets
                // one too when a content view sits above it.
                if (i > 0 || content != null) {
                    root.addView(newDivider(activity, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                root.addView(newItem(activity, dialog, items.get(i)));
            }
            // The cancel row always appears in the sheet and uses the string resource when no text
            // is set.
            TextView cancel = newText(activity, TextUtils.isEmpty(cancelText)
                    ? activity.getString(R.string.ui_dialog_cancel) : cancelText, 16, R.color.ui_dialog_item_text);
            cancel.setBackgroundColor(Color.WHITE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            // The 8dp top margin sets the cancel row apart, and the sheet background colour shows
            // through that gap.
            root.addView(cancel, marginTop(activity, 8));
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background keeps the window's default frame from showing around
            // the root's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (alert) {
                // The alert is a fixed 280dp wide and centred by default; the sheet is full width
                // at the bottom.
                window.setLayout(DisplayUtils.dpToPx(activity, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    /**
     * The click hands the dialog to the item's listener, which must close it itself, or closes the
     * dialog when there is no listener.
     */
    private static View newItem(Activity activity, final Dialog dialog, DialogItem item) {
        TextView view = newText(activity, item.text(), 16, R.color.ui_dialog_item_text);
        view.setBackgroundColor(Color.TRANSPARENT);
        // 0 means no custom colour, so the item-text colour resource stays.
        if (item.textColor() != 0) {
            view.setTextColor(item.textColor());
        }
        final DialogClickListener listener = item.clickListener();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Shared row style: centred text at the given sp size, colour from a resource, and at least
     * 48dp high.
     */
    private static TextView newText(Activity activity, String text, int sizeSp, int colorRes) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(activity.getResources().getColor(colorRes));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(DisplayUtils.dpToPx(activity, 48));
        return view;
    }

    private static View newDivider(Activity activity, int width, int height) {
        View divider = new View(activity);
        divider.setBackgroundColor(activity.getResources().getColor(R.color.ui_dialog_divider));
        // addView without params uses these; callers that pass their own params replace them.
        divider.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return divider;
    }

    private static LinearLayout.LayoutParams marginTop(Activity activity, int dp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dpToPx(activity, dp);
        return params;
    }
}
