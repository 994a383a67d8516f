/*
 * Sets and clears the four view fields of a ChatListAdapter.ItemViewHodler for ButterKnife: the
 * constructor looks each field's view up by id under the given item view, and unbind nulls them
 * and drops the target.
 */
package com.ralvadex.personalcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class ChatListAdapter$ItemViewHodler_ViewBinding<T extends ChatListAdapter.ItemViewHodler> implements Unbinder {
  protected T target;

  @UiThread
  public ChatListAdapter$ItemViewHodler_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has a view of another
    // type there, fails while the holder is being built.
    target.mChatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'mChatCount'", TextView.class);
    target.mChatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'mChatName'", TextView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mUserImage'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.chat_rl, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChatCount = null;
    target.mChatName = null;
    target.mUserImage = null;
    target.mLayout = null;

    this.target = null;
  }
}
