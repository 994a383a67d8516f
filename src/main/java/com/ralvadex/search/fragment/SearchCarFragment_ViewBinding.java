/*
 * Fills SearchCarFragment's five view fields from its layout and sets them to null on unbind().
 * The fragment creates this binding through ButterKnife.bind in onCreateView and calls unbind() in
 * onDestroyView. After that, any read of those fields returns null.
 */
package com.ralvadex.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.view.SearchCarHeaderView;

public class SearchCarFragment_ViewBinding<T extends SearchCarFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchCarFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", RecyclerView.class);
        target.searchContainerSmart = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'searchContainerSmart'", BPRefreshLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", ViewGroup.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.search_car_header, "field 'mHeader'", SearchCarHeaderView.class);
        // mViewShadow is bound as a plain View, so unlike the four lookups above no type check is
        // made for it.
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind() twice throws, because target is cleared only after all fields have been
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchType = null;
        target.searchContainerSmart = null;
        target.llBottom = null;
        target.mHeader = null;
        target.mViewShadow = null;

        this.target = null;
    }
}
