/*
 * Connects ItemPrizeFragment's annotated fields to views looked up by id in the inflated layout.
 * It also routes taps on the address row and the commit button to onAddressClick and
 * onCommitClick. unbind reverses all of this, and a second unbind throws.
 */
package com.ralvadex.personalcenter.fragemnt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.personalcenter.R;

public class ItemPrizeFragment_ViewBinding<T extends ItemPrizeFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View addressView;
    private View commitView;

    @UiThread
    public ItemPrizeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is absent or
        // the view has another type.
        target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
        target.mTvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'mTvAddressHint'", TextView.class);
        // The address row is looked up once and then used both for the mLlAddress field, via
        // castView, and for the click listener.
        addressView = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onAddressClick'");
        target.mLlAddress = Utils.castView(addressView, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
        // The debouncing listener drops a click that comes right after another, so a double tap
        // cannot open the address screen twice.
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddressClick(v);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mTvPrizeName'", TextView.class);
        target.mIvPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'mIvPrize'", ImageView.class);
        target.mEtTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'mEtTips'", EditText.class);
        target.mTvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'mTvTipNum'", TextView.class);
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onCommitClick'");
        target.mTvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        // The same debouncing applies here, which keeps a double tap from calling takeReward
        // twice.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommitClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvAddress = null;
        target.mTvAddressHint = null;
        target.mLlAddress = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mTvPrizeName = null;
        target.mIvPrize = null;
        target.mEtTips = null;
        target.mTvTipNum = null;
        target.mTvCommit = null;

        // Listeners are removed so the views no longer call into the fragment after unbinding.
        addressView.setOnClickListener(null);
        addressView = null;
        commitView.setOnClickListener(null);
        commitView = null;

        this.target = null;
    }
}
