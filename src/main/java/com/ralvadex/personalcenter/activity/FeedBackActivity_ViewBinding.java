/*
 * Wires FeedBackActivity's three annotated views to their layout ids, routes taps on the submit
 * view to click(), and undoes all of this in unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time with the quoted field name in the message. unbind can run
 * once; a second call throws because target is already null.
 */
package com.ralvadex.personalcenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.libcommon.widgets.ptr.BPRefreshLayout;
import com.ralvadex.personalcenter.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
    protected T target;

    private View viewSubmitBack;

    @UiThread
    public FeedBackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bp_refresh_layout, "field 'mRefreshLayout'", BPRefreshLayout.class);
        viewSubmitBack = Utils.findRequiredView(source, R.id.fl_start_submit_feedback, "field 'mSubmitBack' and method 'click'");
        target.mSubmitBack = viewSubmitBack;
        // The debouncing listener drops rapid repeat taps before forwarding to click.
        viewSubmitBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mSubmitBack = null;

        viewSubmitBack.setOnClickListener(null);
        viewSubmitBack = null;
        this.target = null;
    }
}
