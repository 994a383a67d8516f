/*
 * Binds each earlier feedback's content and creation time into tv_content and tv_date of the
 * caller's layout. Both are shown exactly as received, with no formatting.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FeedBackHistory;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * The user's earlier feedback: its text and date.
 */
public class FeedBackHistoryAdapter extends SuperAdapter<FeedBackHistory> {

    public FeedBackHistoryAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, FeedBackHistory item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_date, item.getCreatetime());
    }
}
