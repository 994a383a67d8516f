/*
 * Builds a two-button bar in code. The call label is fixed at construction. bindData sets the ask
 * label from the resource config and wires both taps to the detail activity, but only when the
 * view's context is that activity.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;
import com.ralvadex.taoche.utils.StringUtils;
import com.ralvadex.taoche.view.activity.TaoCheTradeDetailActivity;

import app.util.ResConfigManager;

/**
 * The bar at the bottom of the detail page: call the seller, or ask for the lowest price. The
 * taps go to the detail activity's bottom-bar handlers (onBottomCallClick, onAskPriceClick).
 */
public class TaoCheTradeDetailBottomContent extends LinearLayout {
    private final TextView callView;
    private final TextView askView;

    public TaoCheTradeDetailBottomContent(Context context) {
        this(context, null);
    }

    public TaoCheTradeDetailBottomContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        callView = newButton(context, Color.parseColor("#2467D5"));
        // The call label is set once here, while the ask label waits for bindData.
        callView.setText(R.string.taoche_call_phone_name);
        askView = newButton(context, Color.parseColor("#FF4B3B"));
        // Width 0 with weight 1 each splits the bar into two equal halves, whatever the length of
        // the texts.
        addView(callView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(askView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Shared styling for both buttons; only the background colour differs.
     */
    private static TextView newButton(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setBackgroundColor(color);
        return button;
    }

    public void bindData(String tag, TaoCheTradeDetailHeaderBean bean) {
        // The config is read at each bind, so a config loaded later shows after the next bindData.
        String name = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyOne);
        // When the config name is empty, the built-in label is used.
        askView.setText(StringUtils.emptyToDefault(name, "询底价"));
        // In any other context, such as a wrapped one, the buttons still show, and their taps are
        // not wired here.
        if (!(getContext() instanceof TaoCheTradeDetailActivity)) {
            return;
        }
        final TaoCheTradeDetailActivity activity = (TaoCheTradeDetailActivity) getContext();
        // Each bind sets new listeners, which replace the earlier ones rather than add to them.
        callView.setOnClickListener(v -> activity.onBottomCallClick());
        askView.setOnClickListener(v -> activity.onAskPriceClick());
    }
}
