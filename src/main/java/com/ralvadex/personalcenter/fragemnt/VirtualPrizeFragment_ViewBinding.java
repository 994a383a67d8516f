/*
 * Binds the six view fields of a VirtualPrizeFragment and wires the code and commit views to its
 * click handlers. The constructor keeps those two views so unbind can remove their listeners.
 * unbind may run only once, and it leaves the fragment with no view references.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class VirtualPrizeFragment_ViewBinding<T extends VirtualPrizeFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener on this view.
   */
  private View getMsgCodeView;

  private View commitView;

  @UiThread
  public VirtualPrizeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'mIvPrize'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", EditText.class);
    target.mEtMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'mEtMsgCode'", EditText.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_get_msg_code, "field 'mTvGetMsgCode' and method 'onClickGetCode'");
    target.mTvGetMsgCode = Utils.castView(view, R.id.tv_get_msg_code, "field 'mTvGetMsgCode'", TextView.class);
    getMsgCodeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread. A double tap therefore does not call onClickGetCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGetCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClickCommit'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCommit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPrize = null;
    target.mTvName = null;
    target.mEtPhoneNum = null;
    target.mEtMsgCode = null;
    target.mTvGetMsgCode = null;
    target.mTvCommit = null;

    // Removing the listeners stops these views from calling into a fragment whose fields are now
    // null.
    getMsgCodeView.setOnClickListener(null);
    getMsgCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
