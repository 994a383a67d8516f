/*
 * Vertical letter index that draws each letter centred in an equal slice of its height and reports
 * the letter under the finger. Touch down and move map the y coordinate to a slice index and
 * notify the listener only when the index changes and falls within the array. Lifting or
 * cancelling clears the highlight and sends a release callback. The pressed letter is drawn in
 * colorPressed and the others in colorDefault.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * <p/>
 * 侧边拖动栏
 */
public class QuickIndexBar extends View {
    /**
     * The default set has 27 entries; setLetterArr can replace it, and slice heights follow the
     * array length.
     */
    private String[] letters = {
            "#", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"
    };
    int colorDefault = Color.BLACK;
    int colorPressed = Color.GRAY;
    int textSize = 30;

    /**
     * -1 means no letter is pressed; an index outside the array is also stored but matches no
     * letter, so nothing is highlighted.
     */
    int currentIndex = -1;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;
    private float centerX;

    public QuickIndexBar(Context context) {
        this(context, null);
    }


    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw sets the paint colour for every letter, so this resource colour is overwritten at
        // the first draw.
        paint.setColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_646464));
        paint.setTextSize(DensityUtil.dp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each letter gets an equal slice of the height: 540 px over 27 letters gives an
        // itemHeight of 20 px. The value is recomputed when the size or the letters change.
        super.onSizeChanged(w, h, oldw, oldh);
        // 条目的高度=控件高度/字母个数
        itemHeight = (getMeasuredHeight() * 1.0f / letters.length);

        // 文字的中心点位置和控件的中心点位置保持一致
        centerX = getMeasuredWidth() / 2;
    }

    /**
     * Recomputes the slice height at once because onSizeChanged does not run again when only the
     * letters change.
     */
    public void setLetterArr(String[] arr) {
        letters = arr;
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

    /**
     * Letters are drawn top to bottom, one per slice, with the text baseline placed so each glyph
     * is vertically centred in its slice.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 1需要绘制的文字

        for (int i = 0; i < letters.length; i++) {
            String text = letters[i];
            // Baseline is half the glyph height plus half a slice plus the slice offset: with
            // itemHeight 20 and textHeight 10, letter 2 sits at 5 + 10 + 40 = 55.
            int textHeight = measureTextHeight(text);
            // x文字的中心点是控件宽度的一半
            // y文字的中心要落在条目高的一半
            // y1/2textHeight+1/2itemHeight+自身定位
            float startY = (int) (textHeight / 2.0) + itemHeight / 2f + i * itemHeight;
            // 绘制
            paint.setColor(i == currentIndex ? colorPressed : colorDefault);
            canvas.drawText(text, centerX, startY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 获取触摸位置的索引
                int index = (int) (event.getY() / itemHeight);// 避免频繁触摸的字母相同
                // The cast truncates toward zero, so y = 55 with itemHeight 20 gives index 2;
                // repeated moves within one slice do not call the listener again.
                if (index != currentIndex) {

                    // 更新当前索引
                    currentIndex = index;
                    // 避免越界
                    if (currentIndex >= 0 && currentIndex < letters.length) {
                        // Only in-range indexes reach the listener; touches above the top or below
                        // the bottom update currentIndex but report no letter.
                        String text = letters[currentIndex];
                        // 通知外界
                        if (listener != null) {
                            listener.onLetterChanged(text);
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 removes the highlight on the redraw that follows.
                currentIndex = -1;
                if (listener != null) {
                    listener.onLetterReleased();
                }
                break;
            default:
                break;
        }
        invalidate();

        // Returning true for every event keeps the whole gesture, including later moves and the up
        // event, coming to this view.
        return true;
    }

    /**
     * 测量文字的高度
     *
     * @param text 要测量的文字
     * @return
     */
    private int measureTextHeight(String text) {
        // Measures the real glyph bounds of each letter, which feed the vertical centring in
        // onDraw.
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public interface OnLetterChangeListener {
        /**
         * 监听字母变化
         *
         * @param text
         */
        void onLetterChanged(String text);

        /**
         * 手指离开
         */
        void onLetterReleased();
    }

    OnLetterChangeListener listener;

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

}
