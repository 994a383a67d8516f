/*
 * Renders a single no-brand-limit entry from a fixed layout and reports taps on its content area
 * with the NO_LIMIT_BRAND code, so a shared listener can tell it apart from BRAND taps.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheFilterNoLimitBrandTextBean;

public class NoLimitBrandTextAdapter extends TaoCheBaseAdapter<TaoCheFilterNoLimitBrandTextBean, BaseWrapperMultiTypeViewHolder>{

    private OnItemClickListener listener;

    public NoLimitBrandTextAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_no_limit_brand_text;
    }

    @Override
    protected void convert(@NonNull final BaseWrapperMultiTypeViewHolder holder, @NonNull final TaoCheFilterNoLimitBrandTextBean bean) {
        // Only the click is bound; the bean's fields are never read, and the bean is passed back
        // with the row's position at tap time.
        holder.setOnClickListener(R.id.taoche_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(ClickEventCodes.NO_LIMIT_BRAND, bean, view, getPosition(holder));
                }
            }
        });
    }
}
