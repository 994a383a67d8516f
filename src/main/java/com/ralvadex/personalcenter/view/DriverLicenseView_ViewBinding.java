/*
 * Assigns the license card's three text views from its layout by required id and type, and sets
 * them to null on unbind. Only references are held, so unbind clears nothing else. Calling unbind
 * twice throws because target is then null.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class DriverLicenseView_ViewBinding<T extends DriverLicenseView> implements Unbinder {
  protected T target;

  @UiThread
  public DriverLicenseView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view is not a TextView.
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_chage, "field 'mTvChange'", TextView.class);
    target.mTvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadLine'", TextView.class);
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvChange = null;
    target.mTvDeadLine = null;
    target.mTvUpload = null;

    this.target = null;
  }
}
