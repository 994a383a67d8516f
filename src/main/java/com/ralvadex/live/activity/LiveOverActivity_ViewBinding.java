/*
 * Binds the views of LiveOverActivity by id: the constructor looks up each annotated field in
 * source and type-checks it, and unbind clears them all.
 */
package com.ralvadex.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.live.R;

public class LiveOverActivity_ViewBinding<T extends LiveOverActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public LiveOverActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated type, naming
        // the field in the message.
        target.tvLiveTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_live_total_time, "field 'tvLiveTotalTime'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.tvAudienceNumber = Utils.findRequiredViewAsType(source, R.id.tv_audience_number, "field 'tvAudienceNumber'", TextView.class);
        target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, so bindings are cleared once; the activity's view fields
        // are null afterwards and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLiveTotalTime = null;
        target.ivAvatar = null;
        target.tvLiveTitle = null;
        target.tvAudienceNumber = null;
        target.tvCommend = null;
        target.tvComment = null;
        target.tvClose = null;

        this.target = null;
    }
}
