/*
 * Binds WelfareCenterHeader's coin view and sign-in prize view by id, and clears them again.
 * ButterKnife creates it when the header binds. Each required view is looked up in source and
 * cast, failing if it is missing or of the wrong type. unbind nulls both fields and drops target,
 * so calling it twice throws IllegalStateException.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class WelfareCenterHeader_ViewBinding<T extends WelfareCenterHeader> implements Unbinder {
  protected T target;

  @UiThread
  public WelfareCenterHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mCoinNumView = Utils.findRequiredViewAsType(source, R.id.coin_num_view, "field 'mCoinNumView'", CoinNumView.class);
    target.mSingPrizeView = Utils.findRequiredViewAsType(source, R.id.sing_prize_view, "field 'mSingPrizeView'", SingPrizeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoinNumView = null;
    target.mSingPrizeView = null;

    this.target = null;
  }
}
