/*
 * Lists mall products in a row using two layouts. The LayoutProvider maps productItemType 1 to
 * view type 1 and the "more" layout; every other item gets view type 0 and the product layout.
 * convert fills in image, name and price only for products.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * Mall products in a row; an item of productItemType 1 is the trailing "more" cell (view type 1).
 */
public class MallOrderAdapter extends SuperAdapter<ProductItem> {

    public MallOrderAdapter(Context context) {
        super(context, null, new LayoutProvider<ProductItem>() {
            @Override
            public int getLayoutId(int viewType) {
                return viewType == 1 ? R.layout.personcenter_adapter_mall_more : R.layout.personcenter_adapter_mall_product;
            }

            @Override
            public int getViewTypeCount() {
                // There are two types, to match the 0 and 1 that getItemViewType returns.
                return 2;
            }

            @Override
            public int getItemViewType(int position, ProductItem item) {
                // Any value other than 1, such as 0 or 2, counts as a product.
                return item.productItemType == 1 ? 1 : 0;
            }
        });
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, ProductItem item) {
        if (viewType == 1) {
            // The "more" cell has no product fields to bind.
            return;
        }
        ImageView image = holder.getView(R.id.iv_product);
        ImageLoader.load(item.image).into(image);
        holder.setText(R.id.tv_name, item.name);
        // The price is shown as given, with nothing added.
        holder.setText(R.id.tv_price, item.price);
    }
}
