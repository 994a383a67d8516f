/*
 * Shows forums from SearchForumBean through SuperAdapter, which receives the
 * search_item_forum_more layout id in the constructor. convert fills each row by loading the cover
 * image from imagePath into iv_forum_cover and setting the forum name text.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

public class SearchForumMoreAdapter extends SuperAdapter<SearchForumBean.Forum> {
    private String[] mKeywords;

    public SearchForumMoreAdapter(Context context) {
        super(context, R.layout.search_item_forum_more);
    }

    public void setKeywords(String[] keywords) {
        mKeywords = keywords;

    }

    @Override
    public void convert(SuperViewHolder holder, int position, int viewType, SearchForumBean.Forum item) {
        ImageLoader.load(item.imagePath)
                .into(((ImageView) holder.getView(R.id.iv_forum_cover)));
        holder.setText(R.id.tv_forum_name, item.forumName);

    }
}
