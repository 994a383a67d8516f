/*
 * Shows each work in the layout the given provider picks, then fills it according to its view
 * type. The video, album and default branches read different view ids, so each layout must hold
 * the views its branch reads. The cover is always the first cover image, or null when there is
 * none.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;
import com.ralvadex.search.utils.SearchUtils;

/**
 * The works on a user's card: videos (types 2, 4, 33) with cover, title and length, albums (23)
 * with cover, title and picture count, and the rest as an article with cover, title and date.
 */
public class SearchUserOpusAdapter extends SuperAdapter<SearchInformationBean> {

    public SearchUserOpusAdapter(Context context, ItemLayoutProvider<SearchInformationBean> provider) {
        // Starts with an empty list of its own; rows are added later through the SuperAdapter
        // setters.
        super(context, null, provider);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, SearchInformationBean item) {
        String cover = item.coverImgs == null || item.coverImgs.length == 0 ? null : item.coverImgs[0];
        // The view types compared here are the numbers the provider returns for each row.
        switch (viewType) {
            case 2:
            case 4:
            case 33:
                ImageLoader.load(cover).into((ImageView) holder.getView(R.id.search_iv_sd_video));
                holder.setText(R.id.search_tv_sd_video_title, item.title);
                holder.setText(R.id.search_video_time, item.duration);
                break;
            case 23:
                ImageLoader.load(cover).into((ImageView) holder.getView(R.id.search_iv_sd_art_pic));
                holder.setText(R.id.search_tv_sd_art_title, item.title);
                // For example, imgCount 12 shows as "12图".
                holder.setText(R.id.search_tv_sd_pic_num, item.imgCount + "图");
                break;
            default:
                ImageLoader.load(cover).into((ImageView) holder.getView(R.id.search_article_cover));
                holder.setText(R.id.search_article_title, item.title);
                holder.setText(R.id.search_publish_time, SearchUtils.normalizeDate(item.publishTime));
                break;
        }
    }
}
