/*
 * Binds each followed user to the ItemFollowView at the root of the follow layout, passing along
 * the view type, the item and the position. The cast requires that layout's root to be an
 * ItemFollowView.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.FansAndFollow;
import com.ralvadex.personalcenter.view.ItemFollowView;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * The users someone follows, one ItemFollowView per user.
 */
public class MyFollowAdapter extends SuperAdapter<FansAndFollow> {

    public MyFollowAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_follow);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, FansAndFollow item) {
        ((ItemFollowView) holder.itemView).bindData(viewType, item, layoutPosition);
    }
}
