/*
 * Connects a MemberView to its inflated views. The constructor finds each required view by id
 * under source and assigns it to the matching field on the target, and unbind sets those fields
 * back to null. The target is held between the two calls, so unbind can succeed only once.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class MemberView_ViewBinding<T extends MemberView> implements Unbinder {
  protected T target;

  @UiThread
  public MemberView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is the wrong type, and the quoted field
    // name goes into the error message. The layout must therefore contain all thirteen views.
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.root_user_info, "field 'mRlUserInfo'", ViewGroup.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvBigVip = Utils.findRequiredViewAsType(source, R.id.iv_big_vip, "field 'mIvBigVip'", ImageView.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mRlNoLogin = Utils.findRequiredViewAsType(source, R.id.root_no_login, "field 'mRlNoLogin'", ViewGroup.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    // These two fields are plain Views, so no type check is made.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.viewBgUnlogin = Utils.findRequiredView(source, R.id.view_bg_unlogin, "field 'viewBgUnlogin'");
    target.unLoginViewTop = Utils.findRequiredViewAsType(source, R.id.un_login_view_top, "field 'unLoginViewTop'", BottomColorView.class);
    target.loginViewTop = Utils.findRequiredViewAsType(source, R.id.login_view_top, "field 'loginViewTop'", BottomColorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the target's view fields are null, so MemberView methods that use them must not
    // run.
    target.mRlUserInfo = null;
    target.mTvLevel = null;
    target.mTvName = null;
    target.mBtnSign = null;
    target.mIvAvatar = null;
    target.mIvBigVip = null;
    target.mLlOther = null;
    target.mRlNoLogin = null;
    target.mTvOwner = null;
    target.viewBg = null;
    target.viewBgUnlogin = null;
    target.unLoginViewTop = null;
    target.loginViewTop = null;

    this.target = null;
  }
}
