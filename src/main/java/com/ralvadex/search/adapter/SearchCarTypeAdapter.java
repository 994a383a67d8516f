/*
 * Shows car series in a SuperAdapter, using a short "more" row for entries whose serialId is 0 and
 * a full card for the others. convert fills the card's price, market tag, image and name. It also
 * sets up one action button whose label and click depend on the car's sale state. Waiting-for-sale
 * cars trigger onRemind and on-sale cars trigger onInquiry through OnCarTypeActionListener.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.superadapter.ItemLayoutProvider;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;
import com.drarono.root.image.ImageLoader;

public class SearchCarTypeAdapter extends SuperAdapter<SearchCarBean> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_MORE = 1;

    public @interface CarTypeAdapter {

    }

    private OnCarTypeActionListener listener;

    public SearchCarTypeAdapter(Context context) {
        // The layout provider keys everything off serialId: 0 selects TYPE_MORE and its layout,
        // any other value the item layout; its getItemCount reports the two view types, not the
        // number of rows.
        super(context, null, new ItemLayoutProvider<SearchCarBean>() {

            @Override
            public int getItemViewType(int position, SearchCarBean item) {
                return item.serialId == 0 ? TYPE_MORE : TYPE_ITEM;
            }

            @Override
            public int getLayoutId(int type) {
                return type == TYPE_MORE ? R.layout.search_car_type_more : R.layout.search_car_type_item;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, SearchCarBean item) {
        if (item == null) {
            return;
        }
        // More rows carry no bound data, only their static layout.
        if (viewType == TYPE_MORE) {
            return;
        }
        String price = item.priceRange;
        holder.setText(R.id.tv_car_price, price);
        setMarketTag((TextView) holder.getView(R.id.tv_car_tag), item);
        TextView actionButton = (TextView) holder.getView(R.id.tv_bottom_event);
        if (item.isWaitingSale()) {
            setActionButton(actionButton, "上市提醒", R.color.search_c_3377FF, R.drawable.search_corner_shangshitixing, View.VISIBLE);
        } else if (item.isOnSale()) {
            // An on-sale car shows its inquiry button only when the price text is non-empty and
            // lacks the 暂无 placeholder; otherwise the button is INVISIBLE, keeping its space so
            // the layout does not shift.
            boolean isSuit = !TextUtils.isEmpty(price) && !price.contains("暂无");
            setActionButton(actionButton, "询底价", R.color.search_c_FF4B3B, R.drawable.search_corner_xundijia, isSuit ? View.VISIBLE : View.INVISIBLE);
        } else if (item.isStopSelling()) {
            actionButton.setVisibility(View.INVISIBLE);
        }
        // getImageUrl must return a non-null string, since replace is called on it directly.
        ImageLoader.load(item.getImageUrl().replace("{0}","6")).into((ImageView) holder.getView(R.id.iv_car));
        holder.setText(R.id.tv_car_type, item.getSerialName());
        // The sale state is checked again at click time, so a car that is neither waiting nor on
        // sale falls through both branches and does nothing; layoutPosition is the one captured at
        // bind time.
        actionButton.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (item.isWaitingSale()) {
                listener.onRemind(item, layoutPosition);
            } else if (item.isOnSale()) {
                listener.onInquiry(item, layoutPosition);
            }
        });
    }

    private void setActionButton(TextView view, String content, @ColorRes int colorRes, @DrawableRes int bgRes, int visibility) {
        view.setText(content);
        view.setTextColor(ResourceUtils2.getColor(colorRes));
        view.setBackgroundResource(bgRes);
        view.setVisibility(visibility);
    }

    private void setMarketTag(TextView tv, SearchCarBean item) {
        // Stop-selling takes priority over any market tag; otherwise a non-empty market value
        // shows only for type 1 or 2, each with its own background, and every other case hides the
        // tag.
        if (item.isStopSelling()) {
            tv.setVisibility(View.VISIBLE);
            tv.setBackgroundResource(R.drawable.search_corner_yitingshou);
            tv.setTextColor(ResourceUtils2.getColor(R.color.search_c_646464));
            tv.setText("已停售");
        } else if (item.carMarket != null && !TextUtils.isEmpty(item.carMarket.value)) {
            tv.setText(item.carMarket.value);
            tv.setTextColor(ResourceUtils2.getColor(R.color.search_c_FFFFFF));
            if (item.carMarket.type == 1) {
                tv.setVisibility(View.VISIBLE);
                tv.setBackgroundResource(R.drawable.search_corner_quanxinchexing);
            } else if (item.carMarket.type == 2) {
                tv.setVisibility(View.VISIBLE);
                tv.setBackgroundResource(R.drawable.search_corner_jijiangshangshi);
            } else {
                tv.setVisibility(View.INVISIBLE);
            }
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Without a listener the action buttons still show, but their clicks are ignored.
     */
    public void setOnActionListener(OnCarTypeActionListener l) {
        this.listener = l;
    }

    public interface OnCarTypeActionListener {
        void onInquiry(SearchCarBean item, int position);

        void onRemind(SearchCarBean item, int position);
    }

}
