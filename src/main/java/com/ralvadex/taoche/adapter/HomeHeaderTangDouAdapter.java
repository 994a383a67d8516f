/*
 * Binds the home header's tag block, a nested RecyclerView showing the tags as a five-column grid
 * through TaoCheHeaderTangDouAdapter. The block is hidden when the tag list is null or empty.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderTangDouBean;

public class HomeHeaderTangDouAdapter extends TaoCheBaseAdapter<TaoCheHomeHeaderTangDouBean,
        BaseWrapperMultiTypeViewHolder
        > {

    public HomeHeaderTangDouAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_header_tangdou;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull
            TaoCheHomeHeaderTangDouBean item) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.taoche_rlv);
        if (item.getTagsList() != null && item.getTagsList().size() > 0) {
            //有数据展示数据
            recyclerView.setVisibility(View.VISIBLE);
            // Both scroll directions report false and nested scrolling is disabled, so the tag
            // grid never scrolls by itself inside the outer list.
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
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // re-measuring itself on updates.
            recyclerView.setHasFixedSize(true);
            // The adapter and layout manager are rebuilt on each bind from the current tag list.
            TaoCheHeaderTangDouAdapter tangdouAdapter = new TaoCheHeaderTangDouAdapter
                    (getContext(), item.getTagsList());
            recyclerView.setAdapter(tangdouAdapter);
        } else {
            //没有数据隐藏列表
            recyclerView.setVisibility(View.GONE);
        }
    }
}
