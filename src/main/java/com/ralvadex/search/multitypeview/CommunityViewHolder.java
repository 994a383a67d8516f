/*
 * Binds one forum-post search result: the title with keywords highlighted and newlines flattened,
 * the author, forum name, reply count and date. The forum name is also a link. Tapping it records
 * a click event with the display name, id and list index passed to bind, then opens that forum's
 * detail page from the stored activity.
 */
package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.TextEllipsizer;
import com.ralvadex.search.utils.UserRoleHelper;

import java.util.Locale;

public class CommunityViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView authorView;
    private TextView forumNameView;
    private TextView commentCountView;
    private TextView dateView;
    private Activity activity;

    public CommunityViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        titleView = (TextView) itemView.findViewById(R.id.tv_community_title);
        authorView = (TextView) itemView.findViewById(R.id.tv_community_author_name);
        forumNameView = (TextView) itemView.findViewById(R.id.tv_community_name);
        commentCountView = (TextView) itemView.findViewById(R.id.tv_community_comment_count);
        dateView = (TextView) itemView.findViewById(R.id.tv_community_date);
    }

    public void bind(SearchInformationBean data, String[] keyword, String displayName, String displayId, int index) {
        titleView.setText(SearchUtils.highlightKeywords(data.title.replaceAll("\n", " "), keyword));
        authorView.setText(UserRoleHelper.getShortName(data.user));
        forumNameView.setText(TextEllipsizer.ellipsize(data.forumName, 5));
        // Hidden when the forum name is empty or null.
        forumNameView.setVisibility(TextUtils.isEmpty(data.forumName) ? View.GONE : View.VISIBLE);
        commentCountView.setText(String.format(Locale.getDefault(), "%d回复", data.commentCount));
        // The text is set even for zero replies, but the view is shown only for a positive count.
        commentCountView.setVisibility(data.commentCount > 0 ? View.VISIBLE : View.GONE);
        dateView.setText(data.publishTime);
        // Each bind replaces the listener, so a recycled row never opens the previous item's
        // forum. The cast keeps only the low 32 bits of forumId.
        forumNameView.setOnClickListener(v -> {
            SearchEventTracker.sendForumClick((int) data.forumId, displayName, index, displayId);
            ModuleRouter.openForumDetail(activity, (int) data.forumId, data.forumName);
        });
    }
}
