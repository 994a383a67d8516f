/*
 * Fills UsedCarMemberView's view fields from a source view hierarchy, and clears them again. The
 * constructor looks up each id in source, requires it to exist with the expected type, and assigns
 * it to the target's field. unbind sets every field back to null and drops the target reference.
 */
package com.ralvadex.personalcenter.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class UsedCarMemberView_ViewBinding<T extends UsedCarMemberView> implements Unbinder {
    protected T target;

    @UiThread
    public UsedCarMemberView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or has the wrong type; the quoted field name
        // identifies which one.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivBigV = Utils.findRequiredViewAsType(source, R.id.iv_big_v, "field 'ivBigV'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFootNum = Utils.findRequiredViewAsType(source, R.id.tv_foot_num, "field 'tvFootNum'", TextView.class);
        target.tvFootTips = Utils.findRequiredViewAsType(source, R.id.tv_foot_tips, "field 'tvFootTips'", TextView.class);
        target.tvCollNum = Utils.findRequiredViewAsType(source, R.id.tv_coll_num, "field 'tvCollNum'", TextView.class);
        target.tvCollTips = Utils.findRequiredViewAsType(source, R.id.tv_coll_tips, "field 'tvCollTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.ivBigV = null;
        target.tvName = null;
        target.tvFootNum = null;
        target.tvFootTips = null;
        target.tvCollNum = null;
        target.tvCollTips = null;

        // Clearing the reference last is what lets the check above detect a repeated unbind.
        this.target = null;
    }
}
