/*
 * Binds a three-image search result: the highlighted title, three images that together form one
 * rounded block, an image-count badge and an optional date.
 */
package com.ralvadex.search.multitypeview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchResultImage;
import com.ralvadex.search.utils.SearchUtils;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageLoader;

import java.util.Locale;

public class MultiPicViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView image1View;
    public ImageView image2View;
    public ImageView image3View;
    private TextView imageCountView;
    private TextView dateView;

    public MultiPicViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.search_tv_sd_title);
        image1View = (ImageView) itemView.findViewById(R.id.search_sd_1_image);
        image2View = (ImageView) itemView.findViewById(R.id.search_sd_2_image);
        image3View = (ImageView) itemView.findViewById(R.id.search_sd_3_image);
        imageCountView = (TextView) itemView.findViewById(R.id.search_sd_image_counts);
        dateView = (TextView) itemView.findViewById(R.id.search_sd_image_date);
    }

    public void bind(SearchResultImage data, String[] keyword) {
        titleView.setText(SearchUtils.highlightKeywords(data.title, keyword));
        // Expects at least three images. The first rounds its left side and the other two their
        // top-right and bottom-right corners, so the three read as one block. With fewer than
        // three, get throws IndexOutOfBoundsException, and a null list throws
        // NullPointerException.
        ImageLoader.load(data.images.get(0).url).setCornerRadius(ResourceUtils2.dpToPx(16.0F), CornerType.LEFT).into(image1View);
        ImageLoader.load(data.images.get(1).url).setCornerRadius(ResourceUtils2.dpToPx(16.0F), CornerType.TOP_RIGHT).into(image2View);
        ImageLoader.load(data.images.get(2).url).setCornerRadius(ResourceUtils2.dpToPx(16.0F), CornerType.BOTTOM_RIGHT).into(image3View);

        // The badge appears only above three, when more images exist than are shown; 7 images
        // shows "7图".
        if (data.imgCount > 3) {
            imageCountView.setVisibility(View.VISIBLE);
            imageCountView.setText(String.format(Locale.getDefault(), "%d图", data.imgCount));
        } else {
            imageCountView.setVisibility(View.GONE);
        }

        // An empty or null date hides the view; otherwise the normalized date is shown.
        if (TextUtils.isEmpty( data.date)) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setText(SearchUtils.normalizeDate(data.date));
            dateView.setVisibility(View.VISIBLE);
        }
    }
}
