/*
 * Keeps its own copy of Point marks and draws each one as a dot over the bar, after the standard
 * bar drawing.
 */
package com.ralvadex.lib.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 带打点的进度条: a seek bar that marks points (positions on its own 0..max scale) with dots.
 */
public class PointSeekBar extends SeekBar {

    private final List<Point> pointList = new ArrayList<>();
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPointList(List<Point> points) {
        // Copies the caller's list, so later changes to that list show only after another
        // setPointList; null clears all marks.
        pointList.clear();
        if (points != null) {
            pointList.addAll(points);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero max would divide by zero below, so no dots are drawn in that case.
        if (getMax() <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The radius is an eighth of the view height: a 40 px bar gets 5 px dots centred at y 20.
        float radius = getHeight() / 8f;
        for (Point point : pointList) {
            pointPaint.setColor(point.color);
            // With 20 px left padding, a 1000 px track, max 100 and progress 25, x is 20 + 250 =
            // 270.
            float x = getPaddingLeft() + width * (float) point.progress / getMax();
            canvas.drawCircle(x, getHeight() / 2f, radius, pointPaint);
        }
    }

    public static class Point {
        public int progress;
        public int color = 0xFFFFFFFF;
    }
}
