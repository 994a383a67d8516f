/*
 * Feeds a scrolling banner strip from the list passed in, which is kept as the same list object
 * rather than a copy. Each row is inflated from the caller's layoutId, which must contain
 * iv_banner.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.WelfareItem;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.List;

/**
 * The welfare banner strip. With more than one item the strip repeats without end, so position p
 * shows item p modulo the item count; a tap opens the item's link.
 */
public class BannerAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private final Context context;
    private final List<WelfareItem> items;
    private final int layoutId;

    public BannerAdapter(Context context, List<WelfareItem> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return SuperViewHolder.from(null, view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // With 3 items, position 7 shows item 7 % 3 = 1. An empty list never gets here, because
        // the count is then 0.
        WelfareItem item = items.get(position % items.size());
        ImageView image = holder.getView(R.id.iv_banner);
        ImageLoader.load(item.image).into(image);
        // The listener is set again on every bind, so a recycled holder opens the link of the item
        // it now shows.
        holder.itemView.setOnClickListener(v -> RouterUtils.routeUrl(item.url).go(context));
    }

    @Override
    public int getItemCount() {
        // MAX_VALUE lets the strip scroll practically without end. A single item returns 1, so it
        // never scrolls into copies of itself, and an empty list returns 0.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }
}
