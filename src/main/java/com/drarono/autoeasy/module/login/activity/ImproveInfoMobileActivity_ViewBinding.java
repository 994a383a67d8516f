/*
 * Connects five views of the layout to fields of an ImproveInfoMobileActivity and releases them
 * again. The constructor looks up each id inside the given root view and assigns the typed view to
 * the target, and unbind clears the same fields and drops the target, so each binding can be
 * unbound once.
 */
package com.drarono.autoeasy.module.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.autoeasy.module.login.R;
import com.drarono.autoeasy.module.login.widget.PoliceView;
import com.drarono.autoeasy.module.login.widget.SelectionEditText;
import com.drarono.autoeasy.module.login.widget.SubmitView;

public class ImproveInfoMobileActivity_ViewBinding<T extends ImproveInfoMobileActivity>
		implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; a null value marks the binding as already
	 * cleared.
	 */
	protected T target;

	@UiThread
	public ImproveInfoMobileActivity_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not of the given class,
		// and the quoted text names the field in that error.
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SelectionEditText.class);
		target.policeView = Utils.findRequiredViewAsType(source, R.id.tv_user_policy, "field 'policeView'", PoliceView.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.submitView = Utils.findRequiredViewAsType(source, R.id.view_next, "field 'submitView'", SubmitView.class);
		target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTitleTips'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.etPhone = null;
		target.policeView = null;
		target.ivBack = null;
		target.submitView = null;
		target.tvTitleTips = null;

		this.target = null;
	}
}
