/*
 * Binds each FAQ entry's title to tv_question and passes its answers to the row's
 * FeedBackAnswerView, which draws them. The caller's layout must hold both views.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FeedBackFAQ;
import com.ralvadex.personalcenter.view.FeedBackAnswerView;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * Common questions, each with its answers below it.
 */
public class FeedBackFaqAdapter extends SuperAdapter<FeedBackFAQ> {

    public FeedBackFaqAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, FeedBackFAQ item) {
        holder.setText(R.id.tv_question, item.getTitle());
        // The view is cast to FeedBackAnswerView through the holder's generic getView, so
        // answer_view must be that type.
        FeedBackAnswerView answerView = holder.getView(R.id.answer_view);
        answerView.setAnswers(item.getAnswer());
    }
}
