/*
 * Assigns PraizeItem's image, title, content and action views from the source view by id, and
 * unbind sets all four to null. Calling unbind twice throws IllegalStateException.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class PraizeItem_ViewBinding<T extends PraizeItem> implements Unbinder {
    protected T target;

    @UiThread
    public PraizeItem_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has a different view type, and names the
        // field in the message.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvOper = Utils.findRequiredViewAsType(source, R.id.tv_oper, "field 'mTvOper'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled only after the four fields are cleared, so a repeated call is caught
        // here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvOper = null;

        this.target = null;
    }
}
