/*
 * Holds the image results and shows each album as either a three-picture row or a single-cover
 * row, chosen by its picture count. Click listeners are set again on every bind, so they always
 * refer to the album now shown. A tap sends a click report with the keyword and page name given to
 * setSearchInfo. It then hands the picture's ids to the listener, which opens the album.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchResultImage;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.multitypeview.CarImageSingleViewHolder;
import com.ralvadex.search.multitypeview.MultiPicViewHolder;
import com.ralvadex.search.utils.ExposureAdapter;
import com.ralvadex.search.utils.SearchEventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片搜索结果: one row per album, three pictures when it has three or more, else its cover. A tap
 * on a picture opens it in the car's album.
 */
public class SearchImageAdapter extends ExposureAdapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_SINGLE = 37;
    private static final int VIEW_TYPE_MULTI = 34;

    private final Context context;
    private final List<SearchResultImage> images = new ArrayList<>();
    /**
     * The page name and keyword go only into click reports, and stay null until setSearchInfo is
     * called.
     */
    private String pageName;
    private String keyword;
    /**
     * Passed to each holder's bind together with the album.
     */
    private String[] words;
    private OnImageItemListener listener;

    public SearchImageAdapter(Context context) {
        this.context = context;
    }

    public void setOnImageItemListener(OnImageItemListener listener) {
        this.listener = listener;
    }

    public void setSearchInfo(String pageName, String keyword, String[] words) {
        this.pageName = pageName;
        this.keyword = keyword;
        this.words = words;
    }

    public void setImages(List<SearchResultImage> list) {
        images.clear();
        // addImages sends the single change notice for both the clear and the refill.
        addImages(list);
    }

    public void addImages(List<SearchResultImage> list) {
        if (list != null) {
            images.addAll(list);
        }
        // A full redraw is sent even for an append, and even when the list is null.
        notifyDataSetChanged();
    }

    public void clear() {
        images.clear();
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return images.size();
    }

    @Override
    protected List<SearchResultImage> getExposureItems() {
        // The live list is returned, not a copy, so it always holds the rows now shown.
        return images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<SearchResultImage.Image> pictures = images.get(position).images;
        // For example, an album with 3 or more pictures gets the multi row; one with 2 pictures,
        // or a null list, gets the single row.
        return pictures != null && pictures.size() >= 3 ? VIEW_TYPE_MULTI : VIEW_TYPE_SINGLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MULTI) {
            return new MultiPicViewHolder(LayoutInflater.from(context).inflate(R.layout.search_sd_multi_pic_item, parent, false));
        }
        return new CarImageSingleViewHolder(LayoutInflater.from(context).inflate(R.layout.search_image_one_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SearchResultImage album = images.get(position);
        if (holder instanceof MultiPicViewHolder) {
            MultiPicViewHolder multi = (MultiPicViewHolder) holder;
            multi.bind(album, words);
            // The title and the first picture both open picture 0.
            multi.titleView.setOnClickListener(v -> openImage(album, 0, position));
            multi.image1View.setOnClickListener(v -> openImage(album, 0, position));
            multi.image2View.setOnClickListener(v -> openImage(album, 1, position));
            multi.image3View.setOnClickListener(v -> openImage(album, 2, position));
        } else {
            ((CarImageSingleViewHolder) holder).bind(album, words);
            holder.itemView.setOnClickListener(v -> {
                // Single rows open only when the album has a picture, since openImage reads
                // images.get(index).
                if (album.images != null && !album.images.isEmpty()) {
                    openImage(album, 0, position);
                }
            });
        }
    }

    private void openImage(SearchResultImage album, int index, int position) {
        // The report is sent before the listener check, so it goes out even when no listener is
        // set.
        SearchEventTracker.sendSearchClick(album.id, DTypeEnum.getValueByKey(album.getItemtype()), keyword, position, pageName);
        if (listener != null) {
            SearchResultImage.Image image = album.images.get(index);
            // Ids become strings, and null colour ids become "", so the listener never gets a null
            // colour.
            listener.onImageClick(String.valueOf(image.id), String.valueOf(album.serialId), image.type, album.styleId,
                    album.colorId == null ? "" : album.colorId, album.innerColorId == null ? "" : album.innerColorId);
        }
    }

    public interface OnImageItemListener {
        void onTagClick(int position, int typeId);

        void onImageClick(String imageId, String serialId, int imageType, int styleId, String colorId, String innerColorId);

        void onUrlClick(String url);

        void onImageSelected(SearchResultImage resultImage, int position);
    }
}
