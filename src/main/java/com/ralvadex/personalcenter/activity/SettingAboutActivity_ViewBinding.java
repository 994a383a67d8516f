/*
 * Looks up the views of a SettingAboutActivity by id in the source view, stores them on the
 * activity's fields, and routes clicks on three of them to the activity's single onClick method.
 * The constructor fills the fields and attaches the listeners, and unbind reverses both steps.
 * unbind may run only once after construction, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class SettingAboutActivity_ViewBinding<T extends SettingAboutActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * otoSwitchView, appVerView and personcenterTextView keep the views that got click listeners, so
   * unbind can detach those listeners later.
   */
  private View otoSwitchView;

  private View appVerView;

  private View personcenterTextView;

  @UiThread
  public SettingAboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, the lookup throws an
    // error that names the given field description, so binding fails at once rather than leaving a
    // null field.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oto, "field 'mOtoSwitch' and method 'onClick'");
    target.mOtoSwitch = Utils.castView(view, R.id.oto, "field 'mOtoSwitch'", Button.class);
    otoSwitchView = view;
    // All three listeners pass the clicked view to the same target.onClick, so the activity must
    // tell the views apart by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAtoSwitch = Utils.findRequiredViewAsType(source, R.id.ato, "field 'mAtoSwitch'", RadioGroup.class);
    target.mDevId = Utils.findRequiredViewAsType(source, R.id.DevId, "field 'mDevId'", TextView.class);
    target.mSimSerialNum = Utils.findRequiredViewAsType(source, R.id.SimSerialNum, "field 'mSimSerialNum'", TextView.class);
    target.mBuildSerial = Utils.findRequiredViewAsType(source, R.id.BuildSerial, "field 'mBuildSerial'", TextView.class);
    target.mAndroidId = Utils.findRequiredViewAsType(source, R.id.AndroidId, "field 'mAndroidId'", TextView.class);
    target.mUid = Utils.findRequiredViewAsType(source, R.id.Uid, "field 'mUid'", TextView.class);
    target.mGeTui = Utils.findRequiredViewAsType(source, R.id.Getui, "field 'mGeTui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.app_ver, "field 'mAppVer' and method 'onClick'");
    target.mAppVer = Utils.castView(view, R.id.app_ver, "field 'mAppVer'", TextView.class);
    appVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // mBusinessLicense is bound as a plain View, with no type check.
    target.mBusinessLicense = Utils.findRequiredView(source, R.id.tv_business_license, "field 'mBusinessLicense'");
    // This view gets a click handler but no field on the target, so only personcenterTextView
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.personcenter_textview2, "method 'onClick'");
    personcenterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVersion = null;
    target.mOtoSwitch = null;
    target.mAtoSwitch = null;
    target.mDevId = null;
    target.mSimSerialNum = null;
    target.mBuildSerial = null;
    target.mAndroidId = null;
    target.mUid = null;
    target.mGeTui = null;
    target.mAppVer = null;
    target.mLogo = null;
    target.mBusinessLicense = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity after unbind.
    otoSwitchView.setOnClickListener(null);
    otoSwitchView = null;
    appVerView.setOnClickListener(null);
    appVerView = null;
    personcenterTextView.setOnClickListener(null);
    personcenterTextView = null;

    this.target = null;
  }
}
