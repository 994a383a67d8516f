/*
 * Binds each fan to the ItemFansView that is the root of the fans layout, passing along the view
 * type, the item and the position. The cast requires that layout's root to be an ItemFansView.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.view.ItemFansView;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * A user's fans, one ItemFansView per fan.
 */
public class MyFansAdapter extends SuperAdapter<FansAndFollow> {

    public MyFansAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_fans);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, FansAndFollow item) {
        ((ItemFansView) holder.itemView).bindData(viewType, item, layoutPosition);
    }
}
