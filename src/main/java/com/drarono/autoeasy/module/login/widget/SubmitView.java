/*
 * Button whose text color follows its selected state, and which starts unselected and disabled.
 * setEnableClick sets selected and enabled to the same value, so the color and whether it can be
 * clicked always change together.
 */
package com.drarono.autoeasy.module.login.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.drarono.autoeasy.module.login.R;

public class SubmitView extends AppCompatButton {
    public SubmitView(@NonNull Context context) {
        this(context, null);
    }

    public SubmitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.login_submit_btn_selector);
        // A ColorStateList uses the first entry whose states match, so the non-selected entry
        // comes first and gets the first color, and the selected entry gets the second.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_selected},
                new int[]{android.R.attr.state_selected}
        };
        int[] colors = new int[]{
                ResourceUtils2.getColor(R.color.skin_c_login_title_tx_night),
                ResourceUtils2.getColor(R.color.skin_c_login_title_tx)
        };
        setTextColor(new ColorStateList(states, colors));
        // Leaves the button unselected and disabled from construction until setEnableClick(true)
        // is called.
        setDisabled();
    }

    public void setEnableClick(boolean isEnable) {
        setSelected(isEnable);
        setEnabled(isEnable);
    }

    private void setDisabled() {
        setSelected(false);
        setEnabled(false);
    }

    private void setEnabledState() {
        setSelected(true);
        setEnabled(true);
    }
}
