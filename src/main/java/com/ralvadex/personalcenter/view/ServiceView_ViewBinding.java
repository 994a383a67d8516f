/*
 * Fills ServiceView's mRecycler with the RecyclerView of id recycler_collect_order from the source
 * view, and throws if that view is missing or of another type. unbind sets the field to null and
 * throws IllegalStateException if it is called a second time.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class ServiceView_ViewBinding<T extends ServiceView> implements Unbinder {
    protected T target;
    @UiThread
    public ServiceView_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_collect_order, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycler = null;
    }
}
