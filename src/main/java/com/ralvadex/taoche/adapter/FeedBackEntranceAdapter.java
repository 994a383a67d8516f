package com.ralvadex.taoche.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheFeedBackBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.utils.RouterUtils;
import com.ralvadex.taoche.utils.StringUtils;

/**
 * Single feedback entry row. A tap logs a click tagged with the construction-time tradeId,
 * then opens the feedback submit screen.
 */
public class FeedBackEntranceAdapter extends TaoCheBaseAdapter<TaoCheFeedBackBean, BaseWrapperMultiTypeViewHolder> {

    private String tradeId;

    public FeedBackEntranceAdapter(Context context, String tradeId) {
        super(context);
        this.tradeId = tradeId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_feed_back_entrance;
    }

    @Override
    protected void convert(@NonNull BaseWrapperMultiTypeViewHolder holder, @NonNull TaoCheFeedBackBean item) {
        holder.getView(R.id.taoche_feed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tradeId is logged as an empty string.
                EventTracker.trackClickTitleRefIdType("yijianfankui", StringUtils.nullToEmpty(tradeId), "second");
                // The cast requires this adapter's context to be an Activity.
                RouterUtils.openFeedbackSubmit((Activity) getContext(), new String[0]);
            }
        });
    }
}
