/*
 * Connects TaoCheFootprintFragment's RecyclerView and root FrameLayout fields to the views of an
 * inflated layout, and clears them again. The constructor finds each view by id as a required view
 * of its type. unbind sets both fields to null and then drops the target, so any later unbind call
 * throws.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.taoche.R;

public class TaoCheFootprintFragment_ViewBinding<T extends TaoCheFootprintFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TaoCheFootprintFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an exception if either id is missing from the layout or the view found has
        // the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecyclerView = null;
        target.mRlRoot = null;

        this.target = null;
    }
}
