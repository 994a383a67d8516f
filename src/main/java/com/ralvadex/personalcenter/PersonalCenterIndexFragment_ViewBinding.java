/*
 * Binds the four views of PersonalCenterIndexFragment by id and clears them again: the constructor
 * looks each required view up in the source view and assigns it to the fragment's field, and
 * unbind sets those fields back to null.
 */
package com.ralvadex.personalcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.navigation.BPNavigationView;
import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;

public class PersonalCenterIndexFragment_ViewBinding<T extends PersonalCenterIndexFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PersonalCenterIndexFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view with this id is missing or has another type;
        // the quoted text names the field in that error.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bp_refresh_layout, "field 'mRefreshLayout'", BPRefreshLayout.class);
        target.mNavigation = Utils.findRequiredViewAsType(source, R.id.view_navigation, "field 'mNavigation'", BPNavigationView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.mNavigation = null;
        target.mRootView = null;

        this.target = null;
    }
}
