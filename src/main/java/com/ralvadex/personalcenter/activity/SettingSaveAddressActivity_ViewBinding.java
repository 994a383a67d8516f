/*
 * Connects the activity's views to its fields by id and routes their clicks and the detail field's
 * text changes to the activity's handlers, then undoes all of it in unbind. The constructor needs
 * the layout to be in place, because each lookup is required and names the field or method when
 * its id is missing. Every click listener is debouncing and forwards to onViewClicked, so the
 * activity's switch on the view id decides what happens.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

/**
 * Keeps each view that was given a listener so unbind can detach it later.
 */
public class SettingSaveAddressActivity_ViewBinding<T extends SettingSaveAddressActivity> implements Unbinder {
    protected T target;

    private View cityView;
    private View detailAddressView;
    private TextWatcher detailAddressWatcher;
    private View saveView;
    private View clearView;
    private View toggleView;
    private View deleteView;
    private View pickCityView;

    @UiThread
    public SettingSaveAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
        target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", TextView.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.detail_address, "field 'mDetailAddress' and method 'afterTextChanged'");
        target.mDetailAddress = Utils.castView(view, R.id.detail_address, "field 'mDetailAddress'", EditText.class);
        detailAddressView = view;
        // Only afterTextChanged does work, calling the activity's no-argument handler that shows
        // or hides the clear icon; this watcher is separate from the one the activity adds itself
        // in onCreate.
        detailAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(detailAddressWatcher);
        view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onViewClicked'");
        target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_address, "field 'mIvDelAddress' and method 'onViewClicked'");
        target.mIvDelAddress = Utils.castView(view, R.id.iv_del_address, "field 'mIvDelAddress'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggle_btn, "field 'toggleButton' and method 'onViewClicked'");
        target.toggleButton = Utils.castView(view, R.id.toggle_btn, "field 'toggleButton'", ToggleButton.class);
        toggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // getCity has no field in the activity and is only a click target, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.getCity, "method 'onViewClicked'");
        pickCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws on a second call, since target is set to null at the end. Clears the activity's view
     * fields, removes every click listener and the text watcher, and drops the kept views.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCity = null;
        target.mName = null;
        target.mPhone = null;
        target.mDetailAddress = null;
        target.mSave = null;
        target.mIvDelAddress = null;
        target.toggleButton = null;
        target.tvDelete = null;

        cityView.setOnClickListener(null);
        cityView = null;
        ((TextView) detailAddressView).removeTextChangedListener(detailAddressWatcher);
        detailAddressWatcher = null;
        detailAddressView = null;

        saveView.setOnClickListener(null);
        saveView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        toggleView.setOnClickListener(null);
        toggleView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        pickCityView.setOnClickListener(null);
        pickCityView = null;

        this.target = null;
    }
}
