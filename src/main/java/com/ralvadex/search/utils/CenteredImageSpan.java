/*
 * An ImageSpan that draws its drawable vertically centred on the line of text instead of on the
 * baseline. draw() moves the canvas so the middle of the drawable sits halfway between ascent and
 * descent, and getSize() stretches the line's font metrics around the image so the line is tall
 * enough to hold it.
 */
package com.ralvadex.search.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan是基于底部对齐的，要想使图片居中的话，就需要重载ImageSpan
 */

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint between ascent and descent, less half the drawable height. Example: y=100,
        // ascent=-40, descent=10 gives (110+60)/2 = 85; with a bottom bound of 30, transY = 85-15
        // = 70, so the image spans 70..100 and is centred on 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2
                - b.getBounds().bottom / 2;
        // save/restore keeps the translation from leaking into whatever is drawn next on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfHeight = (rect.bottom - rect.top) / 2;
            int quarterFont = fontHeight / 4;
            // Example: a 40px image with a 32px font gives half=20 and quarter=8, so ascent=-28
            // and descent=12, exactly 40px tall.
            int bottomOffset = halfHeight - quarterFont;

            fm.ascent = -(halfHeight + quarterFont);
            fm.top = fm.ascent;
            fm.bottom = bottomOffset;
            fm.descent = bottomOffset;
        }
        // The width is bounds.right, so the bounds are taken to start at x=0.
        return rect.right;
    }
}
