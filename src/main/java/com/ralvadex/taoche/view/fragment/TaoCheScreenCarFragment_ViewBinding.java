/*
 * Binds the fragment's four @BindView fields to views looked up by id in the inflated layout, and
 * clears them again. The constructor assigns them, while unbind sets them and its own target to
 * null. A second unbind therefore finds no target and throws IllegalStateException.
 */
package com.ralvadex.taoche.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.taoche.R;

public class TaoCheScreenCarFragment_ViewBinding<T extends TaoCheScreenCarFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaoCheScreenCarFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only to describe a lookup failure, which happens when the id
    // is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_rlv, "field 'mRecyclerView'", RecyclerView.class);
    target.mBPRefreshLayout = Utils.findRequiredViewAsType(source, R.id.car_refresh_layout, "field 'mBPRefreshLayout'", BPRefreshLayout.class);
    target.mFlLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mFlLoading'", FrameLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.taoche_tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mBPRefreshLayout = null;
    target.mFlLoading = null;
    target.mTvTip = null;

    this.target = null;
  }
}
