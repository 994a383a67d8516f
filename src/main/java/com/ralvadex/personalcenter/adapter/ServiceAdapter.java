/*
 * Fills the service grid: each item's image goes into iv_icon and its title into tv_title. This
 * adapter sets no click handling.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * The service grid: an icon and a title per service.
 */
public class ServiceAdapter extends SuperAdapter<SuggerBeanItem> {

    public ServiceAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_service);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, SuggerBeanItem item) {
        ImageView icon = holder.getView(R.id.iv_icon);
        ImageLoader.load(item.getImage()).into(icon);
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
