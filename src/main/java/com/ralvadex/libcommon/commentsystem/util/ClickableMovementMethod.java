/*
 * Handles touches on a TextView so a clickable span fires only on a quick down-then-up, and a
 * quick tap outside any span becomes a click on the parent ViewGroup. The instance from
 * getInstance keeps one lastClickTime, so every text view using it shares the same timing window.
 */
package com.ralvadex.libcommon.commentsystem.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ClickableMovementMethod extends BaseMovementMethod {
    private long lastClickTime;
    private final static long CLICK_DELAY = 500;

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null) sInstance = new ClickableMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean res = super.onTouchEvent(widget, buffer, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into layout coordinates: a touch at x 100 with 16 pixels
            // of left padding and no scroll maps to 84.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // The span fires only when this up follows the recorded down within
                    // CLICK_DELAY, 500 ms; a longer press does nothing.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        links[0].onClick(widget);
                    }
                } else {
                    // Highlights the span's text while the finger is down and starts the timing
                    // window.
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                return true;
            } else {
                // Outside any span, a quick tap that the base method did not consume is passed on
                // as a click on the enclosing ViewGroup.
                if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY && !res &&
                        event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent parent = widget.getParent();
                    if (parent instanceof ViewGroup) {
                        return ((ViewGroup) parent).performClick();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis();
                }
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Clears any selection when the text is attached, so no span starts out highlighted.
        Selection.removeSelection(text);
    }
}
