/*
 * Renders one car-series card from a SearchCarBean. bindData fills a status tag, the image, the
 * name, the price, the price cut, a static model-tag line and a flow layout of model tags. The
 * name and the static tags go through SearchUtils.highlightKeywords with the same keywords.
 * initView runs from the constructors, inflates the layout into this view and caches the child
 * views that bindData writes to. bindData sets each of those views again on every call, and a null
 * bean leaves the card unchanged.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.utils.SearchUtils;
import com.ralvadex.search.utils.SpanUtils;
import com.ralvadex.libcommon.widgets.flowlayout.FlowLayout;
import com.ralvadex.libcommon.widgets.flowlayout.TagAdapter;
import com.ralvadex.libcommon.widgets.flowlayout.TagFlowLayout;
import com.drarono.root.image.ImageLoader;

import java.util.List;

public class SearchCarTypeView extends ConstraintLayout {

    private ImageView carImage;
    private TextView nameView;
    private TextView recommendedPriceView;
    private TextView reducePriceView;
    private TextView modelTagView;
    private TagFlowLayout modelTagLayout;
    private TextView tagView;

    public SearchCarTypeView(Context context) {
        this(context, null);
    }

    public SearchCarTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.search_car_type, this, true);
        // The card fills the parent's width and wraps its height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tagView = view.findViewById(R.id.tv_car_tag);
        carImage = view.findViewById(R.id.iv_car);
        nameView = view.findViewById(R.id.tv_car_name);
        recommendedPriceView = view.findViewById(R.id.tv_car_recommended_price);
        reducePriceView = view.findViewById(R.id.tv_car_reduce_price);
        modelTagView = view.findViewById(R.id.tv_car_model_tag);
        modelTagLayout = view.findViewById(R.id.tl_car_model_tag2);
    }

    public void bindData(SearchCarBean bean, String[] keywords) {
        if (bean == null) {
            return;
        }
        // The tag goes through three cases in order. A stopped-selling bean always gets the grey
        // stop-selling tag, even when carMarket is set. Otherwise a non-empty carMarket value
        // shows in white, with a background picked by carMarket.type 1 or 2. Any other case hides
        // the tag as INVISIBLE, so it keeps its space in the layout.
        if (bean.isStopSelling()) {
            tagView.setVisibility(VISIBLE);
            tagView.setBackgroundResource(R.drawable.search_corner_yitingshou);
            tagView.setTextColor(ResourceUtils2.getColor(R.color.search_c_646464));
            tagView.setText("已停售");
        } else if (bean.carMarket != null && !TextUtils.isEmpty(bean.carMarket.value)) {
            tagView.setText(bean.carMarket.value);
            tagView.setTextColor(ResourceUtils2.getColor(R.color.search_c_FFFFFF));
            if (bean.carMarket.type == 1) {
                tagView.setVisibility(VISIBLE);
                tagView.setBackgroundResource(R.drawable.search_corner_quanxinchexing);
            } else if (bean.carMarket.type == 2) {
                tagView.setVisibility(VISIBLE);
                tagView.setBackgroundResource(R.drawable.search_corner_jijiangshangshi);
            } else {
                // A type other than 1 or 2 still gets the text and colour set above, but the tag
                // stays hidden.
                tagView.setVisibility(INVISIBLE);
            }
        } else {
            tagView.setVisibility(INVISIBLE);
        }
        ImageLoader.load(bean.getImageUrl()).into(carImage);
        nameView.setText(SearchUtils.highlightKeywords(bean.getSerialName(), keywords));
        // Only the price range is coloured. Take the range "10.98-15.98" (11 chars) after the
        // three-character label and a space: priceString is 15 chars long, so the span runs from
        // 15 − 11 = 4 to 15. The label keeps the view's default colour.
        String recommendedPrice = bean.priceRange;
        if (!TextUtils.isEmpty(recommendedPrice)) {
            String purchaseString = bean.isWaitingSale() ? "预售价" : "指导价";
            String priceString = String.format("%s %s", purchaseString, recommendedPrice);   //组合后的字符串
            CharSequence priceStyle = SpanUtils.setTextColor(priceString, priceString.length() - recommendedPrice.length(),
                    priceString.length(), Color.parseColor("#FF4B4B")); //变色后的字符串
            recommendedPriceView.setText(priceStyle);
        } else {
            // Setting an empty string clears a price left over from an earlier bind.
            recommendedPriceView.setText("");
        }
        // The price-cut line is removed with GONE rather than INVISIBLE, so the card closes up the
        // gap when there is no price cut.
        if (TextUtils.isEmpty(bean.getReducePrice())) {
            reducePriceView.setVisibility(GONE);
        } else {
            reducePriceView.setVisibility(VISIBLE);
            reducePriceView.setText(bean.getReducePrice());
        }
        modelTagView.setText(SearchUtils.highlightKeywords(bean.modelTagsStatic, keywords));
        List<SearchCarBean.ModelTagsBean> modelTagsBean = bean.getModelTagsByType();
        // An empty tag list removes the flow layout entirely. Otherwise a new TagAdapter is set on
        // every bind, replacing the previous bean's tags.
        if (modelTagsBean.size() == 0)
            modelTagLayout.setVisibility(GONE);
        else {
            modelTagLayout.setVisibility(VISIBLE);
            modelTagLayout.setAdapter(new TagAdapter<SearchCarBean.ModelTagsBean>(modelTagsBean) {
                @Override
                public View getView(FlowLayout parent, int position, SearchCarBean.ModelTagsBean modelTag) {
                    // Each tag is inflated with modelTagLayout as its parent but is not attached,
                    // so the layout params apply and the flow layout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_layout_favorite_flow_tag2, modelTagLayout, false);
                    tv.setText(modelTag.value);
                    // Ids 9 and 12 get the blue style, and ids 7, 8 and 13 get the red style.
                    // Every other id keeps the background and text colour of the inflated layout.
                    if (modelTag.getId() == 9 || modelTag.getId() == 12) {
                        tv.setBackgroundResource(R.drawable.search_rectangle_market_flowlayout_tag_blue_bg);
                        tv.setTextColor(getContext().getResources().getColor(R.color.search_c_3377FF));
                    } else if (modelTag.getId() == 7 || modelTag.getId() == 8 || modelTag.getId() == 13) {
                        tv.setBackgroundResource(R.drawable.search_rectangle_market_flowlayout_tag_red_bg);
                        tv.setTextColor(getContext().getResources().getColor(R.color.search_c_FF4B3B));
                    }
                    return tv;
                }
            });
        }
    }
}
