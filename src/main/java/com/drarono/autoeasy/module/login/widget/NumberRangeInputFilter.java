/*
 * Input filter that accepts an edit only when the full text it would produce parses as an int
 * between min and max; the bounds may be given in either order.
 */
package com.drarono.autoeasy.module.login.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeInputFilter implements InputFilter {
    private int min, max;

    public NumberRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public NumberRangeInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would look after the edit: the kept prefix, the new characters,
        // then the kept suffix. With min 1 and max 12, typing "5" after "1" gives "15", which is
        // out of range, so "" is returned and the keystroke is dropped. Deleting everything gives
        // "", which fails to parse and is also rejected. Returning null keeps the edit unchanged.
        try {
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (Exception nfe) {
        }
        return "";
    }

    /**
     * Either bound may be the larger one; when the two are equal, only that single value passes.
     */
    private boolean isInRange(int bound1, int bound2, int value) {
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
    }
}
