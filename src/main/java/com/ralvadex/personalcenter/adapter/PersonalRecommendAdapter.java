/*
 * Hands each RecommendUser to the RecommendUserView at the root of its row layout, which fills
 * itself from the user. The cast requires that layout's root to be a RecommendUserView.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.RecommendUser;
import com.ralvadex.personalcenter.view.RecommendUserView;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * Users recommended to follow, one RecommendUserView card each.
 */
public class PersonalRecommendAdapter extends SuperAdapter<RecommendUser> {

    public PersonalRecommendAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_recommend_user);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, RecommendUser item) {
        ((RecommendUserView) holder.itemView).setDataToView(item);
    }
}
