/*
 * Renders a list of FAQ answers as a vertical stack of styled text views, one per answer.
 * setAnswers first clears every child and then builds a TextView for each answer. Each view gets
 * its content and style list through StyledTextUtil, so repeated calls replace the answers rather
 * than append to them.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.model.TextStyle;
import com.ralvadex.personalcenter.tools.StyledTextUtil;

import java.util.List;

public class FeedBackAnswerView extends LinearLayout {


    public FeedBackAnswerView(Context context) {
        this(context, null);
    }

    public FeedBackAnswerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
    }

    public void setAnswers(List<FeedBackFAQ.AnswerBean> answers) {
        // Clearing runs before the empty check, so passing null or an empty list leaves the view
        // with no children.
        removeAllViews();
        if(CollectionUtils.isCollectionEmpty(answers)){
            return;
        }
        addAnswerViews(answers);
    }

    private void addAnswerViews(List<FeedBackFAQ.AnswerBean> answers) {
        for (FeedBackFAQ.AnswerBean answer : answers) {
            addView(createAnswerView(answer));
        }
    }

    private View createDivider() {
        View view = new View(getContext());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtils2.dpToPx(1.0F)));
        view.setBackgroundColor(ResourceUtils2.getColor(R.color
                .personcenter_skin_color_ln_2_press));
        return view;
    }

    private TextView createAnswerView(FeedBackFAQ.AnswerBean answer) {
        TextView view = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // This margin is 16 raw pixels; unlike the line spacing below, it is not converted from
        // dp.
        layoutParams.topMargin = 16;
        view.setLayoutParams(layoutParams);
        // Adds 8dp of extra space between lines and keeps the normal line-height multiplier of
        // 1.0.
        view.setLineSpacing(ResourceUtils2.dpToPx(8.0F), 1.0f);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // LinkMovementMethod lets clickable spans produced by the styled text respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        List<TextStyle> style = answer.getStyle();
        StyledTextUtil.setStyledText(view, answer.getContent(), style);
        return view;
    }
}
