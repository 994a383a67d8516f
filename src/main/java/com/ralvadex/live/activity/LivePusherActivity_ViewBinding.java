/*
 * Binds the live-push screen's fourteen view fields, from the video view to the refresh layout, to
 * views in an inflated layout, and clears them again. The constructor fills the target activity's
 * fields by resource id. unbind nulls the same fields and drops the target, so a binding is used
 * once: construct it, then unbind it once.
 */
package com.ralvadex.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePusherActivity_ViewBinding<T extends LivePusherActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null value to detect a repeated
     * call.
     */
    protected T target;

    @UiThread
    public LivePusherActivity_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife throws IllegalStateException when an id is absent from source or the view is
        // not of the stated class, so every one of these fourteen ids must exist in the layout.
        target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
        target.cbSwitchCamera = Utils.findRequiredViewAsType(source, R.id.cb_switch_camera, "field 'cbSwitchCamera'", CheckBox.class);
        target.cbVoice = Utils.findRequiredViewAsType(source, R.id.cb_voice, "field 'cbVoice'", CheckBox.class);
        target.cbFlashLight = Utils.findRequiredViewAsType(source, R.id.cb_flash_light, "field 'cbFlashLight'", CheckBox.class);
        target.cbLog = Utils.findRequiredViewAsType(source, R.id.cb_log, "field 'cbLog'", CheckBox.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvRecoreTime = Utils.findRequiredViewAsType(source, R.id.text_recore_time, "field 'tvRecoreTime'", TextView.class);
        target.tvAudienceNumber = Utils.findRequiredViewAsType(source, R.id.text_audience_number, "field 'tvAudienceNumber'", TextView.class);
        target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
        target.ivRetryConnect = Utils.findRequiredViewAsType(source, R.id.iv_retry_connect, "field 'ivRetryConnect'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", CheckBox.class);
        target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BPRefreshLayout.class);
    }

    /**
     * An overriding subclass must call super.unbind so these fields are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field is cleared so the activity keeps no reference to views from a destroyed
        // layout.
        target.mCaptureView = null;
        target.cbSwitchCamera = null;
        target.cbVoice = null;
        target.cbFlashLight = null;
        target.cbLog = null;
        target.ivAvatar = null;
        target.tvRecoreTime = null;
        target.tvAudienceNumber = null;
        target.tvLiveStatus = null;
        target.ivRetryConnect = null;
        target.ivClose = null;
        target.cbPlay = null;
        target.rvMsgList = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
