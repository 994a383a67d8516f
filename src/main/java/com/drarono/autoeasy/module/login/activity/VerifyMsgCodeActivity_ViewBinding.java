/*
 * Connects VerifyMsgCodeActivity's four view fields to views found under a source view, and clears
 * them again. The constructor looks up each id and assigns the result to the target. unbind nulls
 * those fields and drops the target, which is why the countdown callbacks check tvSend for null.
 */
package com.drarono.autoeasy.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.view.VerifyEditText;

public class VerifyMsgCodeActivity_ViewBinding<T extends VerifyMsgCodeActivity> implements Unbinder {

  protected T target;

  @UiThread
  public VerifyMsgCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the required view is absent
    // or has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",
        ImageView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'",
        TextView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'",
        VerifyEditText.class);
    target.pbSending = Utils.findRequiredView(source, R.id.pb_sending, "field 'pbSending'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.ivBack = null;
    target.tvSend = null;
    target.etVerify = null;
    target.pbSending = null;

    this.target = null;
  }
}
