/*
 * Shows a pop-up with an age range slider and a confirm button. Moving the slider rewrites the
 * label and the selected bounds, and confirm reports the label text and a "min-max" string to the
 * listener. updateAgeText turns slider values into whole years and is the only place selectedMin
 * and selectedMax change.
 */
package com.ralvadex.taoche.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.TaoCheCarRangSeekBar;

public class AgeFilterPopupWindow extends PopupWindow{

    private Context context;
    TextView ageText;
    TextView confirmButton;
    TaoCheCarRangSeekBar rangeBar;
    /**
     * Whole-year bounds last computed by updateAgeText, sent on confirm as "min-max".
     */
    int selectedMin;
    int selectedMax;
    OnAgeSelectedListener listener;


    public AgeFilterPopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.taoche_popup_taoche_car_filter_age, null);
        setContentView(view);
        ageText = (TextView) view.findViewById(R.id.tv_show_age);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        rangeBar = (TaoCheCarRangSeekBar) view.findViewById(R.id.rangebar);
        setupWindow();
    }

    private void setupWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.taoche_ranklist_popmenu_animation);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getResources().getColor(R.color.taoche_c_00_000000)));
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        ageText.setText("不限");
        // Starts at the full span. 0 and 120 give max = round(121/10) = 12, which is over 11, so
        // the label stays "不限" with selectedMin 0 and selectedMax 12.
        setRange(0,120);
        rangeBar.setOnRangeChangedListener(new TaoCheCarRangSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(TaoCheCarRangSeekBar rangeSeekbar, float min, float max) {
                updateAgeText((int)min, (int)max);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackClickTitle("chelingtiaojianqueren");
                if (listener != null) {
                    listener.onConfirm(ageText.getText().toString(), selectedMin + "-" + selectedMax);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    // slider values are in tenths of a year
    private void updateAgeText(int minValue, int maxValue) {
        // Adding 1 before dividing makes values like 49 give round(5.0) = 5 and 19 give round(2.0)
        // = 2.
        int max = Math.round((maxValue + 1) / 10f);
        int min;
        // Tests the raw slider value, so only a minimum of exactly 0 takes this branch. For
        // example, 0 and 49 give "5年以内".
        if (minValue == 0) {
            if (max > 11 || max == 0){
                ageText.setText("不限");
            } else {
                ageText.setText(max + "年以内");
            }
            min = Math.round(0);
        }else {
            min = Math.round((minValue + 1) / 10f);
            // A max above 11 gets the open-ended label, so 19 and 120 give "2年以上".
            if (max > 11){
                ageText.setText(min + "年以上");
            }else {
                ageText.setText(min + "-" + max + "年");
            }
        }
        // Equal bounds override the labels set above. For example, 29 and 29 give min = max = 3
        // and "3年".
        if (min == max){
            if (min == 0 || min > 12) {
                ageText.setText("不限");
            }else {
                ageText.setText(min + "年");
            }
        }
        selectedMin = min;
        selectedMax = max;
    }

    /**
     * Moves the slider and recomputes the label and bounds directly instead of relying on the
     * slider's listener. Does nothing while rangeBar is null.
     */
    public void setRange(int minValue, int maxValue){
        if (null != rangeBar) {
            rangeBar.setValue(minValue, maxValue);
            updateAgeText(minValue, maxValue);
        }
    }

    public void setOnAgeSelectedListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAgeSelectedListener{
        void onConfirm(String text,String value);
    }
}
