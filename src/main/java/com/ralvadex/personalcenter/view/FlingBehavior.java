/*
 * Extends the AppBarLayout behaviour so that a new finger press stops any fling still animating.
 * On each ACTION_DOWN it reaches the inherited private scroller through reflection and aborts it,
 * and only then does normal touch interception run.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    private final static String TAG = "AppBarLayoutBehavior";


    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The scroller is stopped before delegating to super, so the app bar stays put instead
            // of moving on under the finger.
            Object scroller = readField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }

        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * Looks the field up on the class two levels above the runtime class. Any failure, such as a
     * missing field, is printed and yields null, and the caller then skips the abort.
     */
    private Object readField(Object object, String fieldName) {
        Object value = null;
        try {
            Field field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
