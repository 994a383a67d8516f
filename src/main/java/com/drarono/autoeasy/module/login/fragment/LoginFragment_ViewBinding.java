/*
 * Binds the login screen's views to fields of a LoginFragment and routes their clicks to it, then
 * undoes all of this in unbind. The constructor looks up each view by id in the source view and
 * checks its type. It stores the views as fields on the target, or only keeps them here when the
 * target has no field for them. Nine of the views get a debouncing click listener, and every one
 * of those listeners calls the same target.onViewClicked(v). The clicked views are also kept in
 * fields of this class, so that unbind can later remove their listeners and release them.
 */
package com.drarono.autoeasy.module.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.widget.PoliceView;
import com.drarono.autoeasy.module.login.widget.SubmitView;

/**
 * T may be LoginFragment or any subclass, so the same binder serves subclasses that reuse the
 * layout.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * Each of the nine View fields below holds one view that got a click listener, so that unbind
   * can remove it. The three social-login views exist only here, because the target has no field
   * for them.
   */
  private View changeLoginView;

  private View clearDynamicPwdView;

  private View getMsgCodeView;

  private View forgetPwdView;

  private View clearPhoneNumberView;

  private View btnLoginView;

  private View wxLoginView;

  private View qqLoginView;

  private View wbLoginView;

  /**
   * Must run on the UI thread. Any required id that is missing from source, or any view of the
   * wrong class, fails the whole binding at once with an exception.
   */
  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'mChangeLogin' and method 'onViewClicked'");
    // castView casts to TextView and throws with the given description if the view is of another
    // class.
    target.mChangeLogin = Utils.castView(view, R.id.tv_change_login, "field 'mChangeLogin'", TextView.class);
    changeLoginView = view;
    // The debouncing listener drops a repeated click that comes before it re-enables itself, so a
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. No listener is set, so no
    // view is kept here for unbind.
    target.mEtDynamicPwd = Utils.findRequiredViewAsType(source, R.id.et_dynamic_pwd, "field 'mEtDynamicPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_dynamic_pwd, "field 'mClearDynamicPwd' and method 'onViewClicked'");
    target.mClearDynamicPwd = Utils.castView(view, R.id.iv_clear_dynamic_pwd, "field 'mClearDynamicPwd'", ImageView.class);
    clearDynamicPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_msg_code, "field 'mGetMsgCode' and method 'onViewClicked'");
    target.mGetMsgCode = Utils.castView(view, R.id.btn_get_msg_code, "field 'mGetMsgCode'", Button.class);
    getMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_policy, "field 'mUserPolicy'", PoliceView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onViewClicked'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone_number, "field 'mClearPhoneNumber' and method 'onViewClicked'");
    target.mClearPhoneNumber = Utils.castView(view, R.id.iv_clear_phone_number, "field 'mClearPhoneNumber'", ImageView.class);
    clearPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", SubmitView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is bound for this id. The view is kept only in wxLoginView and is never
    // written into the target.
    view = Utils.findRequiredView(source, R.id.iv_wxlogin, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qqlogin, "method 'onViewClicked'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wblogin, "method 'onViewClicked'");
    wbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so that the target's fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChangeLogin = null;
    target.mEtDynamicPwd = null;
    target.mClearDynamicPwd = null;
    target.mGetMsgCode = null;
    target.mUserPolicy = null;
    target.mForgetPwd = null;
    target.mEtPhoneNumber = null;
    target.mClearPhoneNumber = null;
    target.mTitle = null;
    target.mBtnLogin = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture target.
    changeLoginView.setOnClickListener(null);
    changeLoginView = null;
    clearDynamicPwdView.setOnClickListener(null);
    clearDynamicPwdView = null;
    getMsgCodeView.setOnClickListener(null);
    getMsgCodeView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    clearPhoneNumberView.setOnClickListener(null);
    clearPhoneNumberView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wbLoginView.setOnClickListener(null);
    wbLoginView = null;

    // This is cleared last, so a failure earlier in unbind leaves target set.
    this.target = null;
  }
}
