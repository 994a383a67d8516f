/*
 * Shows related forums as a fixed-layout list: each row loads the forum cover from imagePath and
 * shows the forum name shortened through TextEllipsizer.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchForumBean;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;
import com.ralvadex.search.utils.TextEllipsizer;
import com.drarono.root.image.ImageLoader;

public class SearchRelateForumAdapter extends SuperAdapter<SearchForumBean.Forum> {

    public SearchRelateForumAdapter(Context context) {
        super(context, R.layout.search_item_relate_forum);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, SearchForumBean.Forum data) {
        ImageLoader.load(data.imagePath)
                .into((ImageView) holder.getView(R.id.iv_forum_cover));

        // The name passes through TextEllipsizer with a limit of 6 before it reaches tv_name.
        int maxLength = 6;
        holder.setText(R.id.tv_forum_name, TextEllipsizer.ellipsize(data.forumName, maxLength));
    }
}
