/*
 * A FrameLayout that shows only a fraction of its measured size along one axis, so its children
 * slide in and out as it expands or collapses. The expansion value runs from 0 (hidden) to 1 (full
 * size). onMeasure trims the measured height or width by the hidden part and shifts the children
 * by a parallax share of that part. setExpanded either jumps straight to 0 or 1 through
 * setExpansion, or runs a ValueAnimator that feeds intermediate values into setExpansion, while
 * ExpansionListener sets the state at the start and end of the run. Only the expanded or collapsed
 * end is saved to and restored from instance state.
 */
package com.ralvadex.personalcenter.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.ralvadex.personalcenter.R;

/**
 * @Description 折叠layout的自定义View
 */
public class ExpandableLayout extends FrameLayout {
    public static final String SUPER_STATE_KEY = "super_state";
    public static final String EXPANSION_KEY = "expansion";

    private static final int DEFAULT_DURATION = 300;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;

    private int orientation;
    private int duration = DEFAULT_DURATION;
    private float expansion;
    private float parallax;
    private int state;

    private ValueAnimator animator;
    private OnExpansionUpdateListener expansionUpdateListener;
    private Interpolator interpolator = new FastOutSlowInInterpolator();

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Without attrs nothing is read, so orientation stays 0 (horizontal), parallax stays 0 and the
     * layout starts collapsed. With attrs, the defaults are vertical, 300 ms, parallax 1 and
     * collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ExpandableLayout);
            duration = attributes.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
            expansion = attributes.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1 : 0;
            orientation = attributes.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            parallax = attributes.getFloat(R.styleable.ExpandableLayout_el_parallax, 1);
            attributes.recycle();
            // Any nonzero expansion here is exactly 1, because the attribute is a boolean.
            state = expansion != 0 ? State.STATE_EXPANDED : State.STATE_COLLAPSED;
            setParallax(parallax);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // Snaps the saved value to the end being moved toward: a layout halfway through expanding
        // is saved as 1, and one that is collapsing is saved as 0.
        expansion = isExpanded() ? 1 : 0;
        bundle.putFloat(EXPANSION_KEY, expansion);
        bundle.putParcelable(SUPER_STATE_KEY, superState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the incoming state is the Bundle built in onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        expansion = bundle.getFloat(EXPANSION_KEY);
        this.state = expansion == 1 ? State.STATE_EXPANDED : State.STATE_COLLAPSED;
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int layoutWidth = getMeasuredWidth();
        final int layoutHeight = getMeasuredHeight();
        final int exposedSize = orientation == HORIZONTAL ? layoutWidth : layoutHeight;
        // The layout is hidden entirely only when it is collapsed and nothing was measured;
        // otherwise it stays visible so the partial size can be drawn.
        setVisibility(expansion == 0 && exposedSize == 0 ? View.GONE : View.VISIBLE);
        // offset is the hidden part. For example, a 200px height at expansion 0.25 gives 200 - 50
        // = 150, so 50px stays visible.
        final int offset = exposedSize - Math.round(exposedSize * expansion);
        if (parallax > 0) {
            // With parallax 0.5, that 150px offset moves each child by 75px, so the children slide
            // at half the rate of the edge.
            float progress = offset * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (orientation == HORIZONTAL) {
                    // Horizontal children move left (-1) in left-to-right layouts and right (+1)
                    // in right-to-left ones, which are only detected from API 17.
                    int dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : -1;
                    child.setTranslationX(dir * progress);
                } else {
                    child.setTranslationY(-progress);
                }
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(layoutWidth - offset, layoutHeight);
        } else {
            setMeasuredDimension(layoutWidth, layoutHeight - offset);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Stops a running animation so a configuration change does not keep feeding it values;
        // expansion stays wherever it was.
        if (null != animator) {
            animator.cancel();
        }
        super.onConfigurationChanged(newConfig);
    }

    public int getState() {
        return state;
    }

    /**
     * An expansion in progress counts as expanded, so toggling during an expansion collapses the
     * layout.
     */
    public boolean isExpanded() {
        return state == State.STATE_EXPANDED || state == State.STATE_EXPANDING;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isExpanded()) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // Already at, or heading to, the requested end, so there is nothing to do.
        if (expand == isExpanded()) return;
        if (animate) {
            animateToState(expand ? 1 : 0);
        } else {
            setExpansion(expand ? 1 : 0);
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getExpansion() {
        return expansion;
    }

    /**
     * Equal values return early, so listeners are not notified twice. The new value sets the
     * state: 0 and 1 are the ends, and otherwise the sign of the change picks collapsing or
     * expanding. For example, going from 0.6 to 0.4 gives collapsing.
     */
    public void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        float delta = expansion - this.expansion;
        if (expansion == 0) {
            state = State.STATE_COLLAPSED;
        } else if (expansion == 1) {
            state = State.STATE_EXPANDED;
        } else if (delta < 0) {
            state = State.STATE_COLLAPSING;
        } else if (delta > 0) {
            state = State.STATE_EXPANDING;
        }
        // GONE only at exactly 0; requestLayout makes onMeasure apply the new fraction.
        setVisibility(state == State.STATE_COLLAPSED ? View.GONE : View.VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (expansionUpdateListener != null) {
            expansionUpdateListener.onExpansionUpdate(expansion, state);
        }
    }

    public float getParallax() {
        return parallax;
    }

    public void setParallax(float parallax) {
        // Clamps to the range 0 to 1, e.g. 1.5 becomes 1 and -0.2 becomes 0.
        this.parallax = Math.min(1, Math.max(0, parallax));
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Accepts only 0 or 1.
        if (orientation < HORIZONTAL || orientation > VERTICAL)
            throw new IllegalArgumentException("Orientation must be either " +
                    HORIZONTAL + " (horizontal) or " + VERTICAL + " (vertical)");
        this.orientation = orientation;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener expansionUpdateListener) {
        this.expansionUpdateListener = expansionUpdateListener;
    }

    /**
     * The argument is the target expansion, 0 or 1. Any running animator is cancelled first, and
     * the new one starts from the current fraction, so reversing midway continues from where the
     * layout was.
     */
    private void animateToState(int state) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(expansion, state);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new ExpansionListener(state));
        animator.start();
    }

    /**
     * The phases stored in state; isExpanded treats 2 and 3 as expanded.
     */
    public interface State {
        int STATE_COLLAPSED = 0;
        int STATE_COLLAPSING = 1;
        int STATE_EXPANDING = 2;
        int STATE_EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * Receives the target expansion as targetState: 0 maps to collapsing and then collapsed, and
     * any other value maps to expanding and then expanded.
     */
    private class ExpansionListener implements Animator.AnimatorListener {
        private int targetState;

        private boolean canceled;

        public ExpansionListener(int targetState) {
            this.targetState = targetState;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            state = targetState == State.STATE_COLLAPSED ?
                    State.STATE_COLLAPSING : State.STATE_EXPANDING;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // A cancelled animator also reports its end, so this flag keeps a superseded run from
            // snapping to its own target. Otherwise setExpansion receives the exact end value, so
            // the layout finishes at exactly 0 or 1.
            if (!canceled) {
                state = targetState == State.STATE_COLLAPSED ? State.STATE_COLLAPSED : State.STATE_EXPANDED;
                setExpansion(targetState);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            this.canceled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
