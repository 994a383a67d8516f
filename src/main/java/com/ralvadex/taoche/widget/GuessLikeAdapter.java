/*
 * Binds a bean's car list into a horizontal RecyclerView inside one row and hides that list when
 * it is null or empty. Each bind builds a new inner adapter and layout manager, and nothing is
 * kept between binds.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.adapter.TaoCheHomeGuessLikeAdapter;
import com.ralvadex.taoche.bean.TaoCheHomeGuessLikeBean;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderGuessLikeBean;

import java.util.List;

/**
 * 猜你喜欢适配器
 */
public class GuessLikeAdapter extends TaoCheBaseAdapter<TaoCheHomeHeaderGuessLikeBean, BaseWrapperMultiTypeViewHolder> {
    public GuessLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_guess_like;
    }
    

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheHomeHeaderGuessLikeBean bean) {
        List<TaoCheHomeGuessLikeBean> carsList = bean.getCarsList();
        RecyclerView rlvGuessLike = (RecyclerView) holder.getView(R.id.rlv_guess_like);
        // The early return leaves any adapter from an earlier bind on the recycled view, hidden
        // but not cleared.
        if (null == carsList || carsList.size() <= 0) {
            rlvGuessLike.setVisibility(View.GONE);
            return;
        }
        rlvGuessLike.setVisibility(View.VISIBLE);
        TaoCheHomeGuessLikeAdapter adapter = new TaoCheHomeGuessLikeAdapter(getContext(), carsList,0);
        // The new manager replaces the one set by a previous bind of this recycled view.
        rlvGuessLike.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlvGuessLike.setAdapter(adapter);
    }


}
