/*
 * Binds SettingReceiveAddressActivity's content container, list and bottom bar by resource id, and
 * forwards clicks on the add-address button to onViewClicked. The constructor does the lookups and
 * attaches the listener on the UI thread. unbind nulls the three fields, detaches the listener and
 * clears target, so calling it twice throws IllegalStateException.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class SettingReceiveAddressActivity_ViewBinding<T extends SettingReceiveAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The button has no field on the activity, so this is the only reference through which unbind
   * can remove its listener.
   */
  private View viewBtnAddAddress;

  @UiThread
  public SettingReceiveAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ViewGroup.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mLlBottom'", RelativeLayout.class);
    // The description names only the method, because the button is not stored in any target field.
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onViewClicked'");
    viewBtnAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mClContent = null;
    target.mRecycler = null;
    target.mLlBottom = null;

    viewBtnAddAddress.setOnClickListener(null);
    viewBtnAddAddress = null;

    this.target = null;
  }
}
