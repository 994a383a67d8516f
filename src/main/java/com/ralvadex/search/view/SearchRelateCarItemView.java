/*
 * Renders one related car card. Name, picture and price come from the car's own fields or, when
 * the bean carries an AdBean, from that ad, and the search keywords are highlighted in the name.
 * The inquiry label's click handler is attached separately through setInquiryClick.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.utils.SearchUtils;
import com.drarono.root.image.ImageLoader;

public class SearchRelateCarItemView extends ConstraintLayout {
    private TextView nameView;
    private ImageView coverImage;
    private TextView priceView;
    private TextView inquiryView;

    public SearchRelateCarItemView(Context context) {
        this(context, null);
    }

    public SearchRelateCarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ResourceUtils2.inflate(context, R.layout.search_relate_car_item, this, true);
        coverImage = findViewById(R.id.search_relate_car_cover);
        nameView = findViewById(R.id.search_relate_car_name);
        priceView = findViewById(R.id.search_relate_car_price);
        inquiryView = findViewById(R.id.tv_bottom_inquiry);
    }

    /**
     * bean must be non-null. Without an ad, the inquiry label is INVISIBLE rather than GONE when
     * enquirySchema is empty, so it keeps its space in the layout; with an ad it is always
     * visible.
     */
    public void bindData(SearchCarBean bean, String[] keywords) {
        String name, url, price;
        if (bean.adBean == null) {
            name = bean.serialName;
            url = bean.imageUrl;
            price = bean.priceRange;
            inquiryView.setVisibility(TextUtils.isEmpty(bean.enquirySchema) ? View.INVISIBLE : View.VISIBLE);
        } else {
            name = bean.adBean.getTitle();
            url = CollectionUtils.isArrayEmpty(bean.adBean.getPicUrls()) ? "" : bean.adBean.getPicUrls()[0];
            // For ads, the ad's content string fills the price slot.
            price = bean.adBean.getContent();
            inquiryView.setVisibility(View.VISIBLE);
        }
        ImageLoader.load(url).into(coverImage);
        nameView.setText(SearchUtils.highlightKeywords(name, keywords));
        // A null or empty price shows a fixed placeholder string instead.
        priceView.setText(TextUtils.isEmpty(price) ? "暂无指导价" : price);
    }

    public void setInquiryClick(OnClickListener listener) {
        inquiryView.setOnClickListener(listener);
    }
}
