/*
 * Renders a feedback entry. Tapping it logs a click event carrying the current trade id and then
 * opens the feedback submission screen. The id is read at tap time, so setTradeId can be called at
 * any point after construction. A null id is logged as an empty string.
 */
package com.ralvadex.taoche.widget.taoche;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.StringUtils;

public class TaoCheFeedbackEntranceLayout extends FrameLayout{
    private String tradeId;

    public TaoCheFeedbackEntranceLayout(Context context) {
        super(context);
        initView();
    }

    public TaoCheFeedbackEntranceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaoCheFeedbackEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.taoche_view_feed_back_entrance,this);
        View feedBack = rootView.findViewById(R.id.taoche_feed_back);
        feedBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                EventTracker.trackClickTitleRefIdType("yijianfankui", StringUtils.nullToEmpty(tradeId), "yijianfankui");

                // The cast requires the view's context to be an Activity; any other context throws
                // ClassCastException on tap. The empty array passes no extra arguments.
                RouterUtils.openFeedbackSubmit((Activity) getContext(), new String[0]);
            }
        });
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
