/*
 * Binds SetRealNameActivity's four views from the inflated root and sends debounced clicks on the
 * clear icon to onViewClicked. Every lookup is required, so a layout missing any of these ids
 * fails in the constructor. unbind nulls the fields, detaches the click listener and may run only
 * once.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

/**
 * @file activity/SetRealNameActivity_ViewBinding.java
 *
 * 实名修改页面
 */

public class SetRealNameActivity_ViewBinding<T extends SetRealNameActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately so unbind can still remove the click listener after target.mIvClearName has
     * been set to null.
     */
    private View viewClearName;

    @UiThread
    public SetRealNameActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_name, "field 'mIvClearName' and method 'onViewClicked'");
        target.mIvClearName = Utils.castView(view, R.id.iv_clear_name, "field 'mIvClearName'", ImageView.class);
        viewClearName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the view fields stops the activity from holding the views after unbinding.
        target.mEtName = null;
        target.mIvClearName = null;
        target.mTitle = null;
        target.mToolbar = null;

        viewClearName.setOnClickListener(null);
        viewClearName = null;

        this.target = null;
    }
}
