/*
 * Connects a MyCarView to its inflated layout. The constructor looks up five required views by id,
 * stores them in the target's package-visible fields, and then hooks three clickable views to
 * target.onClick. findRequiredViewAsType throws when a view is missing or has another type, so the
 * layout must contain every id with the right class. The clickable views are kept in fields only
 * so that unbind can remove their listeners. unbind nulls every field and may run once; a second
 * call throws IllegalStateException.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class MyCarView_ViewBinding<T extends MyCarView> implements Unbinder {

    protected T target;
    private View addView;
    private View authenticationView;
    private View violationFreeView;

    @UiThread
    public MyCarView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'mLayoutIndicator'", LinearLayout.class);
        target.groupHasCar = Utils.findRequiredViewAsType(source, R.id.group_car, "field 'groupHasCar'", Group.class);
        target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
        target.tvMoCardFlag = Utils.findRequiredViewAsType(source, R.id.tv_mo_card_flag, "field 'tvMoCardFlag'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_add, "method 'onClick'");
        addView = view;
        // DebouncingOnClickListener lets one click through and drops repeat clicks until it
        // resets. It passes the clicked view on, so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_authentication, "method 'onClick'");
        authenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_violation_num_free, "method 'onClick'");
        violationFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mLayoutIndicator = null;
        target.groupHasCar = null;
        target.groupEmpty = null;
        target.tvMoCardFlag = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // call back into the target.
        addView.setOnClickListener(null);
        addView = null;
        authenticationView.setOnClickListener(null);
        authenticationView = null;
        violationFreeView.setOnClickListener(null);
        violationFreeView = null;

        this.target = null;
    }
}
