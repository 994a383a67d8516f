/*
 * Binds each TaoCheFilterTextBean as a single line of text in the filter-text layout, and shows a
 * null text as an empty string.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheFilterTextBean;
import com.ralvadex.taoche.utils.StringUtils;

public class FilterTextAdapter extends TaoCheBaseAdapter<TaoCheFilterTextBean, BaseWrapperMultiTypeViewHolder> {

    public FilterTextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_filter_text;
    }

    /**
     * Only the text view is set. This adapter attaches no click handling to the row.
     */
    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheFilterTextBean item) {
        ((TextView) holder.getView(R.id.taoche_car_name)).setText(StringUtils.nullToEmpty(item.getText()));
    }
}
