/*
 * Drives a banner ViewPager with a Runnable that posts itself again. resumeAutoPlay sets the
 * playing flag and schedules nextPage, which moves one page and schedules itself again after
 * INTERVAL_MS while play is on, the adapter has more than one page and the pager is not marked
 * single. Touch pauses the timer on down and restarts it on up or cancel. Detaching from the
 * window removes any pending callback.
 */
package com.ralvadex.taoche.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A banner pager that moves to the next page every few seconds while auto-play runs. A pager
 * marked as holding only one page neither plays nor can be swiped. A tap on a page is a click on
 * the pager.
 */
public class AutoNextViewPager extends ScrollViewPager {
    /**
     * Delay between page moves in milliseconds: 4000 gives one move every four seconds.
     */
    private static final long INTERVAL_MS = 4000;

    private boolean autoPlaying;
    private boolean onlyOne;
    private float downX;
    private float downY;
    /**
     * Largest finger travel in pixels, on either axis, that still counts as a tap when the finger
     * lifts.
     */
    private final int touchSlop;

    /**
     * Checks every condition again on each run, so a stopped or single-page pager ends the chain
     * instead of being rescheduled.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (autoPlaying && !onlyOne && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AutoNextViewPager(Context context) {
        this(context, null);
    }

    public AutoNextViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    /**
     * Starts the timer again; with now true the next page comes at once.
     */
    public void resumeAutoPlay(boolean now) {
        if (onlyOne) {
            return;
        }
        // Removing first leaves only one pending nextPage, so repeated calls do not stack timers
        // and speed up paging.
        removeCallbacks(nextPage);
        autoPlaying = true;
        if (now) {
            nextPage.run();
        } else {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        removeCallbacks(nextPage);
    }

    public void setIsOnlyOne(boolean onlyOne) {
        this.onlyOne = onlyOne;
        if (onlyOne) {
            stopAutoPlay();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !onlyOne && super.onInterceptTouchEvent(ev);
    }

    /**
     * Auto-play pauses while a finger is down and goes on after it lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Only the callback is cleared. autoPlaying stays true, so the up or cancel branch
                // knows to restart.
                removeCallbacks(nextPage);
                break;
            case MotionEvent.ACTION_UP:
                // Both axes must stay under the slop. With a slop of 8, a move of 5 px counts as a
                // tap and a move of 10 px does not.
                if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (autoPlaying) {
                    resumeAutoPlay(false);
                }
                break;
            default:
                break;
        }
        // A single-page pager reports the event as handled without passing it to ViewPager, so it
        // cannot be swiped.
        return onlyOne || super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
