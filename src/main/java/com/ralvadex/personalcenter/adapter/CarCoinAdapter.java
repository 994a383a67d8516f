/*
 * Shows a balance header above the coin records. The summary lives in fields, separate from the
 * record list, so it can arrive at its own time. The item at row 0 is never read.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.CarCoinInfo;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

/**
 * Car coin records under a header row with the balance and the coins about to expire; the caller
 * puts a blank record first for the header.
 */
public class CarCoinAdapter extends SuperAdapter<CarCoinInfo.RecordsBean> {

    private int count;
    private int expireCoins;
    private String expireDate;

    public CarCoinAdapter(Context context, LayoutProvider<CarCoinInfo.RecordsBean> layoutProvider) {
        super(context, null, layoutProvider);
    }

    /**
     * Only row 0 is refreshed, so the records below keep their current views.
     */
    public void setCoinSummary(int count, int expireCoins, String expireDate) {
        this.count = count;
        this.expireCoins = expireCoins;
        this.expireDate = expireDate;
        notifyItemChanged(0);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, CarCoinInfo.RecordsBean item) {
        if (layoutPosition == 0) {
            holder.setText(R.id.tv_coin_num, String.valueOf(count));
            // For example, 50 expiring coins with date D reads "50车币将于D过期". Zero or fewer expiring
            // coins clears the text.
            holder.setText(R.id.tv_expire, expireCoins > 0 ? expireCoins + "车币将于" + expireDate + "过期" : "");
        } else {
            holder.setText(R.id.tv_title, item.title);
            holder.setText(R.id.tv_date, item.create_time);
            // Positive amounts get an explicit plus sign. Negative amounts print their own minus,
            // and zero prints as "0".
            holder.setText(R.id.tv_coin, (item.coin > 0 ? "+" : "") + item.coin);
        }
    }
}
