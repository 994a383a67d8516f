/*
 * EditText that reports every cursor or selection change to an optional listener, after the
 * superclass has handled it.
 */
package com.drarono.autoeasy.module.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SelectionEditText extends EditText {
    private OnSelectionChangeListener listener;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // No listener is set until setOnSelectionChangeListener is called; changes before then are
        // not reported.
        if (listener != null) {
            listener.onSelectionChange(selStart, selEnd);
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the new selection start and end; for a plain cursor, the two are equal.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChange(int selStart, int selEnd);
    }
}
