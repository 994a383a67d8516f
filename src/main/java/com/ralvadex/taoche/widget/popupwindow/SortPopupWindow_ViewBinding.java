/*
 * Binds the two SortPopupWindow views by id into its fields and routes clicks on the content view
 * through a debouncing listener to onClick. unbind reverses this once: it nulls the fields,
 * removes the click listener and throws IllegalStateException if called again.
 */
package com.ralvadex.taoche.widget.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.taoche.R;

public class SortPopupWindow_ViewBinding<T extends SortPopupWindow> implements Unbinder {
  protected T target;

  private View clickSource;

  @UiThread
  public SortPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    clickSource = view;
    // Debouncing drops rapid repeat clicks, so a burst of taps leads to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.llContent = null;

    clickSource.setOnClickListener(null);
    clickSource = null;

    this.target = null;
  }
}
