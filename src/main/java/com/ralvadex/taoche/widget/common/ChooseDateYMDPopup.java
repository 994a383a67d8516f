/*
 * Builds its whole view in code: a confirm text on top, with three NumberPickers side by side
 * below it for year, month and day. showWithDate parses the starting date, sets the year range
 * from FIRST_YEAR to the current year, and calls updateLimits. updateLimits narrows the month and
 * day ranges whenever the year or month picker changes, so no date after today and no day past the
 * month's end can be chosen. Confirm reads the three picker values, passes them to the listener if
 * one is set, and always dismisses.
 */
package com.ralvadex.taoche.widget.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A popup at the bottom of the screen for picking a year, month and day (up to today); confirm
 * hands the date to the listener and closes it.
 */
public class ChooseDateYMDPopup extends PopupWindow {
    /**
     * Lowest year the year picker offers.
     */
    private static final int FIRST_YEAR = 1990;

    public interface OnDateSelectListener {
        void onDateSelect(int year, int month, int day);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateSelectListener listener;

    public ChooseDateYMDPopup(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FF4B3B"));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.END);
        // 12 dp converted to pixels for the screen density. At density 2 this is 24 px.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        root.addView(confirm);
        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = newPicker(activity, pickers);
        monthPicker = newPicker(activity, pickers);
        dayPicker = newPicker(activity, pickers);
        root.addView(pickers);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With the background set above, these let a tap outside the popup or the back key dismiss
        // it.
        setOutsideTouchable(true);
        setFocusable(true);

        // The day picker has no listener: only year and month changes move the limits.
        NumberPicker.OnValueChangeListener limits = (picker, oldVal, newVal) -> updateLimits();
        yearPicker.setOnValueChangedListener(limits);
        monthPicker.setOnValueChangedListener(limits);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // Month is passed 1-based here, unlike Calendar.MONTH.
                listener.onDateSelect(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            }
            dismiss();
        });
    }

    private static NumberPicker newPicker(Activity activity, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        // No wrapping, so scrolling past either end of the range stops there instead of cycling
        // round.
        picker.setWrapSelectorWheel(false);
        // Zero width with weight 1 shares the row equally among the three pickers.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Opens on the date given as "yyyy-M-d", or on today when it is empty or unreadable.
     */
    public void showWithDate(String date, View anchor) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        try {
            // A null date throws NullPointerException, and fewer than three parts throws
            // ArrayIndexOutOfBoundsException. Both are caught, but fields parsed before the
            // failure keep their parsed values. For example, "2019-5" sets year 2019 and month 5
            // and keeps today's day.
            String[] parts = date.split("-");
            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);
        } catch (RuntimeException e) {
            // keeps today
        }
        yearPicker.setMinValue(FIRST_YEAR);
        yearPicker.setMaxValue(today.get(Calendar.YEAR));
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
        // Limits are set before the day value so the day picker already has this month's range.
        // NumberPicker clamps an out-of-range value, so a parsed day 31 in a 30-day month ends at
        // 30.
        updateLimits();
        dayPicker.setValue(day);
        updateLimits();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Months and days stop at today in the current year, and days at the month's length.
     */
    private void updateLimits() {
        Calendar today = Calendar.getInstance();
        boolean thisYear = yearPicker.getValue() == today.get(Calendar.YEAR);
        // In the current year, months end at today's month: in March they run 1 to 3. Any other
        // year gets all 12.
        monthPicker.setMaxValue(thisYear ? today.get(Calendar.MONTH) + 1 : 12);
        Calendar month = Calendar.getInstance();
        // clear() drops the time of day and every other field, so only the year, month and day set
        // next count.
        month.clear();
        // Calendar months are 0-based, hence the minus one. Day 1 keeps the date from rolling into
        // the next month, as day 31 in a 30-day month would.
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // The month's length in that year, e.g. 29 for February in a leap year and 28 otherwise.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (thisYear && monthPicker.getValue() == today.get(Calendar.MONTH) + 1) {
            days = today.get(Calendar.DAY_OF_MONTH);
        }
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(days);
    }
}
