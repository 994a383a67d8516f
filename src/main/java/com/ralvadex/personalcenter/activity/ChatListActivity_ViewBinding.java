/*
 * Connects ChatListActivity's title view field to the R.id.title view in source, throwing if it is
 * absent or not a TitleChatView; unbind sets the field back to null and drops the target
 * reference.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.view.TitleChatView;

public class ChatListActivity_ViewBinding<T extends ChatListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleUserInfo = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleUserInfo'", TitleChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleUserInfo = null;

    this.target = null;
  }
}
