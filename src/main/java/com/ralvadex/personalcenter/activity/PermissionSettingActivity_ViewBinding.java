/*
 * Wires PermissionSettingActivity's four state labels and its personalization switch to their
 * views, and routes clicks on the four permission rows to the activity's onClick. Lookups use the
 * findRequiredView helpers, which throw if an id is absent or the view type does not match. unbind
 * reverses all of it: it nulls the activity's view fields, detaches each row's click listener and
 * drops its own view and target references.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class PermissionSettingActivity_ViewBinding<T extends PermissionSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Row views are kept here so unbind can remove their listeners later.
     */
    private View viewLocation;

    private View viewCamera;

    private View viewAlbum;

    private View viewAudio;

    @UiThread
    public PermissionSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvLocationState = Utils.findRequiredViewAsType(source, R.id.tv_location_state, "field 'tvLocationState'", TextView.class);
        target.tvCameraState = Utils.findRequiredViewAsType(source, R.id.tv_camera_state, "field 'tvCameraState'", TextView.class);
        target.tvAlbumState = Utils.findRequiredViewAsType(source, R.id.tv_album_state, "field 'tvAlbumState'", TextView.class);
        target.tvAudioState = Utils.findRequiredViewAsType(source, R.id.tv_audio_state, "field 'tvAudioState'", TextView.class);
        target.tbPersonalize = Utils.findRequiredViewAsType(source, R.id.tb_personalize, "field 'tbPersonalize'", ToggleButton.class);
        viewLocation = Utils.findRequiredView(source, R.id.view_location, "method 'onClick'");
        // DebouncingOnClickListener passes a click to doClick only if no other debounced click is
        // still pending, so a rapid double tap runs onClick once. The tapped view is passed
        // through so onClick can switch on its id.
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewCamera = Utils.findRequiredView(source, R.id.view_camera, "method 'onClick'");
        viewCamera.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewAlbum = Utils.findRequiredView(source, R.id.view_album, "method 'onClick'");
        viewAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewAudio = Utils.findRequiredView(source, R.id.view_audio, "method 'onClick'");
        viewAudio.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLocationState = null;
        target.tvCameraState = null;
        target.tvAlbumState = null;
        target.tvAudioState = null;
        target.tbPersonalize = null;

        // Clearing the listeners drops the anonymous classes' hold on the final target, so these
        // rows no longer reference the activity.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewAlbum.setOnClickListener(null);
        viewAlbum = null;
        viewAudio.setOnClickListener(null);
        viewAudio = null;

        this.target = null;
    }
}
