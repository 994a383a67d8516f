/*
 * Fills one cell of a list that mixes collected items and order entries, each wrapped in a
 * CollectOrOrderBean whose type picks the branch. Collect cells show a title and a loaded image.
 * Order cells show one of three things, chosen by the order id and whether the cell is last: a
 * fixed order entry, an empty placeholder, or a titled icon with a count badge.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.CollectOrOrderBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.root.image.ImageDetaultType;
import com.drarono.root.image.ImageLoader;

public class CollectAndOrderAdapter extends SuperAdapter<CollectOrOrderBean> {
    public CollectAndOrderAdapter(Context context) {
        super(context, R.layout.personcenter_collect_or_order);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, CollectOrOrderBean item) {
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivImg = holder.getView(R.id.iv_img);
        View viewMyOrder = holder.getView(R.id.view_my_order);
        // Only the last cell shows view_my_order; every other cell hides it, including recycled
        // ones.
        viewMyOrder.setVisibility(layoutPosition == getCount() - 1 ? View.VISIBLE : View.GONE);
        if (item.type == CollectOrOrderBean.Type.TYPE_COLLECT) {
            // Each branch sets the visibility of all three views, because a reused holder may
            // still carry another branch's settings.
            tvNum.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.VISIBLE);
            SuggerBeanItem collectItem = item.getCollectItem();
            tvTitle.setText(collectItem.getTitle());
            ImageLoader.load(collectItem.getImage()).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into(ivImg);
        } else {
            MyOrder.OrderItem orderItem = item.getOrderItem();
            // An order with id 0 in the last position becomes the fixed order entry with a local
            // icon; id 0 anywhere else hides all three views.
            if (orderItem.id == 0 && layoutPosition == getCount() - 1) {
                tvNum.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_title, "订单");
                ivImg.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.personcenter_ic_my_order));
            } else if (orderItem.id == 0) {
                tvNum.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);

            } else {
                tvTitle.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.VISIBLE);
                tvNum.setVisibility(orderItem.incompleteCount > 0 ? View.VISIBLE : View.GONE);
                // Counts above 99 are capped: 150 shows 99+, 7 shows 7, and 0 hides the badge.
                tvNum.setText(orderItem.incompleteCount > 99 ? "99+" : String.valueOf(orderItem.incompleteCount));
                tvTitle.setText(orderItem.getTitle());
                ImageLoader.load(orderItem.getIcon()).setDefaultType(ImageDetaultType.IMGTYPE_LIGHT_SMALL).into(ivImg);
            }
        }

    }
}
