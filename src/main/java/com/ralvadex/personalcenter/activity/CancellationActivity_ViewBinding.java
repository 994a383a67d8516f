/*
 * Connects CancellationActivity's four view fields to the views with matching ids in source as
 * soon as it is constructed; findRequiredViewAsType throws if a view is absent or has another
 * type, naming the field in its message. unbind sets those fields back to null and drops the
 * target reference.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CancellationActivity_ViewBinding<T extends CancellationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CancellationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cancel, "field 'mRecyclerView'", RecyclerView.class);
    target.btnUnagreement = Utils.findRequiredViewAsType(source, R.id.btn_unAgreement, "field 'btnUnagreement'", Button.class);
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btnAgreement'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.btnUnagreement = null;
    target.btnAgreement = null;
    target.llBottom = null;

    this.target = null;
  }
}
