/*
 * Assigns the activity's three view fields from views looked up by id under the given root and
 * nulls them on unbind. Each lookup requires the view to exist with the expected type, or the
 * constructor fails.
 */
package com.ralvadex.taoche.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.taoche.R;

public class TaoCheScreenFilterConfigActivity_ViewBinding<T extends TaoCheScreenFilterConfigActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TaoCheScreenFilterConfigActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSelectedLabelsView = Utils.findRequiredViewAsType(source, R.id.taoche_hlv_selected_labels, "field 'mSelectedLabelsView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.taoche_rlv_sel_config_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSelectedLabelsView = null;
    target.mRecyclerView = null;
    target.mTvConfirm = null;

    this.target = null;
  }
}
