/*
 * Shows a price pop-up with a grid of preset ranges from TaoCheFilterHolder and a range slider
 * from 0 to MAX_PRICE, keeping the two in step. Moving the slider rebuilds the label, stores
 * minPrice and maxPrice, and marks the preset whose value equals "min-max". Tapping a preset
 * reports it straight to the listener, while confirm reports the label and the slider's "min-max".
 * showAsDropDownWithValue restores a saved value into both before showing.
 */
package com.ralvadex.taoche.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.TaoCheCarFilterPriceAdapter;
import com.ralvadex.taoche.bean.TaoCheFilterHolder;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.seekbar.OnRangeSeekListener;
import com.ralvadex.taoche.widget.seekbar.RangeSeekBar;

import java.util.List;

public class PricePopupWindow extends PopupWindow implements TaoCheCarFilterPriceAdapter.PriceSelectListener {

    private Context context;

    private List<TaoCheSelectBean> priceList = TaoCheFilterHolder.getCarPriceList();
    private TaoCheCarFilterPriceAdapter adapter;
    RecyclerView priceRecyclerView;
    TextView priceText;
    TextView confirmButton;
    RangeSeekBar rangeBar;
    /**
     * Slider bounds last set by updatePriceText; a maxPrice equal to MAX_PRICE gives the
     * open-ended labels.
     */
    int minPrice = 0;
    int maxPrice = 51;
    private static final int MAX_PRICE = 51;
    private OnPriceSelectedListener listener;


    public PricePopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.taoche_popup_taoche_car_filter_price,null);
        setContentView(view);
        priceRecyclerView = (RecyclerView) view.findViewById(R.id.taoche_rlv_car_filter_price);
        priceText = (TextView) view.findViewById(R.id.taoche_tv_show_price);
        confirmButton = (TextView) view.findViewById(R.id.taoche_tv_confirm);
        rangeBar = (RangeSeekBar) view.findViewById(R.id.taoche_price_rangebar);
        setupWindow();
        setData(priceList);
    }

    private void setupWindow(){
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.taoche_ranklist_popmenu_animation);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getResources().getColor(R.color.taoche_c_00_000000)));
        this.setOutsideTouchable(false);
        this.setFocusable(true);

        priceText.setText("不限");

        // Runs before the constructor's setData call. updatePriceText calls selectByValue, which
        // calls setData, so the adapter already exists when the constructor reaches its own
        // setData.
        setRange(0,MAX_PRICE);

        rangeBar.setOnRangeChangedListener(new OnRangeSeekListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Slider positions are floats; rounding keeps the label and the "min-max" string
                // in whole numbers.
                int minValue = Math.round(min);
                int maxValue = Math.round(max);
                updatePriceText(minValue, maxValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackClickTitle("jiagefanweiqueren");
                if (listener != null) {
                    listener.onPriceSelected(priceText.getText().toString(), minPrice + "-" + maxPrice);
                }
            }
        });

    }

    /**
     * Marks only the preset whose value equals maxMinStr exactly, so a range with no matching
     * preset clears them all. It then refreshes the grid.
     */
    private void selectByValue(String maxMinStr){
        for (TaoCheSelectBean bean : priceList) {
            if (maxMinStr.equals(bean.getValue())) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        setData(priceList);
    }

    /**
     * Parses "min-max" into the slider, replacing a max of 99999 with 51. A NumberFormatException
     * from a non-numeric part is ignored and leaves the slider where it was.
     */
    private void applyPriceValue(String maxMinStr){
        try {
            String [] values = maxMinStr.split("-");
            int minValue = Integer.parseInt(values[0]);
            int maxValue = Integer.parseInt(values[1]);
            if (maxValue == 99999) {
                maxValue = 51;
            }
            setRange(minValue, maxValue);
        }catch (NumberFormatException e){}

    }

    public void setData(List<TaoCheSelectBean> taoCheSelectBeanList) {
        // Sets a new four-column grid layout manager on every call. The adapter and its select
        // listener are set up only once.
        priceRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        if (null == adapter) {
            adapter = new TaoCheCarFilterPriceAdapter(context, taoCheSelectBeanList);
            adapter.setOnPriceSelectListener(this);
            priceRecyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(taoCheSelectBeanList);
        }
    }

    public void showAsDropDownWithValue(View anchor,String value) {
        // Reloads the list from TaoCheFilterHolder so the selection flags are applied to the list
        // it currently returns.
        priceList = TaoCheFilterHolder.getCarPriceList();

        if (TextUtils.isEmpty(value)) {
            // An empty value means the full range, matching the slider's starting state.
            value = "0"+ "-"+ "51";
        }
        selectByValue(value);
        // setRange ends in updatePriceText, which calls selectByValue again with the normalized
        // range. For example, "0-99999" ends up marking the preset "0-51".
        applyPriceValue(value);
        setData(priceList);
        super.showAsDropDown(anchor);
    }

    public void setOnPriceSelectedListener(PricePopupWindow.OnPriceSelectedListener listener) {
        this.listener = listener;
    }
    @Override
    public void onPriceSelected(int position) {
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                priceList.get(i).setSelect(true);
            } else {
                priceList.get(i).setSelect(false);
            }
        }
        EventTracker.trackClickTitle("jiagefanwei");
        if (listener != null) {
            listener.onPriceSelected(priceList.get(position).getName(), priceList.get(position).getValue());
        }

    }

    /**
     * Picks one of four labels. A min above 0 with max at MAX_PRICE gives e.g. "10万以上" (10-51),
     * and a min above 0 otherwise gives "10-20万". A min of 0 or less gives "20万以下" (0-20) below
     * MAX_PRICE, or "不限" (0-51) at it.
     */
    private void updatePriceText(int minValue, int maxValue) {
        String priceLabel;
        if (minValue > 0) {
            if (maxValue == MAX_PRICE) {
                priceLabel = minValue + "万以上";
                minPrice = minValue;
                maxPrice = MAX_PRICE;
            } else {
                priceLabel = minValue + "-" + maxValue + "万";
                minPrice = minValue;
                maxPrice = maxValue;
            }
        } else {
            if (maxValue < MAX_PRICE) {
                priceLabel = maxValue + "万以下";
                minPrice = 0;
                maxPrice = maxValue;
            } else {
                priceLabel = "不限";
                minPrice = 0;
                maxPrice = MAX_PRICE;
            }
        }
        priceText.setText(priceLabel);
        selectByValue(minPrice + "-" + maxPrice);
    }

    public void setRange(int minValue, int maxValue) {
        if (rangeBar != null) {
            rangeBar.setValue(minValue, maxValue);
            updatePriceText(minValue, maxValue);
        }
    }
    public interface OnPriceSelectedListener{
        void onPriceSelected(String priceName,String priceValue);
    }
}
