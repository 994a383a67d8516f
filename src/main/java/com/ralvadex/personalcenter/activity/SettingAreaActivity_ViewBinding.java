/*
 * Binds tvArea and mToggleBtn of a SettingAreaActivity by id and routes tvArea clicks to the
 * activity's onClick through a debouncing listener. unbind clears both fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class SettingAreaActivity_ViewBinding<T extends SettingAreaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvAreaView;

  @UiThread
  public SettingAreaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'mToggleBtn'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvArea = null;
    // After this, the activity's showAreaShown sees a null mToggleBtn and skips the update.
    target.mToggleBtn = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;

    this.target = null;
  }
}
