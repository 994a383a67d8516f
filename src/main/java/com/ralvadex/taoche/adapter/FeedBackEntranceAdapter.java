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
 * Single feedback entry row. A tap logs a click tagged with the construction-time "from" value,
 * then opens the feedback submit screen.
 */
public class FeedBackEntranceAdapter extends TaoCheBaseAdapter<TaoCheFeedBackBean, BaseWrapperMultiTypeViewHolder> {

    private String from;

    public FeedBackEntranceAdapter(Context context, String from) {
        super(context);
        this.from = from;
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
                // A null "from" is logged as an empty string.
                EventTracker.trackClickTitleRefIdType("yijianfankui", StringUtils.nullToEmpty(from), "second");
                // The cast requires this adapter's context to be an Activity.
                RouterUtils.openFeedbackSubmit((Activity) getContext(), new String[0]);
            }
        });
    }
}
