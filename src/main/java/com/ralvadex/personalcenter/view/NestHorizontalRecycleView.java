/*
 * A RecyclerView that stops intercepting touches once a drag is mostly horizontal, leaving
 * horizontal moves to its child views; all other events go through RecyclerView's own
 * interception.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class NestHorizontalRecycleView extends RecyclerView {

    private int touchSlop;
    private float downY, downX;

    public NestHorizontalRecycleView(Context context) {
        this(context, null);
    }

    public NestHorizontalRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestHorizontalRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The threshold is twice the device's scaled edge slop, in pixels.
        touchSlop = ViewConfiguration.get(context).getScaledEdgeSlop() * 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                float moveX = ev.getX();

                float xDiff = Math.abs(moveX - downX);
                float yDiff = Math.abs(moveY - downY);
                // Example: with touchSlop 24, a move from (100,100) to (130,110) gives xDiff 30
                // and yDiff 10, so false is returned. A move to (110,140) instead falls through to
                // super.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


}
