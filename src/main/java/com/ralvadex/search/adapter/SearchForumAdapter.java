/*
 * Lists forum posts from a search, one search_item_community row each, and on a tap sends a
 * tracking event and then opens the post or forum detail screen. setSearchInfo supplies the
 * keywords used for title highlighting and the page name sent with each click event. setPosts
 * replaces the list and addPosts appends a further page; both redraw the whole list. The same
 * posts list is handed to ExposureAdapter through getExposureItems.
 */
package com.ralvadex.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.ExposureItem;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ExposureAdapter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.TextEllipsizer;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.UserRoleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchForumAdapter extends ExposureAdapter {

    private Context context;
    /**
     * setPosts stores the caller's list itself, so later addPosts calls append into that list.
     */
    private List<SearchForumBean.Post> posts = new ArrayList<>();
    private String fromPage;
    private String[] keywords;

    public SearchForumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createForumViewHolder(parent, viewType);
    }

    public void setSearchInfo(String[] keywords, String fromPage) {
        this.keywords = keywords;
        this.fromPage = fromPage;
    }

    public void addPosts(List<SearchForumBean.Post> posts) {
        if (posts != null) {
            this.posts.addAll(posts);
            notifyDataSetChanged();
        }
    }

    public void setPosts(List<SearchForumBean.Post> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is built by createForumViewHolder, so each holder passed here is a
        // ForumViewHolder.
        bindForum(((ForumViewHolder) holder), position);
    }

    public void bindForum(ForumViewHolder holder, int position) {
        final SearchForumBean.Post forumPost = posts.get(position);
        // Newlines in the title become spaces before the keywords are highlighted, so the title
        // reads as one run of text.
        CharSequence htmlString = SearchUtils.highlightKeywords(forumPost.title.replaceAll("\n", " "), keywords);
        holder.titleView.setText(htmlString);
        holder.authorView.setText(UserRoleHelper.getShortName(forumPost.user));
        // The forum name goes through TextEllipsizer with a limit of 5, and the view is hidden
        // when the name is empty.
        holder.forumNameView.setText(TextEllipsizer.ellipsize(forumPost.forumName, 5));
        holder.forumNameView.setVisibility(TextUtils.isEmpty(forumPost.forumName) ? View.GONE : View.VISIBLE);
        // Formats with the default locale, e.g. repliesNum 12 gives "12回复"; the view is hidden for
        // 0 or fewer replies.
        holder.repliesView.setText(String.format(Locale.getDefault(), "%d回复", forumPost.repliesNum));
        holder.repliesView.setVisibility(forumPost.repliesNum > 0 ? View.VISIBLE : View.GONE);
        holder.dateView.setText(forumPost.createTime);
        holder.itemView.setOnClickListener(v -> {
            // Reports the tap with a 1-based rank (position + 1); position is captured when the
            // row was bound.
            SearchEventTracker.sendSearchClickParams(fromPage, "luntan", forumPost.id, DTypeEnum.getValueByKey(56)
                    , "tiezi", position + 1, "search");
            // context must be an Activity and forumId must parse as an int, or this line throws.
            ModuleRouter.openPostDetail(((Activity) context), Integer.parseInt(forumPost.forumId), forumPost.id
                    , forumPost.postType
                    , forumPost.isDaily, false);

        });
        holder.forumNameView.setOnClickListener(v -> {
            // A tap on the forum name reports the forum id instead of the post id and opens the
            // forum page.
            SearchEventTracker.sendSearchClickParams(fromPage, "luntan", forumPost.forumId, DTypeEnum.getValueByKey(10007), "luntan"
                    , position + 1, "teizi");
            ModuleRouter.openForumDetail(((Activity) context), Integer.parseInt(forumPost.forumId), forumPost.forumName);
        });

    }

    @Override
    protected List<? extends ExposureItem> getExposureItems() {
        // Returns the live list, not a copy.
        return posts;
    }

    public ForumViewHolder createForumViewHolder(ViewGroup parent, int viewType) {
        return new ForumViewHolder(ResourceUtils2.inflate(context, R.layout.search_item_community, parent, false));
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isCollectionEmpty(posts) ? 0 : posts.size();
    }

    class ForumViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView authorView;
        private TextView forumNameView;
        private TextView repliesView;
        private TextView dateView;
        /**
         * Holds the same row view as the inherited itemView field, which this declaration hides.
         */
        View itemView;

        private ForumViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.titleView = itemView.findViewById(R.id.tv_community_title);
            this.authorView = itemView.findViewById(R.id.tv_community_author_name);
            this.forumNameView = itemView.findViewById(R.id.tv_community_name);
            this.repliesView = itemView.findViewById(R.id.tv_community_comment_count);
            this.dateView = itemView.findViewById(R.id.tv_community_date);
        }
    }
}
