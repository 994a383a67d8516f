package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.taoche.R;

/**
 * Raw-typed adapter that only inflates the header layout. convert does nothing, so the layout's
 * own content is shown unchanged.
 */
public class TradeDetailHeaderAdapter extends TaoCheBaseAdapter {

    public TradeDetailHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.taoche_view_taoche_trade_detail_header;
    }

    @Override
    protected void convert(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {

    }
}
