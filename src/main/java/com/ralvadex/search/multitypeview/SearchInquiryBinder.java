/*
 * Binds one car-style row in the search results: it shows the title, a transmission tag, a styled
 * price and an action button whose label and target depend on secondHandMode. The values from
 * setInquiryParams are shared by all rows and read when a click happens. If the price is real, it
 * is bold with a smaller two-character tail and the action button shows. If not, the whole text is
 * bold at 0.8 size and the button is hidden. The button opens either the used-car filter for the
 * brand or the enquiry URI, and a tap on the row opens the style detail page.
 */
package com.ralvadex.search.multitypeview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchStyleBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.fragment.SearchAllFragment;
import com.ralvadex.search.utils.ModuleRouter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.utils.SearchFragmentEvent;

/**
 * Description:搜索结果页-车型viewbinder
 */
public class SearchInquiryBinder extends ContextMultiTypeAdapter<SearchStyleBean, BaseWrapperMultiTypeViewHolder> {


    /**
     * This flag decides both the action button's label and which branch its click handler takes.
     */
    private boolean secondHandMode;
    private String keyword;
    private String serialId;
    private String brandId;
    private String brandName;

    public SearchInquiryBinder(Context context) {
        super(context);
    }

    public void setInquiryParams(boolean secondHandMode,
                                 String keyword,
                                 String serialId,
                                 String brandId,
                                 String brandName) {
        this.secondHandMode = secondHandMode;
        this.keyword = keyword;
        this.serialId = serialId;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_item_inquiry;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder, @NonNull final SearchStyleBean carStyle) {
        TextView carTitleTv = (TextView) holder.findView(R.id.tv_car_title);
        carTitleTv.setText(carStyle.name);
        TextView carModelTagTv = (TextView) holder.findView(R.id.tv_car_model_tag);
        // An empty tranAndGearNum shows the fixed placeholder "暂无" instead of a blank tag.
        carModelTagTv.setText(TextUtils.isEmpty(carStyle.tranAndGearNum) ? "暂无" : carStyle.tranAndGearNum);

        TextView inquiryTv = (TextView) holder.findView(R.id.tv_inquiry);
        TextView carPriceTv = (TextView) holder.findView(R.id.tv_car_price);
        // A single span is built over minPrice, and each branch below styles it in its own way.
        SpannableString spannableString = new SpannableString(carStyle.minPrice);
        // A price counts as real when it is non-empty and does not contain "暂无".
        if (!TextUtils.isEmpty(carStyle.minPrice) && !carStyle.minPrice.contains("暂无")) {
            inquiryTv.setVisibility(View.VISIBLE);
            // Everything except the last two characters is bold, and those two are treated as a
            // suffix. For "12.98万起" (7 chars), 0..5 "12.98" is bold and 5..7 "万起" gets color
            // #222222 at half size.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, carStyle.minPrice.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            carPriceTv.setText(spannableString);
            carModelTagTv.setVisibility(View.VISIBLE);
        } else {
            carModelTagTv.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, keeps the button's space, so rows with and without a price keep
            // the same layout.
            inquiryTv.setVisibility(View.INVISIBLE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, carStyle.minPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The whole placeholder text is bold at 0.8 size, with no color span and no smaller
            // suffix.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            carPriceTv.setText(spannableString);
        }
        // The label is set after the branches on every bind, so it always matches the current
        // secondHandMode.
        inquiryTv.setText(secondHandMode ? "二手车" : "询价");
        inquiryTv.setOnClickListener(view -> {
            int itemPosition = getPosition(holder) + 1;

            if (secondHandMode) {
                // In used-car mode the tracked event carries the style id and a fixed title
                // string, and its last argument is null.
                SearchEventTracker.sendSearchClickFull(serialId, keyword, carStyle.id, itemPosition,
                        DTypeEnum.getValueByKey(Integer.valueOf(10003)),
                        "ershoucheyuyuekanche", null);
                // getContext must be an Activity for this cast. The same holds for the row click
                // below.
                ModuleRouter.openTaoCheTradeFilter((Activity) getContext(), "brandid", brandId, brandName);
            } else {
                SearchEventTracker.sendInquiryClick(serialId, keyword, brandId, itemPosition,
                        DTypeEnum.getValueByKey(Integer.valueOf(10002)));
                String pageTitle = SearchFragmentEvent.getValueByKey(SearchAllFragment.class.getSimpleName());
                // The same enquiry URI format as the dealer list is used, but crgn marks this as
                // the car-style list.
                RouterUtils.routeByUri(carStyle.enquirySchema+"&ptitle="+pageTitle+"&ctitle=xundijia&crgn=chekuanliebiao")
                        .go(getContext());
            }

        });
        holder.itemView.setOnClickListener(view -> {
            int itemPosition = getPosition(holder) + 1;

            // The row click always opens the style detail page, whatever secondHandMode is.
            SearchEventTracker.sendCarStyleClick(serialId, keyword, carStyle.id, itemPosition);
            ModuleRouter.openCarStyleDetail((Activity) getContext(), carStyle.id);
        });
    }
}
