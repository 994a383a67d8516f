/*
 * Binds the nine view fields of an ImproveInfoActivity by resource id from a given view hierarchy
 * and nulls them again in unbind. Each lookup goes through ButterKnife's Utils.findRequiredView or
 * findRequiredViewAsType, which pass the field description along for the error raised when a view
 * is missing or of the wrong type.
 */
package com.drarono.autoeasy.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.widget.CircleImageView;
import com.drarono.autoeasy.module.login.widget.SubmitView;

public class ImproveInfoActivity_ViewBinding<T extends ImproveInfoActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ImproveInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cIvAvatar = Utils.findRequiredViewAsType(source, R.id.user_icon_view, "field 'cIvAvatar'", CircleImageView.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", SubmitView.class);
    target.viewNickNameLine = Utils.findRequiredView(source, R.id.view_nick_name_line, "field 'viewNickNameLine'");
    target.tvNickNameErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_nick_error_tips, "field 'tvNickNameErrorTips'", TextView.class);
    target.viewGenderNameLine = Utils.findRequiredView(source, R.id.view_gender_line, "field 'viewGenderNameLine'");
    target.tvGenderNameErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_gender_error_tips, "field 'tvGenderNameErrorTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.cIvAvatar = null;
    target.etGender = null;
    target.tvGender = null;
    target.btnFinish = null;
    target.viewNickNameLine = null;
    target.tvNickNameErrorTips = null;
    target.viewGenderNameLine = null;
    target.tvGenderNameErrorTips = null;

    // Dropping the reference also keeps this binding from holding the activity.
    this.target = null;
  }
}
