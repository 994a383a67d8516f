/*
 * Assigns the draft card's content text view from its layout by required id and type, and clears
 * it on unbind. A second unbind throws because target is then null.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class DraftView_ViewBinding<T extends DraftView> implements Unbinder {
  protected T target;

  @UiThread
  public DraftView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;

    this.target = null;
  }
}
