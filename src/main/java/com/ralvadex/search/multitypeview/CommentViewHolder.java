/*
 * Binds a review-type search result into a row whose views ButterKnife injects in the constructor.
 * bind fills the title with an icon and highlighted keywords, a star rating, optional price and
 * fuel or range lines, and decrypted body text. It also fills a strip of three cover images,
 * image-count and video badges, and the author, reply count and publish time. Cover urls are
 * templates whose size slots are filled from a width computed once per holder.
 */
package com.ralvadex.search.multitypeview;

import com.ralvadex.libcommon.tools.DisplayUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.Crypto;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.bean.SearchInformationBean;
import com.ralvadex.search.utils.SpanUtils;
import com.ralvadex.search.utils.UserRoleHelper;
import com.ralvadex.search.widget.RatingBar;
import com.drarono.root.glide.CornerType;
import com.drarono.root.image.ImageLoader;

import java.util.Locale;

/**
 * 口碑条目
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.search_comment_title)
    TextView mCommentTitle;

    @BindView(R2.id.search_comment_rating)
    RatingBar mRatingBar;

    @BindView(R2.id.search_car_price)
    TextView mCarPrice;

    @BindView(R2.id.search_fuel_consumption)
    TextView mFuelConsumption;

    @BindView(R2.id.search_comment_meta)
    ImageView mCommentMeta;

    @BindView(R2.id.search_comment_content)
    TextView mCommentContent;

    @BindView(R2.id.search_comment_cover1)
    ImageView mCommentCover1;

    @BindView(R2.id.search_comment_cover2)
    ImageView mCommentCover2;

    @BindView(R2.id.search_comment_cover3)
    ImageView mCommentCover3;

    @BindView(R2.id.search_image_counts)
    TextView mImageCounts;

    @BindView(R2.id.search_comment_video)
    ImageView mCommentVideo;

    @BindView(R2.id.search_comment_author)
    TextView mCommentAuthor;

    @BindView(R2.id.search_comment_counts)
    TextView mCommentCounts;

    @BindView(R2.id.search_publish_time)
    TextView mPublishTime;

    /**
     * Thirty percent of the screen width in pixels, kept as a string for url substitution; on a
     * 1080px-wide screen it is "324".
     */
    private String imageWidth;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        imageWidth = String.valueOf((int)(DisplayUtils.getScreenWidth(itemView.getContext()) * 0.3));
    }

    public void bind(SearchInformationBean data, String[] keyword) {
        Drawable evaluateDrawable = ResourceUtils2.getDrawable(R.drawable.search_evaluate);
        // Bounds must be set before the drawable goes into a span, or it is drawn with zero size;
        // here it is 32dp by 20dp.
        evaluateDrawable.setBounds(0, 0, ResourceUtils2.dpToPx(32.0F), ResourceUtils2.dpToPx(20.0F));
        mCommentTitle.setText(
                SpanUtils.highlightKeywords(
                        data.title,
                        evaluateDrawable,
                        keyword,
                        true));
        // Halved for the star widget: a stored 8 shows as 4 stars.
        mRatingBar.setStar(data.rating / 2);
        // Both an empty price and the literal "0" hide the price line.
        if (TextUtils.isEmpty(data.purchasePrice) || "0".equals(data.purchasePrice)) {
            mCarPrice.setVisibility(View.GONE);
        } else {
            // Colors from index 3, right after the three-character label, through the end. For a
            // price of "12.5" the colored span is " 12.5万".
            mCarPrice.setText(SpanUtils.setForegroundColor(
                    String.format("裸车价 %s万", data.purchasePrice),
                    3,
                    String.format("裸车价 %s万", data.purchasePrice).length(),
                    Color.parseColor("#FE4B3A")));
            mCarPrice.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.fuelValue) || "0".equals(data.fuelValue)) {
            mFuelConsumption.setVisibility(View.GONE);
        } else {
            // A carType of 2 shows a range in Km; any other value shows consumption per 100Km.
            if (2 == data.carType) {
                mFuelConsumption.setText(String.format("续航 %sKm", data.fuelValue));
            } else {
                mFuelConsumption.setText(String.format("油耗 %sL/100Km", data.fuelValue));
            }
            mFuelConsumption.setVisibility(View.VISIBLE);
        }

        mCommentMeta.setVisibility(data.type == 39 ? View.VISIBLE : View.GONE);
        // Newlines are flattened to spaces so the decrypted text runs as one paragraph.
        mCommentContent.setText(Crypto.decrypt(data.content, "YOUR_CONTENT_KEY")
                .replaceAll("\n", " "));

        // Covers appear only with at least three urls. With fewer, all three views are hidden
        // rather than showing a partial strip. The outer two images round only their outer
        // corners.
        if (!CollectionUtils.isArrayEmpty(data.coverImgs) && data.coverImgs.length >= 3) {
            ImageLoader.load(replacePlaceholders(data.coverImgs[0])).
                    setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.LEFT).
                    into(mCommentCover1);
            ImageLoader.load(replacePlaceholders(data.coverImgs[1])).into(mCommentCover2);
            ImageLoader.load(replacePlaceholders(data.coverImgs[2])).
                    setCornerRadius(ResourceUtils2.dpToPx(8.0F), CornerType.RIGHT).
                    into(mCommentCover3);
            setCoverVisibility(View.VISIBLE);
        } else {
            setCoverVisibility(View.GONE);
        }

        // The badge shows only above three, when more images exist than the strip displays.
        if (data.imgCount > 3) {
            mImageCounts.setText(String.format(Locale.getDefault(), "%d图", data.imgCount));
            mImageCounts.setVisibility(View.VISIBLE);
        } else {
            mImageCounts.setVisibility(View.GONE);
        }

        mCommentVideo.setVisibility(data.haveShortVideo == 1 ? View.VISIBLE : View.GONE);
        mCommentAuthor.setText(UserRoleHelper.getShortName(data.user));
        // Any nonzero count is shown.
        if (data.commentCount != 0) {
            mCommentCounts.setText(String.format(Locale.getDefault(), "%d评论", data.commentCount));
            mCommentCounts.setVisibility(View.VISIBLE);
        } else {
            mCommentCounts.setVisibility(View.GONE);
        }
        mPublishTime.setText(data.publishTime);
    }

    // Fills the url template: {0} is the image width, {1} the height (0 = auto)
    private String replacePlaceholders(String url) {
        // For example, "…/{0}x{1}.jpg" becomes "…/324x0.jpg" on a 1080px screen. A null url throws
        // NullPointerException.
        return url.replace("{1}", "0").replace("{0}", imageWidth);
    }

    private void setCoverVisibility(int visibility) {
        mCommentCover3.setVisibility(visibility);
        mCommentCover2.setVisibility(visibility);
        mCommentCover1.setVisibility(visibility);
    }
}
