/*
 * Turns a SearchCarFilter into up to three filter buttons and a sort checkbox, and routes the
 * user's picks out through HeaderCallback. setData refills the shared option lists from the filter
 * maps, ordered by resource key arrays, and shows or hides each control. onCheckedChanged builds
 * one popup per control on first use, over those same lists, and asks the callback to show it.
 * Selections return through onSortSelected and onPriceSelected, which relabel the button and
 * forward the key, and onDismiss clears the radio selection.
 */
package com.ralvadex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.adapter.SearchPriceAdapter;
import com.ralvadex.search.adapter.SearchSortAdapter;
import com.ralvadex.search.bean.DefSortDatra;
import com.ralvadex.search.bean.SearchCarFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Filter header with price, fuel and level radio buttons plus a sort checkbox. Each control opens
 * its popup through the callback. setCallback must be called before any interaction, because
 * callback is used without a null check.
 */
public class SearchCarHeaderView extends LinearLayout implements PopupWindow.OnDismissListener, FiltratePricePopupWindow.OnPriceSelectListener, SortPopupWindow.OnSortSelectedListener {

    /**
     * Sort ids are passed as strings. The sort list orders them hot, highest price, lowest price,
     * so the ids read 1, 3, 2.
     */
    private static final int SORT_HOT = 1;
    private static final int SORT_PRICE_DESC = 3;
    private static final int SORT_PRICE_ASC = 2;
    @BindView(R2.id.rg_item_filtrate)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rb_filter_price)
    RadioButton mRbPrice;
    @BindView(R2.id.rb_filter_fuel)
    RadioButton mRbFuel;
    @BindView(R2.id.rb_filter_level)
    RadioButton mRbLevel;
    @BindView(R2.id.cb_car_order)
    CheckBox mCbCarOrder;
    @BindView(R2.id.price_holder)
    View mPriceHolder;
    @BindView(R2.id.level_holder)
    View mLevelHolder;
    /**
     * Fixed sort options are built in the constructors. The three filter lists are refilled by
     * setData and shared by reference with their popups.
     */
    private List<SearchSortAdapter.SortOption> sortItems = new ArrayList<>(3);
    private List<SearchPriceAdapter.PriceOption> fuelItems;
    private List<SearchPriceAdapter.PriceOption> levelItems;
    private List<SearchPriceAdapter.PriceOption> priceItems;
    private SortPopupWindow sortPopup;
    private FiltratePricePopupWindow pricePopup;
    private FiltratePricePopupWindow fuelPopup;
    private FiltratePricePopupWindow levelPopup;
    /**
     * Key arrays from resources that decide which map entries become options and in what order.
     */
    private String[] oilFilterKeys;
    private String[] levelFilterKeys;
    private String[] priceFilterKeys;
    private HeaderCallback callback;

    /**
     * Both constructors fill the sort options and load the key arrays before inflating, so setData
     * and the check handler find them ready.
     */
    public SearchCarHeaderView(Context context) {
        super(context);
        sortItems.add(new DefSortDatra(String.valueOf(SORT_HOT), "最热门"));
        sortItems.add(new DefSortDatra(String.valueOf(SORT_PRICE_DESC), "价格最高"));
        sortItems.add(new DefSortDatra(String.valueOf(SORT_PRICE_ASC), "价格最低"));
        fuelItems = new ArrayList<>(7);
        levelItems = new ArrayList<>(9);
        priceItems = new ArrayList<>(9);
        oilFilterKeys = getResources().getStringArray(R.array.search_oil_filter_key);
        levelFilterKeys = getResources().getStringArray(R.array.search_level_filter_key);
        priceFilterKeys = getResources().getStringArray(R.array.search_price_filter_key);
        initViews(context);
    }

    public SearchCarHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        sortItems.add(new DefSortDatra(String.valueOf(SORT_HOT), "最热门"));
        sortItems.add(new DefSortDatra(String.valueOf(SORT_PRICE_DESC), "价格最高"));
        sortItems.add(new DefSortDatra(String.valueOf(SORT_PRICE_ASC), "价格最低"));
        fuelItems = new ArrayList<>(7);
        levelItems = new ArrayList<>(9);
        priceItems = new ArrayList<>(9);
        oilFilterKeys = getResources().getStringArray(R.array.search_oil_filter_key);
        levelFilterKeys = getResources().getStringArray(R.array.search_level_filter_key);
        priceFilterKeys = getResources().getStringArray(R.array.search_price_filter_key);
        initViews(context);
    }

    public void setCallback(HeaderCallback callback) {
        this.callback = callback;
    }

    private void initViews(Context context) {
        // Binds the @BindView fields and the check handler against the inflated layout.
        ButterKnife.bind(ResourceUtils2.inflate(context, R.layout.search_car_header_view, this, true));
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(SearchCarFilter data) {
        // && binds tighter than ||, so the header hides when data is null or all three maps are
        // null. A map that is present but empty keeps the header visible and hides only its own
        // button.
        if (data == null || data.price == null && data.level == null && data.oil == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // The lists are refilled in place. A popup that already exists receives the new list
            // through setItems.
            priceItems.clear();
            levelItems.clear();
            fuelItems.clear();
            if (data.price == null || data.price.isEmpty()) {
                mRbPrice.setVisibility(GONE);
                mPriceHolder.setVisibility(GONE);
                // Without prices the sort checkbox turns INVISIBLE, keeping its space, while the
                // price button and its holder are GONE.
                mCbCarOrder.setVisibility(View.INVISIBLE);
            } else {
                fillFilterItems(data.price, priceFilterKeys, priceItems);
                mRbPrice.setVisibility(VISIBLE);
                mPriceHolder.setVisibility(VISIBLE);
                mCbCarOrder.setVisibility(VISIBLE);
                if (pricePopup != null) {
                    pricePopup.setItems(priceItems);
                }
            }
            if (data.level == null || data.level.isEmpty()) {
                mRbLevel.setVisibility(GONE);
                mLevelHolder.setVisibility(GONE);
            } else {
                fillFilterItems(data.level, levelFilterKeys, levelItems);
                mRbLevel.setVisibility(VISIBLE);
                mLevelHolder.setVisibility(VISIBLE);
                if (levelPopup != null) {
                    levelPopup.setItems(levelItems);
                }
            }
            if (data.oil == null || data.oil.isEmpty()) {
                // The fuel button uses INVISIBLE rather than GONE, so its slot stays in the row.
                mRbFuel.setVisibility(View.INVISIBLE);
            } else {
                fillFilterItems(data.oil, oilFilterKeys, fuelItems);
                mRbFuel.setVisibility(VISIBLE);
                if (fuelPopup != null) {
                    fuelPopup.setItems(fuelItems);
                }
            }
        }
    }

    /**
     * Output order follows keys, not the map, and keys that are missing from the map or have empty
     * values are skipped. Example: keys [a, b, c] with map {c=x, a=y, b=""} yield [a=y, c=x].
     * Entries are appended to items, so callers clear the list first.
     */
    private void fillFilterItems(Map<String, String> allFilter, String[] keys, List<SearchPriceAdapter.PriceOption> items) {
        for (String key : keys) {
            if (allFilter.containsKey(key)) {
                String value = allFilter.get(key);
                if (!TextUtils.isEmpty(value)) {
                    SearchPriceAdapter.PriceOption data = new DefSortDatra(key, value);
                    items.add(data);
                }
            }
        }
    }

    @OnCheckedChanged({R2.id.cb_car_order, R2.id.rb_filter_price, R2.id.rb_filter_fuel, R2.id.rb_filter_level})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The sort checkbox is handled before the isChecked guard, so both checking and unchecking
        // it open the sort popup.
        if (buttonView == mCbCarOrder) {
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow.SortPopupWindowBuilder(getContext())
                        .setSortItems(sortItems)
                        .setSelectListener(this)
                        .build();
            }
            // The dismiss listener is set after showing and is reassigned on each open.
            callback.showPopup(sortPopup);
            sortPopup.setOnDismissListener(this);
        }
        // Radio buttons react only to becoming checked. The uncheck caused by clearCheck in
        // onDismiss returns here and reopens nothing.
        if (!isChecked) {
            return;
        }
        // data types: 1 price, 2 level, 3 fuel
        if (buttonView == mRbPrice) {
            // Built on first open and reused afterwards. Later data reaches it through setItems
            // in setData.
            if (pricePopup == null) {
                pricePopup = new FiltratePricePopupWindow.Builder(getContext())
                        .setType(1)
                        .setItems(priceItems)
                        .setSelectListener(this)
                        .build();
            }
            callback.showPopup(pricePopup);
            pricePopup.setOnDismissListener(this);
        } else if (buttonView == mRbFuel) {
            if (fuelPopup == null) {
                fuelPopup = new FiltratePricePopupWindow.Builder(getContext())
                        .setType(3)
                        .setItems(fuelItems)
                        .setSelectListener(this)
                        .build();
            }
            callback.showPopup(fuelPopup);
            fuelPopup.setOnDismissListener(this);
        } else if (buttonView == mRbLevel) {
            if (levelPopup == null) {
                levelPopup = new FiltratePricePopupWindow.Builder(getContext())
                        .setType(2)
                        .setItems(levelItems)
                        .setSelectListener(this)
                        .build();
            }
            callback.showPopup(levelPopup);
            levelPopup.setOnDismissListener(this);
        }
    }

    @Override
    public void onSortSelected(String sortId, String sortValue, int pos) {
        // Only the id goes to the callback; the checkbox label is not changed.
        callback.onSortChanged(sortId);
    }

    @Override
    public void onPriceSelected(String key, String value, int dataType) {
        // dataType is the value the popup was built with through setType, and it picks which
        // button to relabel.
        switch (dataType) {
            case 1:
                // Key "0-0" restores the default label; any other key shows the chosen value.
                mRbPrice.setText("0-0".equals(key) ? "价格" : value);
                callback.onPriceSelected(key);
                break;
            case 3:
                // Key "1" restores the default label here and in the level case.
                mRbFuel.setText("1".equals(key) ? "燃料" : value);
                callback.onFuelSelected(key);
                break;
            case 2:
                mRbLevel.setText("1".equals(key) ? "级别" : value);
                callback.onLevelSelected(key);
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Unchecking the radio buttons lets the same button fire again on the next tap. This runs
        // for every popup, including the sort popup.
        mRadioGroup.clearCheck();
        callback.onPopupDismissed();
    }

    /**
     * Each dismiss triggers onDismiss, so the callback's onPopupDismissed can run once for each
     * open popup.
     */
    public void dismissPopups() {
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        if (pricePopup != null && pricePopup.isShowing()) {
            pricePopup.dismiss();
        }
        if (fuelPopup != null && fuelPopup.isShowing()) {
            fuelPopup.dismiss();
        }
        if (levelPopup != null && levelPopup.isShowing()) {
            levelPopup.dismiss();
        }
    }

    /**
     * The host must actually display the window passed to showPopup, because this view only builds
     * it. The selection methods receive the chosen key string.
     */
    public interface HeaderCallback {
        void showPopup(PopupWindow window);

        void onPopupDismissed();

        void onSortChanged(String key);

        void onPriceSelected(String key);

        void onLevelSelected(String key);

        void onFuelSelected(String key);
    }
}
