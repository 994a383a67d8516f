/*
 * Finds the four required views of CouponObtainActivity in the given root and assigns them to its
 * fields. Taps on tv_obtain reach the activity's onClick through a DebouncingOnClickListener,
 * which drops repeat taps that arrive in quick succession. unbind nulls the fields, detaches that
 * click listener and clears the target, and a second unbind throws IllegalStateException.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CouponObtainActivity_ViewBinding<T extends CouponObtainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's tvObtain
   * field has been nulled.
   */
  private View tvObtainView;

  @UiThread
  public CouponObtainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The description string names both the field and the click method, and appears in the error
    // if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_obtain, "field 'tvObtain' and method 'onClick'");
    target.tvObtain = Utils.castView(view, R.id.tv_obtain, "field 'tvObtain'", TextView.class);
    tvObtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity compares the clicked view with tvObtain, which is assigned just below and
        // therefore set before any tap can arrive.
        target.onClick(clicked);
      }
    });
    target.cbGrant2 = Utils.findRequiredViewAsType(source, R.id.cb_grant2, "field 'cbGrant2'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvObtain = null;
    target.cbGrant2 = null;
    target.tvAgreement = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvObtainView.setOnClickListener(null);
    tvObtainView = null;

    this.target = null;
  }
}
