/*
 * Connects CancellationVerifyFragment's annotated fields and handlers to views in its layout, and
 * removes those connections on unbind. The constructor looks up each view by id and assigns it to
 * the target's field. It also attaches a text watcher to the code field and click listeners to the
 * code and confirm buttons, and each of these forwards into the fragment. The private view
 * references are kept so that unbind can detach those listeners later, and a second unbind throws.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.drarono.autoeasy.module.login.widget.SubmitView;

public class CancellationVerifyFragment_ViewBinding<T extends CancellationVerifyFragment>
        implements Unbinder {
    /**
     * Set to null at the end of unbind, so a repeated unbind sees null and throws.
     */
    protected T target;
    private View tvCodeView;
    private TextWatcher codeTextWatcher;
    private View etCodeView;
    private View btnSureView;

    @UiThread
    public CancellationVerifyFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and
        // the quoted text names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhone'", EditText.class);
        View etCode =
                Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
        target.etCode = Utils.castView(etCode, R.id.et_code, "field 'etCode'", EditText.class);
        etCodeView = etCode;
        // Only afterTextChanged forwards to the fragment; the other two callbacks are required by
        // TextWatcher and do nothing.
        codeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) etCode).addTextChangedListener(codeTextWatcher);
        View tvCode =
                Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(tvCode, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = tvCode;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap calls onClick once.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.btnSure = null;

        ((TextView) etCodeView).removeTextChangedListener(codeTextWatcher);
        // Cleared only after the watcher was removed above, because removal needs the same
        // instance that was added.
        codeTextWatcher = null;
        etCodeView = null;

        // With these listeners cleared, later clicks cannot reach a fragment whose view fields are
        // now null.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

        this.target = null;
    }
}
