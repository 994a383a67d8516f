/*
 * Binds each Activiti to a single-image row and loads its image. One listener, set in the
 * constructor, serves every row. It looks up the item at the clicked position and routes to that
 * item's url.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.Activiti;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * The centre's activity area: one picture per activity; a tap opens its link.
 */
public class ActivityAreaAdapter extends SuperAdapter<Activiti> {

    public ActivityAreaAdapter(Context context) {
        super(context, R.layout.personcenter_adapter_activity_area);
        // The item is fetched at click time rather than captured, so a tap always follows whatever
        // data currently sits at that position.
        setOnItemClickListener((itemView, viewType, position) ->
                RouterUtils.routeUrl(getItem(position).url).go(getContext()));
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, Activiti item) {
        ImageView image = holder.getView(R.id.iv_activity);
        ImageLoader.load(item.image).into(image);
    }
}
