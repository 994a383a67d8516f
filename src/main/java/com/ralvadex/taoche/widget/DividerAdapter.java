/*
 * Row adapter for a divider. It only supplies a fixed layout and binds nothing, so the bean's
 * contents are never read.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.BaseWrapperMultiTypeViewHolder;
import com.ralvadex.taoche.adapter.TaoCheBaseAdapter;
import com.ralvadex.taoche.bean.TaoCheDividerBean;

public class DividerAdapter extends TaoCheBaseAdapter<TaoCheDividerBean, BaseWrapperMultiTypeViewHolder> {
    public DividerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_divider;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheDividerBean taoCheDividerBean) {

    }
}
