/*
 * Generic RecyclerView holder that finds child views by id and caches them, with setters that
 * return the holder so calls can be chained. Every setter goes through getView, so the first
 * access to an id pays for findViewById and later ones hit the cache.
 */
package com.ralvadex.taoche.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RatingBar;

public class BaseWrapperMultiTypeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache from view id to the found child; an int-keyed SparseArray avoids boxing the keys.
     */
    private SparseArray<View> views;
    private View              itemView;

    public BaseWrapperMultiTypeViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public BaseWrapperMultiTypeViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }


    /**
     * Inflates with attachToRoot false so the RecyclerView adds the view itself, while the parent
     * still supplies the layout params.
     */
    public static BaseWrapperMultiTypeViewHolder create(Context context, ViewGroup viewGroup, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
        return new BaseWrapperMultiTypeViewHolder(context, view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that isn't found caches null, and get returns null again, so every lookup of that
        // id repeats findViewById.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's T must match the real view type, or a ClassCastException is
        // thrown where the result is assigned.
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressLint("NewApi")
    public BaseWrapperMultiTypeViewHolder setAlpha(int viewId, float value) {
        // Newer APIs set alpha directly; older ones fake it with a zero-length AlphaAnimation that
        // is kept after it ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0); // Make animation instant
            alpha.setFillAfter(true); // Tell it to persist after the animation ends
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setRating(int viewId, float value) {
        ((RatingBar) getView(viewId)).setRating(value);
        return this;
    }

    /**
     * The max is set before the rating so the rating is applied on the new scale.
     */
    public BaseWrapperMultiTypeViewHolder setRatingWithMax(int viewId, float value, int max) {
        RatingBar bar = getView(viewId);
        bar.setMax(max);
        bar.setRating(value);
        return this;
    }


    public BaseWrapperMultiTypeViewHolder setTag(int viewId, Object obj) {
        getView(viewId).setTag(obj);
        return this;
    }

    /**
     * Keyed tags let several objects hang off one view; Android requires the key to be a resource
     * id.
     */
    public BaseWrapperMultiTypeViewHolder setTagWithKey(int viewId, int key, Object tag) {
        getView(viewId).setTag(key, tag);
        return this;
    }

}
