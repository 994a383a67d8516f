/*
 * Collects a default color plus optional per-state colors, then turns them into either a
 * ColorStateList for text or a StateListDrawable of ColorDrawables for backgrounds. The static
 * factories set the start color and optionally one state color. The chained setters add or replace
 * entries, and the Res variants first resolve a color resource through ResourceUtils2. Both
 * outputs list the state entries first and the wildcard default last. State lists take the first
 * entry that matches, so the default only applies when no state entry matches.
 */
package com.drarono.usedcar.view.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.StateSet;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;

public class ColorStateBuilder {
    /**
     * Bit flags used as keys both in STATE_MAP and in stateColors.
     */
    private static final int STATE_PRESSED = 0x1;
    private static final int STATE_CHECKED = 0x2;
    private static final int STATE_SELECTED = 0x4;
    private static final int STATE_FOCUSED = 0x8;
    private static final int STATE_DISABLED = 0X10;
    /**
     * Maps each flag to its state spec. Every spec except the disabled one also requires
     * state_enabled, so a disabled view skips them and falls through to the disabled color or the
     * default.
     */
    private static final SparseArray<int[]> STATE_MAP = new SparseArray<>(4);
    /**
     * WILD_CARD matches any state set, which is why it must stay the last entry.
     */
    private static final int[] DEFAULT_STATE = StateSet.WILD_CARD;

    static {
        STATE_MAP.put(STATE_PRESSED, new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        STATE_MAP.put(STATE_CHECKED, new int[]{android.R.attr.state_checked, android.R.attr.state_enabled});
        STATE_MAP.put(STATE_SELECTED, new int[]{android.R.attr.state_selected, android.R.attr.state_enabled});
        STATE_MAP.put(STATE_FOCUSED, new int[]{android.R.attr.state_focused, android.R.attr.state_enabled});
        // A negated attribute matches when the state is absent, here when the view is not enabled.
        STATE_MAP.put(STATE_DISABLED, new int[]{-android.R.attr.state_enabled});
    }

    /**
     * Starts from color 0, which is fully transparent as an ARGB int.
     */
    public static ColorStateBuilder create() {
        return ofColor(0);
    }

    public static ColorStateBuilder ofColor(@ColorInt int startColor) {
        return new ColorStateBuilder(startColor);
    }

    public static ColorStateBuilder ofColorResWithPressed(@ColorRes int startColor, @ColorRes int pressedColor) {
        return ofColor(resolveColor(startColor))
                .setPressedColorRes(pressedColor);
    }

    public static ColorStateBuilder ofColorWithPressed(@ColorInt int startColor, @ColorInt int pressedColor) {
        return ofColor(startColor)
                .setPressedColor(pressedColor);
    }

    public static ColorStateBuilder ofColorResWithChecked(@ColorRes int startColor, @ColorRes int checkedColor) {
        return ofColor(resolveColor(startColor))
                .setCheckedColorRes(checkedColor);
    }

    public static ColorStateBuilder ofColorWithChecked(@ColorInt int startColor, @ColorInt int checkedColor) {
        return ofColor(startColor)
                .setCheckedColor(checkedColor);
    }

    public static ColorStateBuilder ofColorResWithSelected(@ColorRes int startColor, @ColorRes int selectedColor) {
        return ofColor(resolveColor(startColor))
                .setSelectedColorRes(selectedColor);
    }

    public static ColorStateBuilder ofColorWithSelected(@ColorInt int startColor, @ColorInt int selectedColor) {
        return ofColor(startColor)
                .setSelectedColor(selectedColor);
    }

    private int defaultColor;
    /**
     * SparseIntArray keeps its keys in ascending order, so entries are emitted by flag value:
     * pressed, then checked, selected, focused, disabled. A pressed, checked view therefore gets
     * the pressed color.
     */
    private SparseIntArray stateColors;

    private ColorStateBuilder(@ColorInt int startColor) {
        defaultColor = startColor;
        stateColors = new SparseIntArray(4);
    }

    @ColorInt
    static int resolveColor(@ColorRes int colorRes) {
        return ResourceUtils2.getColor(colorRes);
    }

    public ColorStateBuilder applyToTextView(TextView view) {
        if (view != null) {
            // A null view is ignored; this is returned in every case so calls can keep chaining.
            view.setTextColor(toColorStateList());
        }
        return this;
    }

    public ColorStateBuilder applyTo(View view) {
        if (view != null) {
            view.setBackgroundDrawable(toDrawable());
        }
        return this;
    }

    public ColorStateBuilder setDefaultColorRes(@ColorRes int defaultColor) {
        return setDefaultColor(resolveColor(defaultColor));
    }


    public ColorStateBuilder setDefaultColor(@ColorInt int defaultColor) {
        // A value of 0 is ignored and the previous default is kept. For example,
        // ofColor(Color.WHITE).setDefaultColor(0) still yields white.
        if (defaultColor == 0) return this;
        this.defaultColor = defaultColor;
        return this;
    }

    public ColorStateBuilder setSelectedColorRes(@ColorRes int selectedColor) {
        return setSelectedColor(resolveColor(selectedColor));
    }


    public ColorStateBuilder setSelectedColor(@ColorInt int selectedColor) {
        // Unlike the default, 0 is stored here, giving a transparent selected color. A second call
        // replaces the earlier value for the same state.
        stateColors.put(STATE_SELECTED, selectedColor);
        return this;
    }

    public ColorStateBuilder setPressedColorRes(@ColorRes int pressedColor) {
        return setPressedColor(resolveColor(pressedColor));
    }


    public ColorStateBuilder setPressedColor(@ColorInt int pressedColor) {
        stateColors.put(STATE_PRESSED, pressedColor);
        return this;
    }


    public ColorStateBuilder setCheckedColorRes(@ColorRes int colorRes) {
        return setCheckedColor(resolveColor(colorRes));
    }


    public ColorStateBuilder setCheckedColor(@ColorInt int checkedColor) {
        stateColors.put(STATE_CHECKED, checkedColor);
        return this;
    }

    public ColorStateBuilder setDisabledColorRes(@ColorRes int disabledColor) {
        return setDisabledColor(resolveColor(disabledColor));
    }

    public ColorStateBuilder setDisabledColor(@ColorInt int disabledColor) {
        stateColors.put(STATE_DISABLED, disabledColor);
        return this;
    }

    public ColorStateBuilder reset() {
        // Resets the default to Color.RED rather than to the start color, and drops every state
        // color.
        defaultColor = Color.RED;
        stateColors.clear();
        return this;
    }

    public ColorStateList toColorStateList() {
        int size = stateColors.size();
        // With no state colors the result is a single-color list of the default.
        if (size == 0) {
            return ColorStateList.valueOf(defaultColor);
        }

        // One slot per state plus one for the default. For example, pressed and disabled set gives
        // states {pressed+enabled, -enabled, wildcard} with colors {pressed, disabled, default}.
        int[][] states = new int[size + 1][1];
        int[] colors = new int[size + 1];
        states[size] = DEFAULT_STATE;
        colors[size] = defaultColor;
        for (int i = 0; i < size; i++) {
            states[i] = STATE_MAP.get(stateColors.keyAt(i));
            colors[i] = stateColors.valueAt(i);
        }

        return new ColorStateList(states, colors);
    }

    private Drawable toDrawable() {
        int size = stateColors.size();
        // Same ordering as toColorStateList: with no states a plain ColorDrawable is returned;
        // otherwise the state entries come first and the wildcard default is added last.
        if (size == 0) return new ColorDrawable(defaultColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        for (int i = 0; i < size; i++) {
            stateListDrawable.addState(STATE_MAP.get(stateColors.keyAt(i)), new ColorDrawable(stateColors.valueAt(i)));
        }
        stateListDrawable.addState(DEFAULT_STATE, new ColorDrawable(defaultColor));
        return stateListDrawable;
    }
}
