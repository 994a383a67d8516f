/*
 * Binds CollectionTagDialog's tips text and sends clicks on its confirm and cancel buttons to
 * onClick through debouncing listeners. unbind undoes this once; a second call throws.
 */
package com.ralvadex.personalcenter.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CollectionTagDialog_ViewBinding<T extends CollectionTagDialog> implements Unbinder {
    protected T target;

    private View view2131493398;
    private View view2131493380;

    @UiThread
    public CollectionTagDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails if tv_tips is missing or is not a TextView.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // Confirm and cancel have no field on the dialog; the view is kept here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view2131493398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view2131493380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first call, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTips = null;
        view2131493398.setOnClickListener(null);
        view2131493398 = null;
        view2131493380.setOnClickListener(null);
        view2131493380 = null;

        this.target = null;
    }
}
