/*
 * Binds and releases SearchPicFragment's three view fields. The constructor looks up each view by
 * id in the given root and assigns it to the target; unbind clears those fields and drops the
 * target. SearchPicFragment keeps the returned Unbinder from ButterKnife.bind and calls it in
 * onDestroyView.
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

public class SearchPicFragment_ViewBinding<T extends SearchPicFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind, then null.
   */
  protected T target;

  @UiThread
  public SearchPicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, and the
    // quoted field name goes into the error message.
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", RecyclerView.class);
    target.searchContainerSmart = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'searchContainerSmart'", BPRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchType = null;
    target.searchContainerSmart = null;
    target.llBottom = null;

    this.target = null;
  }
}
