/*
 * Binds the valuation activity's fields to views looked up by id in a source view, and sends
 * clicks on seven of them to the activity's onClick through DebouncingOnClickListener. The
 * constructor fills every field and keeps each clickable view in a private field. unbind nulls the
 * activity's fields, removes those listeners and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.ralvadex.taoche.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.widget.FormProtocolCheckBox;
import com.ralvadex.taoche.widget.PhoneEditText;

public class TaoCheValuationActivity_ViewBinding<T extends TaoCheValuationActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View backView;

  private View carNameView;

  private View cityView;

  private View boardTimeView;

  private View guzhiTargetView;

  private View subscriptionView;

  private View loadingBackView;

  @UiThread
  public TaoCheValuationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.taoche_back, "field 'mBackImage' and method 'onClick'");
    target.mBackImage = Utils.castView(view, R.id.taoche_back, "field 'mBackImage'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The car name label is both a field and a click target. Its click opens the car model
    // selector in the activity.
    view = Utils.findRequiredView(source, R.id.taoche_car_name, "field 'mCarName' and method 'onClick'");
    target.mCarName = Utils.castView(view, R.id.taoche_car_name, "field 'mCarName'", TextView.class);
    carNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container layouts are bound by type only and get no listener.
    target.taocheCarContent = Utils.findRequiredViewAsType(source, R.id.taoche_car_content, "field 'taocheCarContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.taoche_city, "field 'mCityName' and method 'onClick'");
    target.mCityName = Utils.castView(view, R.id.taoche_city, "field 'mCityName'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taocheCityContent = Utils.findRequiredViewAsType(source, R.id.taoche_city_content, "field 'taocheCityContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.taoche_board_time, "field 'mBoardTime' and method 'onClick'");
    target.mBoardTime = Utils.castView(view, R.id.taoche_board_time, "field 'mBoardTime'", TextView.class);
    boardTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taocheBoardContent = Utils.findRequiredViewAsType(source, R.id.taoche_board_content, "field 'taocheBoardContent'", RelativeLayout.class);
    target.mDriven = Utils.findRequiredViewAsType(source, R.id.taoche_edit_driven, "field 'mDriven'", EditText.class);
    target.taocheDriveContent = Utils.findRequiredViewAsType(source, R.id.taoche_drive_content, "field 'taocheDriveContent'", RelativeLayout.class);
    target.taocheEtNumber = Utils.findRequiredViewAsType(source, R.id.taoche_et_number, "field 'taocheEtNumber'", PhoneEditText.class);
    target.taocheNumberContent = Utils.findRequiredViewAsType(source, R.id.taoche_number_content, "field 'taocheNumberContent'", RelativeLayout.class);
    // The intent label is bound as a click target. Its click opens the two-item valuation intent
    // dialog in the activity.
    view = Utils.findRequiredView(source, R.id.taoche_tv_guzhi_target, "field 'taocheTvguzhiTarget' and method 'onClick'");
    target.taocheTvguzhiTarget = Utils.castView(view, R.id.taoche_tv_guzhi_target, "field 'taocheTvguzhiTarget'", TextView.class);
    guzhiTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taocheGuzhiTargetContent = Utils.findRequiredViewAsType(source, R.id.taoche_guzhi_target_content, "field 'taocheGuzhiTargetContent'", RelativeLayout.class);
    // The submit view's click runs tracking and validation in the activity, and debouncing
    // prevents a double tap from sending two requests.
    view = Utils.findRequiredView(source, R.id.taoche_subscription, "field 'taocheSubscription' and method 'onClick'");
    target.taocheSubscription = Utils.castView(view, R.id.taoche_subscription, "field 'taocheSubscription'", TextView.class);
    subscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taocheFormCheck = Utils.findRequiredViewAsType(source, R.id.taoche_form_check, "field 'taocheFormCheck'", FormProtocolCheckBox.class);
    target.mTaocheLlContent = Utils.findRequiredViewAsType(source, R.id.taoche_ll_content, "field 'mTaocheLlContent'", LinearLayout.class);
    // The loading back view is wired to onClick like the other clickable views.
    view = Utils.findRequiredView(source, R.id.taoche_loading_back, "field 'taocheLoadingBack' and method 'onClick'");
    target.taocheLoadingBack = Utils.castView(view, R.id.taoche_loading_back, "field 'taocheLoadingBack'", ImageView.class);
    loadingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingContent = Utils.findRequiredViewAsType(source, R.id.taoche_loading_content, "field 'mLoadingContent'", FrameLayout.class);
    target.mLoadingContainer = Utils.findRequiredViewAsType(source, R.id.taoche_loading_container, "field 'mLoadingContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.taoche_nest_scroll, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * Marked CallSuper so that a subclass overriding unbind still runs this cleanup.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackImage = null;
    target.mCarName = null;
    target.taocheCarContent = null;
    target.mCityName = null;
    target.taocheCityContent = null;
    target.mBoardTime = null;
    target.taocheBoardContent = null;
    target.mDriven = null;
    target.taocheDriveContent = null;
    target.taocheEtNumber = null;
    target.taocheNumberContent = null;
    target.taocheTvguzhiTarget = null;
    target.taocheGuzhiTargetContent = null;
    target.taocheSubscription = null;
    target.taocheFormCheck = null;
    target.mTaocheLlContent = null;
    target.taocheLoadingBack = null;
    target.mLoadingContent = null;
    target.mLoadingContainer = null;
    target.mScrollView = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    carNameView.setOnClickListener(null);
    carNameView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    boardTimeView.setOnClickListener(null);
    boardTimeView = null;
    guzhiTargetView.setOnClickListener(null);
    guzhiTargetView = null;
    subscriptionView.setOnClickListener(null);
    subscriptionView = null;
    loadingBackView.setOnClickListener(null);
    loadingBackView = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
