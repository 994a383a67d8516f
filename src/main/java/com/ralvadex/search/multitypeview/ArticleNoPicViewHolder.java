/*
 * Binds one text-only article search result into a row. The constructor looks up the four text
 * views once, and bind fills them from a SearchInformationBean, highlighting the search keywords
 * in the title.
 */
package com.ralvadex.search.multitypeview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;

import java.util.Locale;

public class ArticleNoPicViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView authorView;
    private TextView commentView;
    private TextView publishTimeView;

    public ArticleNoPicViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.search_article_title);
        authorView = (TextView) itemView.findViewById(R.id.search_article_author);
        commentView = (TextView) itemView.findViewById(R.id.search_article_comment);
        publishTimeView = (TextView) itemView.findViewById(R.id.search_publish_time);
    }

    /**
     * Sets every view on each call because a recycled holder may still show the previous item. The
     * comment count is hidden unless it is positive, so 0 or a negative count shows nothing, while
     * 12 shows "12评论".
     */
    public void bind(SearchInformationBean data, String[] keyword) {
        authorView.setText(UserRoleHelper.getShortName(data.user));
        titleView.setText(SearchUtils.highlightKeywords(data.title, keyword));
        publishTimeView.setText(data.publishTime);
        if (data.commentCount > 0) {
            commentView.setText(String.format(Locale.getDefault(), "%d评论", data.commentCount));
            commentView.setVisibility(View.VISIBLE);
        } else {
            commentView.setVisibility(View.GONE);
        }
    }
}
