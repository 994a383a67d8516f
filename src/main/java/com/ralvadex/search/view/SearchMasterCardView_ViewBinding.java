/*
 * Binds the card's annotated view fields by id and clears them again. The constructor looks up
 * each required view under the source view and assigns it to the target, and the lookup fails if
 * an id is missing or the type does not match. unbind nulls the same fields and the stored target,
 * so a second unbind throws IllegalStateException.
 */
package com.ralvadex.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchMasterCardView_ViewBinding<T extends SearchMasterCardView> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SearchMasterCardView_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mIvLogo'", ImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mSaleCarCounts = Utils.findRequiredViewAsType(source, R.id.tv_sale_cars, "field 'mSaleCarCounts'", TextView.class);
    target.mRgIndex = Utils.findRequiredViewAsType(source, R.id.rg_categories_index, "field 'mRgIndex'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_car_type, "field 'mRecyclerView'", RecyclerView.class);
    // These two fields are plain Views, so findRequiredView is used without a type.
    target.mViewBrandAndLogo = Utils.findRequiredView(source, R.id.rl_car_brand_logo, "field 'mViewBrandAndLogo'");
    target.rootView = Utils.findRequiredView(source, R.id.cl_root, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, in the same order.
    target.mIvLogo = null;
    target.mTvBrand = null;
    target.mSaleCarCounts = null;
    target.mRgIndex = null;
    target.mRecyclerView = null;
    target.mViewBrandAndLogo = null;
    target.rootView = null;

    this.target = null;
  }
}
