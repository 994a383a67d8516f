/*
 * Binds the rating header of a car reputation section: a participant count, a score out of ten and
 * a five-star bar. A positive rating shows with two decimals and a smaller "分" suffix, and is
 * mapped to half-star steps for the bar. A rating of zero or less shows placeholder text at a
 * smaller size and zero stars.
 */
package com.ralvadex.search.multitypeview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchPraiseHeaderBean;
import com.ralvadex.search.widget.RatingBar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 车型口碑header
 */

public class SearchPraiseHeaderBinder extends ContextMultiTypeAdapter<SearchPraiseHeaderBean, BaseWrapperMultiTypeViewHolder> {

    public SearchPraiseHeaderBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_appraise_head_view;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder,
                                                  @NonNull SearchPraiseHeaderBean headerBean) {
        // The check is -1, so a count of 0 still shows "0人参与". A negative count leaves whatever
        // text the view already had.
        if (headerBean.topicCount > -1)
            ((TextView) holder.findView(R.id.car_join_count)).setText(String.format(Locale.getDefault(), "%d人参与", headerBean.topicCount));


        TextView scoreTv = (TextView) holder.findView(R.id.car_score);
        // The size is set back to 48 on every bind because the no-rating branch shrinks it to 18.
        // Without this, a reused view would keep the small size.
        scoreTv.setTextSize(48);
        RatingBar ratingBar = (RatingBar) holder.findView(R.id.car_rating_bar);
        if (headerBean.rating > 0) {
            // With "#.00" there are always two decimals and no leading zero, so 8.5 gives "8.50"
            // and 0.5 gives ".50".
            DecimalFormat df = new DecimalFormat("#.00");
            SpannableString spannableString = new SpannableString(String.format("%s 分", df.format(headerBean.rating)));
            // The last two characters, the space and "分", are scaled by 0.375, so 48 × 0.375 gives
            // an 18-size suffix.
            spannableString.setSpan(new RelativeSizeSpan(0.375f)
                    , spannableString.length() - 2,
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            scoreTv.setText(spannableString);

            //十分制评分换算为五星，每档半星
            float star;
            // Each upper bound is inclusive, so exactly 2 gives 1.0 and 2.01 gives 1.5. Any
            // positive value up to 1 gives 0.5.
            if (headerBean.rating <= 1) {
                star = 0.5f;
            } else if (headerBean.rating <= 2) {
                star = 1.0f;
            } else if (headerBean.rating <= 3) {
                star = 1.5f;
            } else if (headerBean.rating <= 4) {
                star = 2.0f;
            } else if (headerBean.rating <= 5) {
                star = 2.5f;
            } else if (headerBean.rating <= 6) {
                star = 3.0f;
            } else if (headerBean.rating <= 7) {
                star = 3.5f;
            } else if (headerBean.rating <= 8) {
                star = 4.0f;
            } else if (headerBean.rating <= 9) {
                star = 4.5f;
            } else {
                star = 5.0f;
            }
            // star holds the star value, while the bean keeps the ten-point score. For example,
            // 7.3 becomes 4.0, and anything above 9 becomes 5.0.
            ratingBar.setStar(star);
        } else {
            // The placeholder uses size 18, which the next bind sets back to 48.
            scoreTv.setTextSize(18);
            scoreTv.setText("暂无评分");
            ratingBar.setStar(0f);
        }

    }


}
