/*
 * Builds its two TextViews in code, stacked vertically with padding above and below: a larger bold
 * question over a smaller answer in a second colour. bind fills them from one QuestionUsedcarBean.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.taoche.bean.TaoCheSellCarInfoResponseBean;
import com.ralvadex.taoche.utils.StringUtils;

/**
 * One question of the sell-car page with its answer below it.
 */
public class TaoCheSellCarQaLayout extends LinearLayout {
    private final TextView questionText;
    private final TextView answerText;

    public TaoCheSellCarQaLayout(Context context) {
        this(context, null);
    }

    public TaoCheSellCarQaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8dp is converted to pixels for the screen's density, so it is 16 px at density 2. It is
        // used as the top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        questionText = new TextView(context);
        questionText.setTextColor(Color.parseColor("#222222"));
        // setTextSize with one argument takes sp, so 15 and 13 scale with the user's font setting.
        questionText.setTextSize(15);
        questionText.setTypeface(Typeface.DEFAULT_BOLD);
        answerText = new TextView(context);
        answerText.setTextColor(Color.parseColor("#646464"));
        answerText.setTextSize(13);
        addView(questionText);
        addView(answerText);
    }

    public void bind(String cTitle, TaoCheSellCarInfoResponseBean.QuestionUsedcarBean bean) {
        // A null bean leaves the previous texts in place, which matters when the view is bound
        // again.
        if (bean == null) {
            return;
        }
        // A missing question or answer shows as empty text.
        questionText.setText(StringUtils.nullToEmpty(bean.getQuestion()));
        answerText.setText(StringUtils.nullToEmpty(bean.getAnswer()));
    }
}
