/*
 * Binds views for SearchAllFragment. The constructor looks up four required views in the source
 * view and writes them into the fragment's fields. unbind() sets those fields and the target back
 * to null, so the views can be released.
 */
package com.ralvadex.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.search.R;
import com.ralvadex.search.view.SearchBottomFloatView;

/**
 * Binds the four views of SearchAllFragment until unbind() clears them.
 */
public class SearchAllFragment_ViewBinding<T extends SearchAllFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchAllFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view is of another class, and
        // it names the field in the message.
        target.newssearchType = Utils.findRequiredViewAsType(source, R.id.newssearch_type, "field 'newssearchType'", RecyclerView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", SearchBottomFloatView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.searchContainerSmart = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'searchContainerSmart'", BPRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newssearchType = null;
        target.llOther = null;
        target.llBottom = null;
        target.searchContainerSmart = null;

        // Dropping the target reference lets the fragment be collected even if this binding object
        // is still held.
        this.target = null;
    }
}
