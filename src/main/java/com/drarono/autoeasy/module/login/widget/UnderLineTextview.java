/*
 * Text view that draws its own underline under each line of text. The constructor reads the color
 * (default red) and thickness (default 2dp) from styled attributes. onDraw draws the text, then
 * for each layout line a stroke from the first character's x to the last character's x plus the
 * first character's width. The setters store the new value and invalidate, so the next draw uses
 * it.
 */
package com.drarono.autoeasy.module.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.drarono.autoeasy.module.login.R;

public class UnderLineTextview extends AppCompatTextView {
    /**
     * Pixels per dp, used to turn the default thickness into pixels.
     */
    private float density;
    
    private TypedArray attributes;
    private int underlineColor; // 下划线颜色
    private float underlineHeight; // 文字底部的下划线高度
    private Rect bounds;
    private Paint paint;

    // 每个文字行要处理的变量
    private int lineStart; // 行首的字符索引
    private int lineEnd; // 行末尾的字符索引
    private float lineLeft, lineRight; // 下划线的左右端起始点
    private float charWidth; // 行首字符的宽度

    public UnderLineTextview(Context context) {
        this(context, null);
    }

    public UnderLineTextview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        density = metric.density;

        attributes = context.obtainStyledAttributes(attrs,
                R.styleable.carservice_UnderlineTextView, defStyleAttr, 0);
        underlineColor = attributes.getColor(R.styleable.carservice_UnderlineTextView_carservice_underline_color, Color.RED);
        // Default is 2dp in pixels; at density 3 that is 6px.
        underlineHeight = attributes.getDimension(R.styleable.carservice_UnderlineTextView_carservice_underline_height, 2 * density);
        // The typed array is returned to the system here; the field is not read again afterwards.
        attributes.recycle();

        bounds = new Rect();
        paint = new Paint();
        // The line is drawn as a stroke, so the stroke width set in onDraw is its thickness.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(underlineColor);
        paint.setStrokeWidth(underlineHeight);

        int lines = getLineCount();
        int base;
        Layout layout = getLayout();
        for (int i = 0; i < lines; i++) {
            // Returns the baseline y of line i and fills bounds.
            base = getLineBounds(i, bounds);
            lineStart = layout.getLineStart(i);
            lineEnd = layout.getLineEnd(i);

            lineLeft = layout.getPrimaryHorizontal(lineStart);
            // The last character's width is taken to be the same as the first's, so the end point
            // is exact only when the two are equal in width. lineEnd is exclusive, so lineEnd - 1
            // is the last character on the line.
            charWidth = layout.getPrimaryHorizontal(lineStart + 1) - lineLeft;
            lineRight = layout.getPrimaryHorizontal(lineEnd - 1) + charWidth;

            // Drawn 4 times the thickness below the baseline: a 6px line sits 24px lower, so a
            // thicker line also moves further down.
            canvas.drawLine(
                    lineLeft, base + 4 * underlineHeight,
                    lineRight, base + 4 * underlineHeight,
                    paint);
        }
    }

    public int getUnderLineColor() {
        return underlineColor;
    }

    /**
     * Color.TRANSPARENT hides the underline while keeping the text.
     */
    public void setUnderLineColor(int underlineColor){
        this.underlineColor = underlineColor;
        invalidate();
    }

    public float getStrokeWidth() {
        return underlineHeight;
    }

    public void setStrokeWidth(float underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }
}
