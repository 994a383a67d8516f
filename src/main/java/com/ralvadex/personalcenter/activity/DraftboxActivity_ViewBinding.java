/*
 * Finds the required recycler_view and ll_content views and assigns them to DraftboxActivity's
 * list and content-container fields. unbind nulls both fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class DraftboxActivity_ViewBinding<T extends DraftboxActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DraftboxActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDraftBoxRecy = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDraftBoxRecy'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mRlContent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDraftBoxRecy = null;
    target.mRlContent = null;

    this.target = null;
  }
}
