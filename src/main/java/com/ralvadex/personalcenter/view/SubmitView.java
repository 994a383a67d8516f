/*
 * A button that becomes usable only once the watched text is longer than three characters. When
 * attached as a TextWatcher, each text change calls updateByLength, which sets selected and
 * enabled together. The selected state picks the text color, and the button starts disabled.
 */
package com.ralvadex.personalcenter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;

public class SubmitView extends AppCompatButton implements TextWatcher {
    public SubmitView(@NonNull Context context) {
        this(context, null);
    }

    public SubmitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle();
    }

    private void initStyle() {
        setBackgroundResource(R.drawable.personcenter_submit_btn_selector);
        // Text color follows the selected state, not the enabled state. enable and disable always
        // set both flags together, so the color stays in line with whether the button can be
        // pressed.
        int[][] state = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}};
        int[] color = new int[]{ResourceUtils2.getColor(R.color.personcenter_skin_color_tx_2), ResourceUtils2.getColor(R.color.personcenter_skin_color_tx_5)};
        setTextColor(new ColorStateList(state, color));
        // Starts in the disabled state until text arrives.
        disable();
    }

    public void disable() {
        setSelected(false);
        setEnabled(false);
    }

    public void enable() {
        setSelected(true);
        setEnabled(true);
    }

    /**
     * The threshold is strict: lengths 0 to 3 disable and 4 or more enable, so "abc" disables and
     * "abcd" enables.
     */
    public void updateByLength(int length) {
        if (length <= 3) {
            disable();
        } else {
            enable();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback acts; the before and after hooks stay empty.
        updateByLength(s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
