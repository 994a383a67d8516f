/*
 * Builds a bottom menu in code: a white vertical container holds a second vertical layout of text
 * rows, and the window is pinned to the bottom at full width. create returns a new dialog each
 * time. addItem and addItemWithId append rows and return the same dialog, so calls can be chained.
 * Once the cancel row is added it stays last, because later items are inserted before it.
 */
package com.ralvadex.personalcenter.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

/**
 * A menu that slides up from the bottom: one row per item, and a cancel row at the end when
 * ITEM_CANCEL was added. Each row runs its listener; dismissing is up to the listener.
 */
public class BottomDialog extends Dialog {

    public static final int ITEM_CANCEL = 1;

    private final LinearLayout items;
    /**
     * This stays null until addItemWithId adds the cancel row. addItem reads it to know whether
     * the last child is that row.
     */
    private View cancelRow;

    private BottomDialog(Context context) {
        super(context, R.style.libadapter_bottom_dialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        content.addView(items);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static BottomDialog create(Context context) {
        return new BottomDialog(context);
    }

    /**
     * For example, with two items and the cancel row, childCount is 3, so the new row goes in at
     * index 2, just before cancel.
     */
    public BottomDialog addItem(String text, View.OnClickListener listener) {
        // Items go above the cancel row.
        items.addView(row(text, listener), cancelRow == null ? items.getChildCount() : items.getChildCount() - 1);
        return this;
    }

    public BottomDialog addItemWithId(int itemId, View.OnClickListener listener) {
        // Only ITEM_CANCEL is handled, and only once. Any other id, or a second cancel, leaves the
        // menu unchanged.
        if (itemId == ITEM_CANCEL && cancelRow == null) {
            cancelRow = row("取消", listener);
            items.addView(cancelRow);
        }
        return this;
    }

    private TextView row(String text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#222222"));
        row.setTextSize(16);
        row.setMinHeight(ResourceUtils2.dpToPx(50.0F));
        row.setOnClickListener(listener);
        return row;
    }
}
