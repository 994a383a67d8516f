/*
 * Binds SearchSerialCardView's views: the constructor finds each view by id in the source, casts
 * it where a typed field needs it, stores it in the target's package-private fields, and attaches
 * debounced click listeners that forward to target.onClick. It keeps the two clickable views in
 * its own fields so unbind can detach their listeners. unbind nulls every bound field and
 * listener, and a second call throws.
 */
package com.ralvadex.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvadex.search.R;

public class SearchSerialCardView_ViewBinding<T extends SearchSerialCardView> implements Unbinder {
    protected T target;

    private View carSerialView;
    private View nakedCarPriceView;

    @UiThread
    public SearchSerialCardView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the layout lacks the id, so a
        // missing view is reported by name.
        View viewCarSerial = Utils.findRequiredView(source, R.id.view_car_serial,
                "field 'mSearchCarTypeView' and method 'onClick'");
        target.mSearchCarTypeView = Utils.castView(viewCarSerial, R.id.view_car_serial, "field 'mSearchCarTypeView'",
                SearchCarTypeView.class);
        carSerialView = viewCarSerial;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one route,
        // not two.
        viewCarSerial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mRgIndex = Utils.findRequiredViewAsType(source, R.id.rg_categories_index, "field 'mRgIndex'",
                RadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_car_model, "field 'mRecyclerView'",
                RecyclerView.class);
        target.rootView = Utils.findRequiredView(source, R.id.cl_root, "field 'rootView'");
        target.placeHolder = Utils.findRequiredView(source, R.id.view_place, "field 'placeHolder'");


        View rlNakeCarPrice = Utils.findRequiredView(source, R.id.rl_naked_car_price,
                "field 'mNakedCarPrice' and method 'onClick'");
        target.mNakedCarPrice = rlNakeCarPrice;
        nakedCarPriceView = rlNakeCarPrice;
        rlNakeCarPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mNakedCarText = Utils.findRequiredViewAsType(source, R.id.tv_naked_car_price, "field 'mNakedCarText'",
                TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; it throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSearchCarTypeView = null;
        target.mRgIndex = null;
        target.mRecyclerView = null;
        target.rootView = null;
        target.placeHolder = null;

        target.mNakedCarPrice = null;
        target.mNakedCarText = null;

        // Listeners are removed before the references are dropped, so a released view no longer
        // calls back into the card.
        carSerialView.setOnClickListener(null);
        carSerialView = null;

        nakedCarPriceView.setOnClickListener(null);
        nakedCarPriceView = null;

        this.target = null;
    }
}
