/*
 * Binds a single-image search result: the title with keywords highlighted, one cover image sized
 * to the screen width, an optional image count and an optional date. The cover's height is derived
 * from the first image's proportion string, so the row takes the picture's shape before the image
 * arrives.
 */
package com.ralvadex.search.multitypeview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchResultImage;
import com.ralvadex.search.utils.SearchUtils;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

import java.util.Locale;

public class CarImageSingleViewHolder extends RecyclerView.ViewHolder {
    private ImageView coverImageView;
    private TextView titleView;
    private TextView imageCountView;
    private TextView dateView;

    public CarImageSingleViewHolder(View itemView) {
        super(itemView);
        coverImageView = (ImageView) itemView.findViewById(R.id.search_iv_sd_art_pic);
        titleView = (TextView) itemView.findViewById(R.id.search_tv_sd_art_title);
        imageCountView = (TextView) itemView.findViewById(R.id.search_tv_sd_pic_num);
        dateView = (TextView) itemView.findViewById(R.id.tv_data);
    }

    public void bind(SearchResultImage data, String[] keyword) {
        titleView.setText(SearchUtils.highlightKeywords(data.title, keyword));

        // Stays empty when there are no images. The loader is then still called with an empty url,
        // and the cover keeps whatever layout size it already had.
        String imageUrl = "";
        if (!CollectionUtils.isCollectionEmpty(data.images)) {
            imageUrl = data.images.get(0).url;
            ViewGroup.LayoutParams layoutParams = coverImageView.getLayoutParams();
            // Screen width minus 40dp; for example, a 1080px screen at density 3 gives 1080 − 120
            // = 960px.
            int imageWidth = ResourceUtils2.getScreenWidth() - ResourceUtils2.dpToPx(40.0F);
            layoutParams.width = imageWidth;
            double imageProportion;
            try {
                // A null or non-numeric proportion lands in the catch and becomes 0, which selects
                // the fallback below.
                imageProportion = Double.parseDouble(data.images.get(0).proportion);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
                imageProportion = 0.00;
            }
            // Fall back to a 3:2 ratio when the proportion is missing or invalid
            if (0.00 == imageProportion) {
                layoutParams.height = (int) (imageWidth / 1.5);
            } else {
                // The proportion is width over height: with width 960 and proportion "1.6", the
                // height is 960 / 1.6 = 600px.
                layoutParams.height = (int) (imageWidth / imageProportion);
            }
        }

        ImageLoader.load(imageUrl).
                setCornerRadius(ResourceUtils2.dpToPx(16.0F), CornerType.ALL).
                setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_BIG).
                into(coverImageView);

        // Count text such as "5图" appears only for a positive image count.
        if (data.imgCount > 0) {
            imageCountView.setText(String.format(Locale.getDefault(), "%d图", data.imgCount));
            imageCountView.setVisibility(View.VISIBLE);
        } else {
            imageCountView.setVisibility(View.GONE);
        }

        // An empty or null date hides the view; otherwise normalizeDate formats it before display.
        if (TextUtils.isEmpty(data.date)
                ) {
            dateView.setVisibility(View.GONE);
        } else {
            dateView.setText(SearchUtils.normalizeDate(data.date));
            dateView.setVisibility(View.VISIBLE);
        }
    }
}
