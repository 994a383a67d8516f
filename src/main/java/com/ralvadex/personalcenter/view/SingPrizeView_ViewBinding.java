/*
 * ButterKnife binding for SingPrizeView, reached by ButterKnife.bind(this) through the class name
 * suffix. The constructor looks up each annotated view in source by id, stores it in the target's
 * fields and wires the three clickable views to target.clickAllowDonw through debouncing
 * listeners. unbind reverses this by nulling the fields and detaching the click listeners. unbind
 * may run only once.
 */
package com.ralvadex.personalcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;
import com.google.android.flexbox.FlexboxLayout;

public class SingPrizeView_ViewBinding<T extends SingPrizeView> implements Unbinder {
    /**
     * Held until unbind and null afterwards; a second unbind detects this and throws.
     */
    protected T target;

    /**
     * The clickable views are kept here as well, so unbind can still detach their listeners after
     * the target's fields are nulled.
     */
    private View viewBtnDown;
    private View viewBtnSetPush;
    private View viewBtnSign;

    @UiThread
    public SingPrizeView_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup must succeed. The quoted text names the field in the exception raised when
        // the id is missing or the view has the wrong type.
        target.mSignDaysView = Utils.findRequiredViewAsType(source, R.id.sign_days_view, "field 'mSignDaysView'", SignProgressView1.class);
        target.mFlPrize = Utils.findRequiredViewAsType(source, R.id.fl_prize, "field 'mFlPrize'", FlexboxLayout.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_sing_tip, "field 'mTvTip'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RecyclerView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mExpanded = Utils.findRequiredViewAsType(source, R.id.expanded_sign, "field 'mExpanded'", ExpandableLayout.class);
        // Found first as a plain View so the same reference serves both the click listener and the
        // typed cast into the field.
        viewBtnDown = Utils.findRequiredView(source, R.id.btn_down, "field 'mImageButton' and method 'clickAllowDonw'");
        target.mImageButton = Utils.castView(viewBtnDown, R.id.btn_down, "field 'mImageButton'", ImageButton.class);

        // The debouncing listener filters rapid repeat clicks before forwarding them to
        // clickAllowDonw.
        viewBtnDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAllowDonw(view);
            }
        });

        // The field is declared as View, so this one needs no cast.
        target.mTipLayout = Utils.findRequiredView(source, R.id.fl_tip, "field 'mTipLayout'");
        viewBtnSetPush = Utils.findRequiredView(source, R.id.btn_set_push, "field 'mBtnSetPush' and method 'clickAllowDonw'");
        target.mBtnSetPush = Utils.castView(viewBtnSetPush, R.id.btn_set_push, "field 'mBtnSetPush'", Button.class);

        viewBtnSetPush.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAllowDonw(view);
            }
        });

        viewBtnSign = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'clickAllowDonw'");
        target.mBtnSign = Utils.castView(viewBtnSign, R.id.btn_sign, "field 'mBtnSign'", Button.class);

        viewBtnSign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAllowDonw(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws IllegalStateException, because target is set to null at the end of
        // the first call.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSignDaysView = null;
        target.mFlPrize = null;
        target.mTvTip = null;
        target.mViewPager = null;
        target.mIvCover = null;
        target.mExpanded = null;
        target.mImageButton = null;
        target.mTipLayout = null;
        target.mBtnSetPush = null;
        target.mBtnSign = null;

        // Detaching the listeners drops the anonymous classes' hold on the target.
        viewBtnDown.setOnClickListener(null);
        viewBtnDown = null;
        viewBtnSetPush.setOnClickListener(null);
        viewBtnSetPush = null;
        viewBtnSign.setOnClickListener(null);
        viewBtnSign = null;

        this.target = null;
    }
}
