/*
 * A RecyclerView holder for one row that caches child views in a SparseArray keyed by id, so
 * repeated binds skip findViewById. Static factories build it from a view made in code or by
 * inflating a layout.
 */
package com.ralvadex.libcommon.commentsystem.multimodalitylist.vh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view holder that finds views of its row by id once and keeps them.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public RecycleViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    /**
     * A row made in code takes the list's width.
     */
    public static RecycleViewHolder createViewHolder(Context context, ViewGroup parent, View itemView) {
        // Replaces any layout params the view had, so the row spans the list's width and wraps its
        // height.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecycleViewHolder(itemView);
    }

    public static RecycleViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        return new RecycleViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, so every later call searches again and still returns null.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
