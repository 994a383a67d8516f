/*
 * Binds a CarItemView's fields and click handlers to views found under a source view, and undoes
 * that later. The constructor looks up each required view and stores it in the target's field. For
 * the six clickable views it also keeps a reference and installs a listener that forwards to
 * target.onClick. unbind clears the target's fields, removes those listeners and drops the target,
 * so it can succeed only once per binding.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CarItemView_ViewBinding<T extends CarItemView> implements Unbinder {
  protected T target;

  /**
   * References to the clickable views, held only so that unbind can remove their listeners.
   */
  private View statusView;

  private View arrowView;

  private View tvViolationView;

  private View viewBgView;

  private View addView;

  private View appraisementView;

  @UiThread
  public CarItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is absent or the view has
    // the wrong type, so the layout must contain every id bound here.
    target.mTxtCar1 = Utils.findRequiredViewAsType(source, R.id.txt_car_1, "field 'mTxtCar1'", TextView.class);
    target.mTxtCar2 = Utils.findRequiredViewAsType(source, R.id.txt_car_2, "field 'mTxtCar2'", TextView.class);
    target.mTxtCarPlate = Utils.findRequiredViewAsType(source, R.id.txt_car_plate, "field 'mTxtCarPlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'mStatus' and method 'onClick'");
    target.mStatus = Utils.castView(view, R.id.status, "field 'mStatus'", TextView.class);
    statusView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then forwards to the shared onClick dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow, "field 'mArrow' and method 'onClick'");
    target.mArrow = view;
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'mImgCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_violation_num, "field 'mTvViolationNum' and method 'onClick'");
    target.mTvViolationNum = Utils.castView(view, R.id.tv_violation_num, "field 'mTvViolationNum'", TextView.class);
    tvViolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDefaultCar = Utils.findRequiredViewAsType(source, R.id.txt_default_car, "field 'tvDefaultCar'", TextView.class);
    target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
    target.groupHasCar = Utils.findRequiredViewAsType(source, R.id.group_has_car, "field 'groupHasCar'", Group.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onClick'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_add and tv_appraisement have no field on the target; only their listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraisement, "method 'onClick'");
    appraisementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because everything below was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtCar1 = null;
    target.mTxtCar2 = null;
    target.mTxtCarPlate = null;
    target.mStatus = null;
    target.mArrow = null;
    target.mImgCar = null;
    target.mTvViolationNum = null;
    target.tvDefaultCar = null;
    target.groupEmpty = null;
    target.groupHasCar = null;
    target.viewBg = null;

    // Removing the listeners stops these views from calling back into the target after unbinding.
    statusView.setOnClickListener(null);
    statusView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    tvViolationView.setOnClickListener(null);
    tvViolationView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    addView.setOnClickListener(null);
    addView = null;
    appraisementView.setOnClickListener(null);
    appraisementView = null;

    this.target = null;
  }
}
