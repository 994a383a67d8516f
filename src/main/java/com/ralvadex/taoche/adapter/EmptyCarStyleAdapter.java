/*
 * Shows a fixed empty-state layout in a car style list; the bean carries nothing to bind, so
 * convert leaves the inflated view as it is.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.CarStyleTaoCheEmptyBean;

public class EmptyCarStyleAdapter extends TaoCheBaseAdapter<CarStyleTaoCheEmptyBean, BaseWrapperMultiTypeViewHolder> {

    public EmptyCarStyleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_car_style_taoche_empty;
    }

    /**
     * Nothing to bind; all content comes from the layout.
     */
    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder baseViewHolder, @NonNull CarStyleTaoCheEmptyBean carStyleTaoCheEmptyBean) {

    }
}
