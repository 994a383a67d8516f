/*
 * Connects TaoCheFavouriteFragment's three annotated view fields to the views in an inflated
 * layout and clears them again. The constructor finds each required view by id and assigns it, and
 * unbind sets the same fields to null. The target reference is the state that blocks a second
 * unbind.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;

public class TaoCheFavouriteFragment_ViewBinding<T extends TaoCheFavouriteFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TaoCheFavouriteFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has a different
        // type, and the field name in the string is used in that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_favorite_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", ViewGroup.class);
        target.mBPRefreshLayout = Utils.findRequiredViewAsType(source, R.id.favorite_list_container_smart, "field 'mBPRefreshLayout'", BPRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecyclerView = null;
        target.mFlContent = null;
        target.mBPRefreshLayout = null;

        this.target = null;
    }
}
