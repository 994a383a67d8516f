/*
 * A WebView that takes part in nested scrolling as a child and stops an enclosing ViewPager from
 * stealing vertical drags. On each move it offers the drag distance to the nested parent first,
 * estimates how much the page itself scrolls, and reports the rest to the parent, shifting event
 * coordinates by however far the parent moved the view in the window. scrollOffset and lastY carry
 * that state across the events of one gesture and are reset on ACTION_DOWN. The enclosing
 * ViewPager is found on every layout, and intercepting is re-allowed once a horizontal overscroll
 * hits an edge. The nested dispatch calls are made only on API 21 and above.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.webview.BpWebView;

/**
 * Description : 支持嵌套滚动的WebView
 *
 */
public class HomeWebView extends BpWebView {

    /**
     * 外层的ViewPager
     */
    private ViewGroup viewPager;
    /**
     * 上次触摸的Y值
     */
    private int lastY;
    /**
     * 嵌套滚动用的数组,复用不再重新创建
     */
    private final int[] nestedOffset = new int[2];
    private final int[] nestedConsumed = new int[2];
    /**
     * 嵌套滚动的辅助工具
     */
    private NestedScrollingChildHelper nestedHelper;
    /**
     * 出边界
     */
    private boolean clampedX;
    /**
     * Total window shift reported by the nested parent during the current gesture, added to every
     * later event of that gesture.
     */
    private int scrollOffset;

    public HomeWebView(Context context) {
        super(context);
        loadEmptyPage();
    }

    public HomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadEmptyPage();
    }

    public HomeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadEmptyPage();
    }

    /**
     * 初始化方法(21+开始支持嵌套滚动)
     */
    private void loadEmptyPage() {
        // The helper must exist before setNestedScrollingEnabled below, which delegates to it.
        nestedHelper = new NestedScrollingChildHelper(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Looked up on every layout, so moving the view into or out of a ViewPager is picked up on
        // the next pass.
        this.viewPager = findEnclosingViewPager(this);
    }

    private ViewGroup findEnclosingViewPager(View view) {
        // Climbs the parents until a ViewPager is found or the parent is no longer a View, such as
        // the view root, which yields null.
        while (true) {
            if (view instanceof ViewPager) {
                return (ViewGroup) view;
            } else {
                if (view != null && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                } else {
                    return null;
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret;
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0;
        }

        // The raw Y is read before offsetting, so lastY and the deltas stay in the view's own
        // coordinates.
        int eventY = (int) event.getY();
        event.offsetLocation(0, scrollOffset);
        trackedEvent.offsetLocation(0, scrollOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (viewPager != null) {
                    clampedX = false;
                    // On touch down the pager may not intercept, and the horizontal-edge state
                    // from the last gesture is cleared.
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                lastY = eventY;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (viewPager != null) {
                    // During a drag the pager stays blocked until the last overscroll was clamped
                    // horizontally, then it may take over and swipe pages.
                    viewPager.requestDisallowInterceptTouchEvent(!clampedX);
                }

                // Positive when the finger moves up; e.g. lastY 300 and eventY 280 give 20.
                int deltaY = lastY - eventY;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (dispatchNestedPreScroll(0, deltaY, nestedConsumed, nestedOffset)) {
                        // Whatever the parent takes first is removed from the page's share; a
                        // parent consuming 15 of 20 leaves 5.
                        deltaY -= nestedConsumed[1];
                        trackedEvent.offsetLocation(0, nestedOffset[1]);
                        scrollOffset += nestedOffset[1];
                    }
                }

                // Subtracting the window shift keeps the next delta measured against where the
                // view now sits.
                lastY = eventY - nestedOffset[1];
                int oldY = getScrollY();
                // Only the top bound is applied: with oldY 10 and deltaY -25 the page stops at 0,
                // consumes -10 and -15 goes to the parent as unconsumed.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, nestedOffset)) {
                        lastY -= nestedOffset[1];
                        trackedEvent.offsetLocation(0, nestedOffset[1]);
                        scrollOffset += nestedOffset[1];
                    }
                }

                // The superclass gets the shifted copy, so its own scrolling sees coordinates
                // corrected for the parent's movement.
                ret = super.onTouchEvent(trackedEvent);
                trackedEvent.recycle();
                return ret;
            // A second finger ends nested handling just like UP or CANCEL: the pager may intercept
            // again and the nested scroll stops.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(false);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    stopNestedScroll();
                }
                return super.onTouchEvent(event);
            default:
                // Any other action, such as a pointer going up, is not passed on and is reported
                // as unhandled.
                return false;
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Kept for the next ACTION_MOVE, which uses it to decide whether the pager may intercept.
        this.clampedX = clampedX;
    }

    /**
     * These overrides send the nested-scrolling calls through the helper, which tracks the parent
     * and the enabled state for this view.
     */
    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
