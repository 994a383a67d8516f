/*
 * Connects BpGalleryActivity's view fields and download click to views found by R id under the
 * given root view. ButterKnife.bind in onCreate creates it, and the activity's onDestroy calls
 * unbind once to drop the references.
 */
package com.ralvadex.libgallery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.libgallery.R;
import com.ralvadex.libgallery.widget.ImageDescLayout;
import com.ralvadex.libgallery.widget.MutipleTouchViewPager;

public class BpGalleryActivity_ViewBinding<T extends BpGalleryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View downloadIconView;

  @UiThread
  public BpGalleryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type; the quoted string
    // names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MutipleTouchViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.mDescLayout = Utils.findRequiredViewAsType(source, R.id.desc_layout, "field 'mDescLayout'", ImageDescLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.download_icon, "method 'onDownloadClick'");
    downloadIconView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onDownloadClick, so
    // one burst of taps does not trigger several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. The activity calls unbind only once, and only when binding happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.tvIndex = null;
    target.mDescLayout = null;

    downloadIconView.setOnClickListener(null);
    downloadIconView = null;

    // Clearing target is what marks these bindings as released for the check above.
    this.target = null;
  }
}
