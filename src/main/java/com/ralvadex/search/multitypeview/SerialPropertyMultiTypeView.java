/*
 * Fills a car series' property list into a nested two-column grid RecyclerView inside the row.
 */
package com.ralvadex.search.multitypeview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.search.R;
import com.ralvadex.search.adapter.SearchConfigureAdapter;
import com.ralvadex.search.bean.SearchSerialBean;

public class SerialPropertyMultiTypeView extends ContextMultiTypeAdapter<SearchSerialBean, BaseWrapperMultiTypeViewHolder> {

    public SerialPropertyMultiTypeView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_property_view;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder baseWrapperMultiTypeViewHolder, @NonNull SearchSerialBean item) {
        RecyclerView rv = (RecyclerView) baseWrapperMultiTypeViewHolder.findView(R.id.rc_car_properties);
        // Each bind installs a new GridLayoutManager and a new SearchConfigureAdapter, so nothing
        // from the previous item carries over in a recycled row; the properties are given to the
        // adapter after it is attached.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SearchConfigureAdapter adapter = new SearchConfigureAdapter(getContext());
        rv.setAdapter(adapter);
        adapter.setBeans(item.properties);
    }
}
