/*
 * Wires a coin-count view's text fields and three click targets from its layout, then undoes that
 * wiring. The constructor looks up each required child by id, casts it to the declared type and
 * stores it on the target. The tip, login and car-coin children also get debounced listeners that
 * forward to the target's handlers, and those three views are kept here so unbind can detach them.
 * unbind runs once after construction; a second call throws.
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

public class CoinNumView_ViewBinding<T extends CoinNumView> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View tipView;

  private View loginView;

  private View coinNumView;

  @UiThread
  public CoinNumView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw with the given description, so the layout must contain
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClickTip'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip(p0);
      }
    });
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'clickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin(p0);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    // Only a click handler is bound for this child; no field on the target receives the view.
    view = Utils.findRequiredView(source, R.id.car_coin, "method 'startCarCoin'");
    coinNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCarCoin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvCoinNum = null;
    target.tvLogin = null;
    target.tvCoin = null;
    target.tvFail = null;

    // Listeners are cleared before the references are dropped, so the detached views no longer
    // call back into the target.
    tipView.setOnClickListener(null);
    tipView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    coinNumView.setOnClickListener(null);
    coinNumView = null;

    this.target = null;
  }
}
