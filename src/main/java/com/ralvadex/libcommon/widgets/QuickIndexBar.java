/*
 * Vertical letter index. The view's height is split into equal rows, one per array entry, each
 * drawn centered. Touching or dragging over a row selects it and notifies the listener; lifting
 * the finger clears the selection. onSizeChanged and setLetterArr keep itemHeight in step with the
 * array, and onTouchEvent maps y to a row by dividing by itemHeight. onDraw paints the selected
 * row with colorPressed and all other rows with colorDefault.
 */
package com.ralvadex.libcommon.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.component.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class QuickIndexBar extends View {
    private String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y","Z"};
    int colorDefault = Color.BLACK;
    int colorPressed = Color.GRAY;
    int textSize = 30;
    /**
     * -1 means no row is selected; it matches no index in onDraw.
     */
    int selectedIndex = -1;
    private float itemHeight;
    private float centerX;
    Paint paint;

    public QuickIndexBar(Context context) {
        this(context, null);

    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.component_c_646464));
        paint.setTextSize(DensityUtil.dp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: a height of 540 with the 27 default entries gives 20 px rows.
        itemHeight = getMeasuredHeight() * 1.0f / letters.length;
        // The width is halved in integer arithmetic, so odd widths round down; center-aligned text
        // puts each letter's middle at this x.
        centerX = getMeasuredWidth() / 2;

    }

    public void setLetterArr(String[] letters) {
        this.letters = letters;
        // Recomputed here because onSizeChanged runs only when the size changes.
        itemHeight = getMeasuredHeight() * 1.0f / letters.length;
        requestFocus();
        invalidate();
    }

    public void setColorDefault(@ColorInt int colorDefault) {
        this.colorDefault = colorDefault;
        invalidate();
    }

    public void setColorPressed(@ColorInt int colorPressed) {
        this.colorPressed = colorPressed;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            // The baseline is the row middle plus half the letter's bounds height, which centers
            // the glyph. Example: 20 px rows and a 10 px letter give y = 15 + 20*i.
            float y = itemHeight / 2 + getTextHeight(letter) / 2 + i * itemHeight;
            // This replaces the color set in the constructor on every draw, so only colorDefault
            // and colorPressed ever show.
            paint.setColor(i == selectedIndex ? colorPressed : colorDefault);
            canvas.drawText(letter, centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 65 with 20 px rows gives index 3. The cast truncates toward zero,
                // so a y just above the top still maps to row 0.
                index = (int) (event.getY() / itemHeight);
                // The listener fires only when the row changes, and only for indexes inside the
                // array. A drag within one row sends a single callback.
                if (index != selectedIndex) {
                    selectedIndex = index;
                    if (selectedIndex >= 0 && selectedIndex < letters.length) {
                        String letter = letters[selectedIndex];
                        if (letterChangeListener != null) {
                            letterChangeListener.onLetterChanged(letter);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP clears the selection and calls onLetterReleased.
                selectedIndex = -1;
                if (letterChangeListener != null) {
                    letterChangeListener.onLetterReleased();
                }
                break;

            default:
                break;
        }
        invalidate();
        // Returns true for every event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;

    }

    private int getTextHeight(String letter) {
        Rect rect = new Rect();
        paint.getTextBounds(letter, 0, letter.length(), rect);
        return rect.height();
    }

    OnLetterChangeListener letterChangeListener;

    public void setOnLetterChangeListener(OnLetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
        void onLetterReleased();
    }


}
