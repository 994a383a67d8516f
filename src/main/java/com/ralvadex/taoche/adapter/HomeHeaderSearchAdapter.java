/*
 * Binds the home header's search bar: the hint text, the current city name, and a tap on the city
 * that opens the city chooser.
 */
package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheHomeHeaderSearchBean;
import com.ralvadex.taoche.utils.EsValueProvider;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.StringUtils;

public class HomeHeaderSearchAdapter extends TaoCheBaseAdapter<TaoCheHomeHeaderSearchBean,
        BaseWrapperMultiTypeViewHolder> {

    public HomeHeaderSearchAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_home_header_search_bar;
    }


    /**
     * An empty city name falls back to EsValueProvider.getCityName(), and a null hint shows as
     * empty.
     */
    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull
            TaoCheHomeHeaderSearchBean item) {
        ((TextView) holder.getView(R.id.tv_carmodel_home_search_hint)).setText(StringUtils
                .nullToEmpty(item.getSearchHint()));
        ((TextView) holder.getView(R.id.tv_carmodel_index_page_city)).setText(StringUtils
                .emptyToDefault(item.getCityName(), EsValueProvider.getCityName()));
        ((TextView) holder.getView(R.id.tv_carmodel_index_page_city)).setOnClickListener(new
                View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is cast to Activity, so this adapter must be built with an Activity
                // context or the tap throws ClassCastException. The second argument to chooseCity
                // is null.
                RouterUtils.chooseCity((Activity) getContext(), null);
            }
        });
    }
}
