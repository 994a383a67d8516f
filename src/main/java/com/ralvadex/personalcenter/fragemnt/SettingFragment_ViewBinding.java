/*
 * Connects a SettingFragment's view fields to the views of its inflated layout, and later detaches
 * them. The constructor looks up each id in the source view, checks its class where one is given,
 * and stores it on the target. unbind must then be called once, after which the fragment holds
 * none of these views. No click listeners are set here.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.drarono.autoeasy.module.login.widget.CircleImageView;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the main thread, with source being the root of the fragment's layout. A missing
   * id, or a view of the wrong class, throws at once with the field named in the message instead
   * of leaving a null field.
   */
  @UiThread
  public SettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckVersionView = Utils.findRequiredViewAsType(source, R.id.more_check_versions_rl, "field 'mCheckVersionView'", RelativeLayout.class);
    target.mSetCleanCache = Utils.findRequiredViewAsType(source, R.id.more_clendata_rl, "field 'mSetCleanCache'", RelativeLayout.class);
    target.mCacheView = Utils.findRequiredViewAsType(source, R.id.more_cachesize_tv, "field 'mCacheView'", TextView.class);
    // Three fields are bound as plain View with no class check: this one, mMoreSetting and
    // mFeedbackView. Any view class at these ids is therefore accepted.
    target.mRlMoreAbout = Utils.findRequiredView(source, R.id.more_about_rl, "field 'mRlMoreAbout'");
    target.mMoreSetting = Utils.findRequiredView(source, R.id.more_set_setting, "field 'mMoreSetting'");
    target.mPush = Utils.findRequiredViewAsType(source, R.id.more_bbs_push_ctl_rl, "field 'mPush'", RelativeLayout.class);
    target.mSetInviteFriend = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rlayout_invite_friend, "field 'mSetInviteFriend'", RelativeLayout.class);
    target.mExitBtn = Utils.findRequiredViewAsType(source, R.id.user_info_exit, "field 'mExitBtn'", Button.class);
    target.mRecevieAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'mRecevieAddress'", RelativeLayout.class);
    target.mFeedbackView = Utils.findRequiredView(source, R.id.more_feedback_rl, "field 'mFeedbackView'");
    target.mVideoAutoSetting = Utils.findRequiredViewAsType(source, R.id.rl_video_auto_setting, "field 'mVideoAutoSetting'", RelativeLayout.class);
    target.mVideoAutoStatus = Utils.findRequiredViewAsType(source, R.id.type_net_setting, "field 'mVideoAutoStatus'", TextView.class);
    target.mCustomerService = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'mCustomerService'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.iv_big_v, "field 'mIvBigV'", ImageView.class);
  }

  /**
   * Overrides must call this. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckVersionView = null;
    target.mSetCleanCache = null;
    target.mCacheView = null;
    target.mRlMoreAbout = null;
    target.mMoreSetting = null;
    target.mPush = null;
    target.mSetInviteFriend = null;
    target.mExitBtn = null;
    target.mRecevieAddress = null;
    target.mFeedbackView = null;
    target.mVideoAutoSetting = null;
    target.mVideoAutoStatus = null;
    target.mCustomerService = null;
    target.mAvatar = null;
    target.mIvBigV = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
