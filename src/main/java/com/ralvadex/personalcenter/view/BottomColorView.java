/*
 * View that paints a solid band of one colour along its bottom edge. The band's rectangle is
 * computed from the view's measured size when setBottomColor is called, so the view must already
 * be measured.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class BottomColorView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds;

    public BottomColorView(Context context) {
        super(context);
    }

    public BottomColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomColor(int color, int bottomHeight) {
        Log.i("BottomColorView", "setBottomColor: getMeasuredHeight() " + getMeasuredHeight() + " bottomHeight " + bottomHeight);
        // Example: measured height 300 and bottomHeight 50 give a rect from y=250 to y=300 across
        // the full width. The rect is not recomputed if the view is later resized.
        bounds = new RectF(0, getMeasuredHeight() - bottomHeight, getMeasuredWidth(), getMeasuredHeight());
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setBottomColor has set bounds.
        if(bounds != null){
            canvas.drawRect(bounds, paint);
        }
    }
}
