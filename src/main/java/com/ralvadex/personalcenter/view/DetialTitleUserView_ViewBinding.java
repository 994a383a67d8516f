/*
 * Looks up the four children of the title row by id, casts each to its declared type and assigns
 * it to the target. unbind sets them to null again. No listeners are set, so unbind only drops
 * references, and a second unbind throws because target is already null.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class DetialTitleUserView_ViewBinding<T extends DetialTitleUserView> implements Unbinder {
  protected T target;

  @UiThread
  public DetialTitleUserView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view has a different type.
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", LinearLayout.class);
    target.mCarImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'mCarImage'", ImageView.class);
    target.mCarTxt = Utils.findRequiredViewAsType(source, R.id.car_txt, "field 'mCarTxt'", TextView.class);
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarLayout = null;
    target.mCarImage = null;
    target.mCarTxt = null;
    target.mUserNameView = null;

    this.target = null;
  }
}
