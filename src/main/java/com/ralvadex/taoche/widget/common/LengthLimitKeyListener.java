package com.ralvadex.taoche.widget.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the mileage field (in 万公里) to a number of at most two whole digits and two decimals,
 * e.g. "12.55"; an input that would break that is dropped.
 */
public class LengthLimitKeyListener implements InputFilter {
    private static final String PATTERN = "\\d{0,2}(\\.\\d{0,2})?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches(PATTERN) ? null : "";
    }
}
