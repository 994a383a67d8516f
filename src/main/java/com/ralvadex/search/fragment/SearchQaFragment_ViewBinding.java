/*
 * Connects SearchQaFragment's list, content container and refresh layout fields to views in an
 * inflated layout, and clears them again. The constructor looks each view up by id and fails if it
 * is absent or of the wrong type. unbind sets the three fields and the stored target to null.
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

public class SearchQaFragment_ViewBinding<T extends SearchQaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchQaFragment_ViewBinding(T target, View source) {
    this.target = target;
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'recyclerView'", RecyclerView.class);
      target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", ViewGroup.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_container_smart, "field 'refreshLayout'", BPRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

this.target.recyclerView = null;
      this.target.flContent = null;
      this.target.refreshLayout = null;

    this.target = null;
  }
}
