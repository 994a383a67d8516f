/*
 * Scrolls its own content up by at most the header's measured height, then leaves the gesture to
 * the child page. onInterceptTouchEvent takes a vertical drag past the touch slop only when this
 * layout can still move that way. onTouchEvent then turns each move into scrollTo, which clamps
 * the offset between zero and the header height and reports it to the listener. The current page
 * must be registered through setCurrentScrollableContainer for the downward check to see its
 * scroll state.
 */
package com.ralvadex.taoche.widget.header_viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header that scrolls away before the rest: an upward
 * drag first scrolls this layout until the header is hidden, and only then reaches the page
 * below; a downward drag brings the header back once the current page is at its top. The rest
 * (the children after the header) is measured to fill this layout's height.
 */
public class HeaderViewPager extends LinearLayout {
    private final ScrollableHelper scrollableHelper = new ScrollableHelper();
    private ScrollListener scrollListener;
    private final int touchSlop;
    /**
     * Y of the previous handled event, used for the step between moves. downY stays at the down
     * point for the slop check.
     */
    private float lastY;
    private float downY;
    private boolean dragging;

    /**
     * Told of every scroll: the current scroll and the largest (the header's height).
     */
    public interface ScrollListener {
        void onScroll(int currentY, int maxY);
    }

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer container) {
        scrollableHelper.setCurrentScrollableContainer(container);
    }

    /**
     * The header is child 0. With no children there is nothing to scroll, so the range is 0.
     */
    private int maxScrollY() {
        View header = getChildAt(0);
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Child 1 is the content. Children from index 2 on were measured by super, and their
        // heights are subtracted so that the content plus them fill the given height. With a
        // height of 1000 and a 100 px tail, the content gets 900.
        if (getChildCount() > 1 && height > 0) {
            int rest = 0;
            for (int i = 2; i < getChildCount(); i++) {
                rest += getChildAt(i).getMeasuredHeight();
            }
            View content = getChildAt(1);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height - rest), MeasureSpec.EXACTLY));
            // The layout is taller than its given height by the header, so a scroll of the
            // header's height shows the content at full size.
            setMeasuredDimension(getMeasuredWidth(), maxScrollY() + height);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including ones from other callers, stays inside 0..header height. With a
        // 300 px header, a request for 350 ends at 300 and a request for -20 ends at 0.
        int clamped = Math.max(0, Math.min(maxScrollY(), y));
        super.scrollTo(x, clamped);
        if (scrollListener != null) {
            scrollListener.onScroll(clamped, maxScrollY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    // An upward drag is taken only while the header is not fully hidden. A
                    // downward drag is taken only while the header is not fully shown and the page
                    // cannot scroll further up. Otherwise the page scrolls its own content.
                    dragging = up ? getScrollY() < maxScrollY()
                            : getScrollY() > 0 && scrollableHelper.isTop();
                    // Reset to the point where interception happens, so the first move in
                    // onTouchEvent does not jump by the slop distance.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers Y, giving a positive dy that scrolls the content up:
                // going from 500 to 480 scrolls by 20. The int cast drops fractions.
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollTo(0, getScrollY() + dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
