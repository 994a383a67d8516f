/*
 * Shows recommended used cars under a title row. Position 0 is always the title, and the bean at
 * index 0 is never bound, so callers must put a placeholder first. Positions from 1 on bind
 * cars.get(position) directly. setData replaces the list and showRecommendItem appends to it;
 * neither notifies, so the caller must refresh.
 */
package com.ralvadex.personalcenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;
import com.ralvadex.personalcenter.R;
import com.ralvadex.taoche.utils.TaoCheJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The used cars recommended on the mine tab. The first entry of the list is a placeholder that
 * shows as the section title; the others are car rows.
 */
public class RecommendUsedCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CAR = 1;

    /**
     * Index 0 holds the placeholder behind the title row, and the real cars start at index 1.
     */
    private final List<TaoCheUsedCarListBean> cars = new ArrayList<>();

    public void setData(List<TaoCheUsedCarListBean> list) {
        cars.clear();
        if (list != null) {
            cars.addAll(list);
        }
    }

    /**
     * New cars go after the existing ones. With a placeholder and 10 cars, the next 10 become
     * positions 11 to 20.
     */
    public void showRecommendItem(List<TaoCheUsedCarListBean> list) {
        if (list != null) {
            cars.addAll(list);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, not on what the bean holds.
        return position == 0 ? TYPE_TITLE : TYPE_CAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_TITLE
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.personcenter_item_recommend_title, parent, false)
                : new TaoCheCarItemView(parent.getContext());
        // Both kinds of row, inflated or built in code, get the same full-width, content-high
        // layout params.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title row has no data to bind.
        if (getItemViewType(position) == TYPE_CAR) {
            TaoCheCarItemView carItemView = (TaoCheCarItemView) holder.itemView;
            carItemView.setData(cars.get(position));
            carItemView.setOnItemClickListener((view, bean) ->
                    TaoCheJumpUtils.openTradeDetailFromCar((Activity) view.getContext(), bean.uCarId, bean));
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }
}
