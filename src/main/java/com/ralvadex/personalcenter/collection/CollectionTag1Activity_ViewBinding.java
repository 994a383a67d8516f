/*
 * Wires CollectionTag1Activity's views and click handlers to its layout. The constructor looks up
 * each required view by id, stores it in the activity's fields, and routes clicks on rl_next and
 * iv_close through debouncing listeners to the activity's onClick. It keeps both clicked views so
 * that unbind can clear their listeners. Unbind then nulls the activity's fields and its own
 * target, so a second unbind throws.
 */
package com.ralvadex.personalcenter.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CollectionTag1Activity_ViewBinding<T extends CollectionTag1Activity> implements Unbinder {
    protected T target;

    private View rlNextView;
    private View closeView;

    @UiThread
    public CollectionTag1Activity_ViewBinding(final T target, View source) {
        this.target = target;

        // The description names the field and method that need this view, and the lookup reports
        // it when the id is missing from the layout.
        View rlNext = Utils.findRequiredView(source, R.id.rl_next, "field 'mRlNext' and method 'onClick'");
        target.mRlNext = Utils.castView(rlNext, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
        rlNextView = rlNext;
        // Debouncing drops a second click that arrives before the first has been handled, so one
        // tap cannot run onClick twice.
        rlNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlGroup1 = Utils.findRequiredViewAsType(source, R.id.rv_group1, "field 'mRlGroup1'", RecyclerView.class);
        target.mRlGroup2 = Utils.findRequiredViewAsType(source, R.id.rv_group2, "field 'mRlGroup2'", RecyclerView.class);
        target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);

        // iv_close has no field, so only the view is kept here for unbind.
        View close = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRlNext = null;
        target.mRlGroup1 = null;
        target.mRlGroup2 = null;
        target.mTvTitle1 = null;
        target.mTvTitle2 = null;

        // Clearing the listeners drops their references to the activity.
        rlNextView.setOnClickListener(null);
        rlNextView = null;
        closeView.setOnClickListener(null);
        this.closeView = null;
        this.target = null;
    }
}
