/*
 * Fills the four view fields of a RecommendUserView by looking each one up by id in a source view,
 * and clears them again on unbind. The constructor must run on the UI thread after source has been
 * inflated.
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
import com.drarono.autoeasy.module.login.widget.CircleImageView;

public class RecommendUserView_ViewBinding<T extends RecommendUserView> implements Unbinder {
    protected T target;
    /**
     * Each lookup throws if the id is missing from source or the view is not of the stated class,
     * and the quoted field name appears in that error.
     */
    @UiThread
    public RecommendUserView_ViewBinding(T target, View source) {
        this.target = target;
        target.mFocusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'mFocusView'", FocusView.class);
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.circle_img_user, "field 'mUserImage'", CircleImageView.class);
        target.mUserTxt = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserTxt'", TextView.class);
        target.mIvBigV = Utils.findRequiredViewAsType(source, R.id.iv_big_v, "field 'mIvBigV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mFocusView = null;
        target.mUserImage = null;
        target.mUserTxt = null;
        target.mIvBigV = null;
    }
}
