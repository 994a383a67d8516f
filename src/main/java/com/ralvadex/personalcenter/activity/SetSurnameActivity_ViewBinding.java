/*
 * Binds SetSurnameActivity's surname field and gender label from the inflated view and sends
 * debounced clicks on the gender label to selectGender. Both lookups are required, so a layout
 * missing either id fails at construction. unbind clears both fields and the listener and may run
 * only once.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

/**
 * @file activity/SetSurnameActivity_ViewBinding.java
 *
 * 设置称呼
 */

public class SetSurnameActivity_ViewBinding<T extends SetSurnameActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately so unbind can detach the listener after mTvGender has been set to null.
     */
    private View viewGender;

    @UiThread
    public SetSurnameActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mEtSurname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'mEtSurname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'selectGender'");
        target.mTvGender = Utils.castView(view, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectGender(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtSurname = null;
        target.mTvGender = null;

        viewGender.setOnClickListener(null);
        viewGender = null;

        this.target = null;
    }
}
