/*
 * Binds the home header's filter block, a nested RecyclerView showing the label list as a
 * five-column grid through a TaoCheSelectCarAdapter. The block is hidden when there are no labels.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderFilterBean;

public class HomeHeaderFilterAdapter extends TaoCheBaseAdapter<TaoCheHomeHeaderFilterBean,
        BaseWrapperMultiTypeViewHolder> {

    public HomeHeaderFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_header_filter;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull
            TaoCheHomeHeaderFilterBean item) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.taoche_rlv);
        // Null and empty label lists both lead to GONE.
        if (item.getLabelsList() != null && item.getLabelsList().size() > 0) {
            //有数据展示数据
            recyclerView.setVisibility(View.VISIBLE);
            // Scrolling is disabled in both directions and nested scrolling is off, so the grid
            // never scrolls by itself and the outer list does all the scrolling.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 5) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // A new layout manager and adapter are created on every bind, replacing those left by
            // any earlier item in this holder.
            TaoCheSelectCarAdapter selectCarAdapter = new TaoCheSelectCarAdapter(getContext(),
                    item.getLabelsList());
            recyclerView.setAdapter(selectCarAdapter);
        } else {
            //没有数据隐藏列表
            recyclerView.setVisibility(View.GONE);
        }
    }
}
