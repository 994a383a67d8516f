/*
 * A centred, single-line TextView that remembers which tab index it shows and restyles itself
 * whenever its selection changes.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The title of one tab: larger and bold while selected.
 */
public class BpTabItem extends TextView {

    private int index;

    public BpTabItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
    }

    public void bindText(int index, String text, boolean selected) {
        this.index = index;
        setText(text);
        setSelected(selected);
    }

    public void bindData(int index, TextPair data, boolean selected) {
        // Only the pair's first text is shown.
        bindText(index, data.getFirst(), selected);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Size and weight are reset together on every setSelected call, including the one from
        // bindText, so a rebound item never keeps its old style.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 16);
        setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
