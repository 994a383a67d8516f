/*
 * Generic RecyclerView holder that looks up child views by id and caches them in a SparseArray, so
 * repeated binds skip the view tree search. createViewHolder inflates a layout and wraps it. Each
 * setter resolves its view through findView, applies one change and returns the holder, so calls
 * can be chained.
 */
package com.ralvadex.search.multitypeview;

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
     * Null when the one-argument constructor is used.
     */
    private Context context;
    private SparseArray<View> views;

    public BaseWrapperMultiTypeViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    public BaseWrapperMultiTypeViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>();
    }

    public static BaseWrapperMultiTypeViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false lets the layout's own LayoutParams apply
        // without adding the view to the parent; RecyclerView attaches it later.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseWrapperMultiTypeViewHolder(context, itemView);
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T findView(int viewId) {
        // The result is cast unchecked to the caller's type, so asking for the wrong view type
        // fails with ClassCastException at the call site. An id absent from the item view returns
        // null. A stored null reads back as null, so that id is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressLint("NewApi")
    public BaseWrapperMultiTypeViewHolder setAlpha(int viewId, float value) {
        // From Honeycomb on, the view's own alpha is set. Older releases get a zero-length
        // AlphaAnimation kept after it ends by setFillAfter, which changes only how the view is
        // drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // Hidden means GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        findView(viewId).setOnTouchListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        findView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setRatingMax(int viewId, float rating, int maxRating) {
        RatingBar view = findView(viewId);
        view.setMax(maxRating);
        view.setRating(rating);
        return this;
    }

    public BaseWrapperMultiTypeViewHolder setTag(int viewId, Object object) {
        View view = findView(viewId);
        view.setTag(object);
        return this;
    }

    /**
     * The keyed setTag stores the object apart from the plain tag, and View requires the key to be
     * an application resource id.
     */
    public BaseWrapperMultiTypeViewHolder setTagWithKey(int viewId, int key, Object object) {
        View view = findView(viewId);
        view.setTag(key, object);
        return this;
    }
}
