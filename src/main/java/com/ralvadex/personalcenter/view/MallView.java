/*
 * Shows a horizontal strip of mall products with a trailing "more" entry, plus a separate more
 * link. setData appends the extra entry and hands the list to MallOrderAdapter. The adapter's item
 * clicks open the tapped product's detail page, or the mall for the extra entry, and the more link
 * opens the mall too, each with its own tracking call.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.adapter.MallOrderAdapter;
import com.ralvadex.personalcenter.model.ProductItem;
import com.ralvadex.personalcenter.tools.RouterBridge;

import java.util.List;

public class MallView extends ConstraintLayout implements View.OnClickListener {

    private MallOrderAdapter adapter;
    private View moreView;
    /**
     * The same list the adapter shows, including the appended entry, so adapter positions index it
     * directly.
     */
    private List<ProductItem> products;

    public MallView(Context context) {
        super(context);
        initView(context);
    }

    public MallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ResourceUtils2.inflate(context, R.layout.personcenter_mall_view, this, true);

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mall_recycler);

        adapter = new MallOrderAdapter(context);
        adapter.setOnItemClickListener((view, viewType, realPosition) -> {
            // Type 1 is the entry appended by setData; any other type is looked up in products by
            // realPosition.
            if (viewType != 1) {
                ProductItem product = products.get(realPosition);
                RouterBridge.openProductDetail(getContext(), product.id);
            } else {
                ClickTracker.trackMoreMallGoods();
                RouterBridge.openMall((Activity) getContext());
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        moreView = findViewById(R.id.tv_more);
        moreView.setOnClickListener(this);
    }

    /**
     * The caller's list must be non-null and modifiable, because the extra entry is added to it in
     * place. Example: three products become four items, the fourth being the more entry at index
     * 3.
     */
    public void setData(List<ProductItem> data) {
        // 末尾追加一个“更多”条目
        ProductItem openShopItem = new ProductItem();
        openShopItem.productItemType = 1;
        data.add(openShopItem);
        products = data;
        adapter.setData(data);
    }

    @Override
    public void onClick(View v) {
        if (v == moreView) {
            ClickTracker.trackMoreGoods();
            RouterBridge.openMall((Activity) getContext());
        }
    }
}
