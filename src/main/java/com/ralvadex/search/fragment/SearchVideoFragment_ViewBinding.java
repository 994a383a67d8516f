/*
 * Fills the fragment's five bound view fields by looking each id up in the inflated layout, and
 * clears them on unbind.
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
import com.ralvadex.search.view.SearchVideoHeaderView;

public class SearchVideoFragment_ViewBinding<T extends SearchVideoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These required lookups throw if the id is missing or the view is the wrong type; the error
    // names the field.
    target.searchVideo = Utils.findRequiredViewAsType(source, R.id.search_video, "field 'searchVideo'", RecyclerView.class);
    target.searchContainerSmart = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'searchContainerSmart'", BPRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'mHeader'", SearchVideoHeaderView.class);
    target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The binding works once only: target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchVideo = null;
    target.searchContainerSmart = null;
    target.llBottom = null;
    target.mHeader = null;
    target.mViewShadow = null;

    this.target = null;
  }
}
