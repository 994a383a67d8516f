/*
 * Binds the status bar placeholder of LoginGuideActivity by id and clears it in unbind; a second
 * unbind throws because the target is already null.
 */
package com.drarono.autoeasy.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;

public class LoginGuideActivity_ViewBinding<T extends LoginGuideActivity>
		implements Unbinder {
	protected T target;

	@UiThread
	public LoginGuideActivity_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredView throws if the layout has no view with this id.
		target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewStatusBar = null;

		this.target = null;
	}
}
