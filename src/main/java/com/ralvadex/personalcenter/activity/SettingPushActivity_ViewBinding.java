/*
 * Connects SettingPushActivity's view fields to views found by resource id under a source view,
 * and sends clicks on the push row and the permission-setting row to the activity's onClick. The
 * constructor does every lookup and attaches both listeners on the UI thread. unbind undoes this:
 * it nulls the target's fields, detaches the two listeners and clears target, so a second unbind
 * call throws IllegalStateException. The two private View fields exist only so that those
 * listeners can be removed later.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class SettingPushActivity_ViewBinding<T extends SettingPushActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.mRlPush, so unbind can still detach its listener after the
   * target's field is nulled.
   */
  private View viewRlPush;

  private View viewRlPermissionSetting;

  @UiThread
  public SettingPushActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing. The description string names both the field
    // and the handler so that the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.rl_push, "field 'mRlPush' and method 'onClick'");
    target.mRlPush = Utils.castView(view, R.id.rl_push, "field 'mRlPush'", RelativeLayout.class);
    viewRlPush = view;
    // DebouncingOnClickListener filters repeated rapid clicks. Both rows pass the clicked view to
    // the same target.onClick, so that handler gets the view it needs to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlChatGroup = Utils.findRequiredViewAsType(source, R.id.rl_chat_group, "field 'mRlChatGroup'", RelativeLayout.class);
    target.mRlDisturb = Utils.findRequiredViewAsType(source, R.id.rl_disturb, "field 'mRlDisturb'", RelativeLayout.class);
    target.tvPushStatus = Utils.findRequiredViewAsType(source, R.id.tv_push_status, "field 'tvPushStatus'", TextView.class);
    target.mDisturbSwitch = Utils.findRequiredViewAsType(source, R.id.push_disturb, "field 'mDisturbSwitch'", ToggleButton.class);
    target.mQunLiaoSwitch = Utils.findRequiredViewAsType(source, R.id.qunliao_push_switch, "field 'mQunLiaoSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_permission_setting, "field 'mRlPermissionSetting' and method 'onClick'");
    target.mRlPermissionSetting = Utils.castView(view, R.id.rl_permission_setting, "field 'mRlPermissionSetting'", RelativeLayout.class);
    viewRlPermissionSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call fails here before it can touch
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlPush = null;
    target.mRlChatGroup = null;
    target.mRlDisturb = null;
    target.tvPushStatus = null;
    target.mDisturbSwitch = null;
    target.mQunLiaoSwitch = null;
    target.mRlPermissionSetting = null;

    // The listeners are cleared before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable through the view.
    viewRlPush.setOnClickListener(null);
    viewRlPush = null;
    viewRlPermissionSetting.setOnClickListener(null);
    viewRlPermissionSetting = null;

    this.target = null;
  }
}
