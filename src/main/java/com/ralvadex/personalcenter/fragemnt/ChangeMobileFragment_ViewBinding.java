/*
 * Binds ChangeMobileFragment's four view fields, routes clicks on the code and confirm buttons to
 * its onClick, and undoes this on unbind. No text watcher is attached here, because the fragment
 * adds its own in onActivityCreated. The kept view references let unbind remove the click
 * listeners, and a second unbind throws.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.drarono.autoeasy.module.login.widget.SubmitView;

public class ChangeMobileFragment_ViewBinding<T extends ChangeMobileFragment> implements Unbinder {
    protected T target;
    private View tvCodeView;
    private View btnSureView;

    @UiThread
    public ChangeMobileFragment_ViewBinding(T target, View source) {
        this.target = target;
        // A missing id or a wrong view type throws here, with the quoted field name in the error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View tvCode =
                Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(tvCode, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = tvCode;
        // Debounced: a second tap that arrives before the first is handled is dropped, so one tap
        // sends one code request.
        tvCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View btnSure =
                Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(btnSure, R.id.btn_sure, "field 'btnSure'", SubmitView.class);
        btnSureView = btnSure;
        btnSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is set to null at the end, so this check makes any repeated call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.btnSure = null;

        // Clearing the listeners stops later clicks from calling onClick on a fragment whose view
        // fields are now null.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

        this.target = null;
    }
}
