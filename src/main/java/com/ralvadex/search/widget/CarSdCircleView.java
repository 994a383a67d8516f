/*
 * Draws a filled circle of fixed radius, either in one color or split into an upper and a lower
 * half with two colors. Colors arrive as strings, from XML attributes in the constructors or later
 * through setColors, and are parsed with Color.parseColor. Whether secondPaint exists decides
 * which of the two drawings onDraw uses.
 */
package com.ralvadex.search.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.search.R;

public class CarSdCircleView extends View {

    private float radius; // 半径


    private Paint fillPaint;
    private String firstColor;
    private String secondColor;
    /**
     * 第二种颜色的画笔
     */
    private Paint secondPaint;
    /**
     * 圆弧所在的矩形
     */
    private RectF arcRect;

    public CarSdCircleView(Context context) {
        super(context, null);
        initAttrs(context, null);
    }

    public CarSdCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttrs(context, attrs);
    }


    public CarSdCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.search_CarSdCircleView);
        // The radius falls back to 12 px when the attribute is absent.
        radius = typedArray.getDimensionPixelSize(R.styleable.search_CarSdCircleView_search_sd_circle_radius, 12);
        firstColor = typedArray.getString(R.styleable.search_CarSdCircleView_search_sd_circle_color_first);
        secondColor = typedArray.getString(R.styleable.search_CarSdCircleView_search_sd_circle_color_second);
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Without a first color, the paint keeps Paint's default color, black.
        if (!TextUtils.isEmpty(firstColor)) {
            fillPaint.setColor(Color.parseColor(firstColor));
        }
        fillPaint.setStyle(Paint.Style.FILL);

        // secondPaint and arcRect are created together, so onDraw can use arcRect whenever
        // secondPaint is set. setColors keeps the same pairing.
        if (!TextUtils.isEmpty(secondColor)) {
            secondPaint = new Paint();
            secondPaint.setAntiAlias(true);
            secondPaint.setColor(Color.parseColor(secondColor));
            secondPaint.setStyle(Paint.Style.FILL);
            arcRect = new RectF();
        }

    }


    public void setColors(@NonNull String firstColor, @Nullable String secondColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so firstColor
        // must be a valid color string.
        fillPaint.setColor(Color.parseColor(this.firstColor));
        if (!TextUtils.isEmpty(this.secondColor)) {
            if (secondPaint == null) {
                secondPaint = new Paint();
                secondPaint.setAntiAlias(true);
                secondPaint.setStyle(Paint.Style.FILL);
                arcRect = new RectF();
            }
            secondPaint.setColor(Color.parseColor(secondColor));
        } else {
            // Clearing secondPaint switches onDraw back to a single full circle. arcRect is kept
            // for reuse if a second color returns.
            secondPaint = null;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (secondPaint == null) {
            // Both centre coordinates come from the width, using integer division. For example,
            // width 30 and radius 12 put the centre at (15, 15), so the circle covers 3 to 27.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, radius, fillPaint);
        } else {
            // This is the square around the circle. With useCenter false and FILL style, each 180
            // degree arc fills the half disc cut off by the diameter. Angles start at 3 o'clock
            // and run clockwise, so 180 to 360 is the upper half and 0 to 180 the lower.
            arcRect.left = getWidth() / 2 - radius;
            arcRect.top = getWidth() / 2 - radius;
            arcRect.right = getWidth() / 2 + radius;
            arcRect.bottom = getWidth() / 2 + radius;
            //绘制上半圆弧
            canvas.drawArc(arcRect, 180, 180, false, fillPaint);
            //绘制下半圆弧
            canvas.drawArc(arcRect, 0, 180, false, secondPaint);
        }
    }
}
