/*
 * Draws a rounded bar along the bottom edge of the view, and pager scroll callbacks recompute its
 * horizontal span and colour. The host first passes tab bounds through onTabsMeasured. Each
 * onPageScrolled then maps the current and next tab to edge positions via left and right according
 * to the mode, interpolates between them, stores the result in lineRect and invalidates. onDraw
 * only paints lineRect with the shared paint. Until the first scroll arrives lineRect is all
 * zeros, so nothing visible is drawn.
 */
package com.ralvadex.libcommon.widgets.navigation;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The line under the selected tab of a BpTabIndicator. It follows the pager: while a page
 * scrolls, its start and end move from one tab to the next, each through its own interpolator,
 * and its colour blends between the tabs' colours.
 */
public class BpLineIndicator extends View {

    /** The line spans the whole tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the tab's drawn content. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the set width, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors;
    private List<TabRect> tabRects = new ArrayList<>();

    public BpLineIndicator(Context context) {
        super(context);
        // Defaults are in dp and converted to pixels here; on a screen with density 3 the line is
        // 9px high and 30px wide.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void onTabsMeasured(List<TabRect> rects) {
        // The list is kept by reference, not copied, and the line only moves on the next
        // onPageScrolled.
        this.tabRects = rects;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabRects == null || tabRects.isEmpty() || position < 0) {
            return;
        }
        // Both indices are clamped to the last tab, so on the last page current and next are the
        // same tab and the line stays put whatever the offset.
        TabRect current = tabRects.get(Math.min(position, tabRects.size() - 1));
        TabRect next = tabRects.get(Math.min(position + 1, tabRects.size() - 1));
        float startFrom = left(current);
        float startTo = left(next);
        float endFrom = right(current);
        float endTo = right(next);
        // Separate interpolators let the two edges travel at different speeds. With startFrom 0
        // and startTo 100, a start interpolator returning 0.25 at offset 0.5 puts the left edge at
        // 25. A linear end edge going from 80 to 180 is meanwhile at 130.
        lineRect.left = startFrom + (startTo - startFrom) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = endFrom + (endTo - endFrom) * endInterpolator.getInterpolation(positionOffset);
        // The line sits on the bottom edge, lineHeight tall, measured from the view's current
        // height.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        if (colors != null && colors.length > 0) {
            // Colours cycle by page: with three colours, page 4 blends colors[1] into colors[2].
            // Without colours the paint keeps whatever colour it had.
            int from = colors[position % colors.length];
            int to = colors[(position + 1) % colors.length];
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    /**
     * The line moves with onPageScrolled alone.
     */
    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    private float left(TabRect rect) {
        if (mode == MODE_WRAP_CONTENT) {
            return rect.targetLeft;
        } else if (mode == MODE_EXACTLY) {
            // Centres a span of lineWidth in the tab: a tab at left 100 with width 80 and a
            // lineWidth of 30 gives 125 to 155.
            return rect.left + (rect.getWidth() - lineWidth) / 2;
        }
        return rect.left;
    }

    private float right(TabRect rect) {
        if (mode == MODE_WRAP_CONTENT) {
            return rect.targetRight;
        } else if (mode == MODE_EXACTLY) {
            return rect.left + (rect.getWidth() + lineWidth) / 2;
        }
        return rect.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
