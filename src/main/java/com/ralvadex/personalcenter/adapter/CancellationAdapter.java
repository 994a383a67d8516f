/*
 * Lists the cancellation agreement. Rows 0 and 1 show the title and subtitle held in fields, and
 * agreement sections fill the rows from 2 on. setData pads the list with two null entries, so
 * section i lands at position i + 2. The LayoutProvider from the caller picks the layouts.
 */
package com.ralvadex.personalcenter.adapter;

import android.content.Context;

import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.model.CancelAgreement;
import com.ralvadex.personalcenter.widgets.supperadapter.LayoutProvider;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The cancellation agreement: its title and subtitle in the first two rows, then one row per
 * section.
 */
public class CancellationAdapter extends SuperAdapter<CancelAgreement.Content> {

    private String title;
    private String subTitle;

    public CancellationAdapter(Context context, LayoutProvider<CancelAgreement.Content> layoutProvider) {
        super(context, null, layoutProvider);
    }

    /**
     * This only stores the text. The header rows pick it up the next time they bind, for example
     * after setData.
     */
    public void setTitle(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public void setData(List<CancelAgreement.Content> items) {
        // Three sections give 5 rows. A null list still gives the 2 header rows.
        List<CancelAgreement.Content> rows = new ArrayList<>();
        rows.add(null);
        rows.add(null);
        if (items != null) {
            rows.addAll(items);
        }
        super.setData(rows);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, CancelAgreement.Content item) {
        // The items at positions 0 and 1 are the null padding, so these branches must never read
        // item.
        if (layoutPosition == 0) {
            holder.setText(R.id.tv_title, title);
        } else if (layoutPosition == 1) {
            holder.setText(R.id.tv_title, subTitle);
        } else {
            // From position 2 on, the item is a real section.
            holder.setText(R.id.tv_title, item.title);
            holder.setText(R.id.tv_content, item.content);
        }
    }
}
