/*
 * Wires SearchCarHeaderView to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the target's fields. It also attaches checked-change listeners that
 * all forward to target.onCheckedChanged, which tells the buttons apart by identity. The four
 * listened views are kept here so unbind can detach their listeners. After unbind the target's
 * bound fields are null.
 */
package com.ralvadex.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchCarHeaderView_ViewBinding<T extends SearchCarHeaderView> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;
    private View priceRadioView;
    private View fuelRadioView;
    private View levelRadioView;
    private View carOrderView;

    /**
     * Each lookup fails with its description string if the id is missing from source, so the
     * layout must contain all seven ids.
     */
    @UiThread
    public SearchCarHeaderView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_item_filtrate, "field 'mRadioGroup'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rb_filter_price, "field 'mRbPrice' and method 'onCheckedChanged'");
        target.mRbPrice = Utils.castView(view, R.id.rb_filter_price, "field 'mRbPrice'", RadioButton.class);
        // Kept only so unbind can remove this listener.
        priceRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four listeners call the same target method, and the button passed in decides
                // the branch there.
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_filter_fuel, "field 'mRbFuel' and method 'onCheckedChanged'");
        target.mRbFuel = Utils.castView(view, R.id.rb_filter_fuel, "field 'mRbFuel'", RadioButton.class);
        fuelRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_filter_level, "field 'mRbLevel' and method 'onCheckedChanged'");
        target.mRbLevel = Utils.castView(view, R.id.rb_filter_level, "field 'mRbLevel'", RadioButton.class);
        levelRadioView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_car_order, "field 'mCbCarOrder' and method 'onCheckedChanged'");
        target.mCbCarOrder = Utils.castView(view, R.id.cb_car_order, "field 'mCbCarOrder'", CheckBox.class);
        carOrderView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        // The holders are bound as plain Views and get no listener.
        target.mPriceHolder = Utils.findRequiredView(source, R.id.price_holder, "field 'mPriceHolder'");
        target.mLevelHolder = Utils.findRequiredView(source, R.id.level_holder, "field 'mLevelHolder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of reaching listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRadioGroup = null;
        target.mRbPrice = null;
        target.mRbFuel = null;
        target.mRbLevel = null;
        target.mCbCarOrder = null;
        target.mPriceHolder = null;
        target.mLevelHolder = null;
        ((CompoundButton) priceRadioView).setOnCheckedChangeListener(null);
        priceRadioView = null;
        ((CompoundButton) fuelRadioView).setOnCheckedChangeListener(null);
        fuelRadioView = null;
        ((CompoundButton) levelRadioView).setOnCheckedChangeListener(null);
        levelRadioView = null;
        ((CompoundButton) carOrderView).setOnCheckedChangeListener(null);
        carOrderView = null;
        this.target = null;
    }
}
