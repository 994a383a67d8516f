/*
 * Binds a MoCardView's four text views and routes taps on tv_extra and tv_check_now to its onClick
 * through debouncing listeners. The two clickable views are kept in fields so that unbind can
 * detach their listeners before clearing the target.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class MoCardView_ViewBinding<T extends MoCardView> implements Unbinder {

  protected T target;

  private View extraClickView;
  private View checkNowClickView;

  @UiThread
  public MoCardView_ViewBinding(T target, View source) {
    this.target = target;

    // One lookup serves both the field and the click wiring. The cast then checks that the view is
    // a TextView.
    View extraClickView = Utils.findRequiredView(source, R.id.tv_extra, "field 'tvExtra' and method 'onClick'");
    target.tvExtra = Utils.castView(extraClickView, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    this.extraClickView = extraClickView;
    // DebouncingOnClickListener filters out repeat taps that arrive in quick succession before
    // forwarding the click to the target.
    extraClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    View checkNowClickView = Utils.findRequiredView(source, R.id.tv_check_now, "field 'tvCheckNow' and method 'onClick'");
    target.tvCheckNow = Utils.castView(checkNowClickView, R.id.tv_check_now, "field 'tvCheckNow'", TextView.class);
    this.checkNowClickView = checkNowClickView;
    checkNowClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvExtra = null;
    target.tvVipTips = null;
    target.tvExpire = null;
    target.tvCheckNow = null;

    // Removing the listeners stops the views from calling onClick on a target whose fields are now
    // null.
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    checkNowClickView.setOnClickListener(null);
    checkNowClickView = null;

    this.target = null;
  }
}
