/*
 * Binds CollectionTag2Activity's five view fields from the inflated layout and sends clicks on the
 * four buttons to its onClick. The constructor looks up each view, failing if a required one is
 * missing or of the wrong type, and keeps each clickable view so unbind can detach its listener
 * later. unbind clears the target's fields, removes the listeners and drops the target, so a
 * second call throws.
 */
package com.ralvadex.personalcenter.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class CollectionTag2Activity_ViewBinding<T extends CollectionTag2Activity> implements Unbinder {
    protected T target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131493419;
    private View view2131493421;
    private View view2131493375;
    private View view2131493074;

    @UiThread
    public CollectionTag2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails if rl_content is missing or is not a RelativeLayout; the quoted text names the
        // field in that error message.
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_get_coin, "field 'mTvGetCoin' and method 'onClick'");
        target.mTvGetCoin = Utils.castView(view, R.id.tv_get_coin, "field 'mTvGetCoin'", TextView.class);
        view2131493419 = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
        // quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_recommend, "field 'mTvGetRecommend' and method 'onClick'");
        target.mTvGetRecommend = Utils.castView(view, R.id.tv_get_recommend, "field 'mTvGetRecommend'", TextView.class);
        view2131493421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        view2131493375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131493074 = view;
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

        target.mRlContent = null;
        target.mTvGetCoin = null;
        target.mTvGetRecommend = null;
        target.mTvBack = null;
        target.mIvClose = null;
        // Removing the listeners drops their references to the activity held through target.
        view2131493419.setOnClickListener(null);
        view2131493419 = null;
        view2131493421.setOnClickListener(null);
        view2131493421 = null;
        view2131493375.setOnClickListener(null);
        view2131493375 = null;
        view2131493074.setOnClickListener(null);
        view2131493074 = null;

        this.target = null;
    }
}
