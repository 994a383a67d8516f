/*
 * A FrameLayout that reads the integer attribute search_radius_isall from the search_kobei
 * styleable into the field all, which setAll can replace at runtime. Drawing is passed unchanged
 * to FrameLayout in dispatchDraw.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvadex.search.R;

public class FilletFrameLayout extends FrameLayout {

    private int all;

    public FilletFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public FilletFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.search_kobei);
        // Defaults to 0 when the attribute is absent.
        all = typedArray.getInt(R.styleable.search_kobei_search_radius_isall, 0);
        typedArray.recycle();
    }

    public void setAll(int all) {
        // The same value returns early. A new value is only stored, with no redraw or layout
        // requested.
        if (this.all == all)
            return;
        this.all = all;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
