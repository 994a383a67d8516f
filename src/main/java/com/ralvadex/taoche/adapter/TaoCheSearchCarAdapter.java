/*
 * Lists used cars through SuperAdapter, with two row types chosen from each bean's searchType:
 * type 1 is a title row showing carName, and every other value is a car row drawn by
 * TaoCheCarItemView. appendItems and resetItems skip null or empty lists, so an empty reset leaves
 * the current rows in place. Clicks on a car row are forwarded with the row position to the
 * UsedCarItemListener, if one is set.
 */
package com.ralvadex.taoche.adapter;

import listener.OnCarItemClickListener;

import android.content.Context;
import android.view.View;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.widget.supperadapter.MultiItemTypeSupport;
import com.ralvadex.taoche.widget.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.List;

public class TaoCheSearchCarAdapter extends SuperAdapter<TaoCheUsedCarListBean> {

    private boolean hasMore;
    private UsedCarItemListener itemClickListener;

    public TaoCheSearchCarAdapter(Context context) {
        // The layout passed here is the car row; the MultiItemTypeSupport below picks the layout
        // for each view type.
        super(context, R.layout.taoche_adapter_taoche_usedcar_item, new MultiItemTypeSupport<TaoCheUsedCarListBean>() {
            @Override
            public int getItemViewType(int position, TaoCheUsedCarListBean bean) {
                // searchType is used directly as the view type, so only a value of 1 gives a title
                // row.
                return bean.searchType;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == 1) {
                    return R.layout.taoche_used_car_title_item;
                }
                return R.layout.taoche_adapter_taoche_usedcar_item;
            }

            @Override
            public int getViewTypeCount() {
                // Two view types match the two layouts that getLayoutId returns.
                return 2;
            }
        });

    }

    public void appendItems(List<TaoCheUsedCarListBean> items) {
        boolean empty = CollectionUtils.isCollectionEmpty(items);
        if (!empty) {
            addItems(items);
        }
    }

    /**
     * An empty or null list is ignored rather than clearing the adapter.
     */
    public void resetItems(List<TaoCheUsedCarListBean> items) {
        boolean empty = CollectionUtils.isCollectionEmpty(items);
        if (!empty) {
            replaceItems(items);
        }
    }

    @Override
    public void convert(SuperViewHolder holder, final int viewType, final int position, final TaoCheUsedCarListBean item) {
        if (viewType == 1) {
            holder.setText(R.id.tv_title, item.carName);
        } else {
            TaoCheCarItemView carItemView = (TaoCheCarItemView) holder.findView(R.id.taoche_usedcar);
            carItemView.setData(item);
            // A new listener is set on each bind, so a reused row reports its current position and
            // bean.
            carItemView.setOnItemClickListener(new OnCarItemClickListener() {
                @Override
                public void onItemClick(View view, TaoCheUsedCarListBean bean) {
                    if (itemClickListener != null) {
                        itemClickListener.onCarClick(position, bean);
                    }
                }
            });
        }

    }

    public void setItemClickListener(UsedCarItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * True only when there is at least one row and hasMore is set.
     */
    public boolean canLoadMore() {
        return getCount() > 0 && hasMore;
    }
}
