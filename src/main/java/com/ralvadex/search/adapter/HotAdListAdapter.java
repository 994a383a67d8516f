/*
 * Feeds a ListView with a ranked list of ads, each row showing its one-based rank followed by the
 * ad title. setAds supplies the list and refreshes the view. getView reuses rows through an
 * ItemHolder kept in the view tag and styles the first three ranks differently from the rest.
 */
package com.ralvadex.search.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.search.R;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotAdListAdapter extends BaseAdapter {

    /**
     * Stays null until setAds is called; getCount reports 0 then, and getView and getAdAt expect
     * setAds to have run first.
     */
    private List<AdBean> ads;

    @Override
    public Object getItem(int position) {
        return this.getAdAt(position);
    }

    public void setAds(List<AdBean> ads) {
        // A null argument becomes an empty list, so later calls never see null here; a non-null
        // list is stored as given.
        this.ads = ads == null ? new ArrayList<>() : ads;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ItemHolder holder;
        View itemView;

        // Inflates and tags a new row only when there is no recycled view; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_float_hot, parent, false);
            holder = new ItemHolder();
            holder.titleView = itemView.findViewById(R.id.cb_id);
            itemView.setTag(holder);
        } else {

            holder = (ItemHolder) convertView.getTag();
            itemView = convertView;
        }
        AdBean adBean = ads.get(position);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String title = adBean.getTitle();
        // The first three positions colour just the rank prefix and bold the whole line; for
        // position 0 and title "A" the text is "1 A", with the colour span on "1 " and the bold
        // span on all three characters.
        switch (position) {
            case 0:
                builder.append(String.format(Locale.getDefault(), "%d ", (position + 1)));
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5D4E")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(title);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                builder.append(String.format(Locale.getDefault(), "%d ", (position + 1)));
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCE4E")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(title);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                builder.append(String.format(Locale.getDefault(), "%d ", (position + 1)));
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#24E2FF")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(title);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                // From position 3 on, the row is plain unstyled text, for example "4 " followed by
                // the title.
                builder.append(String.format(Locale.getDefault(), "%d %s", (position + 1), title));
                break;
        }
        holder.titleView.setText(builder);

        return itemView;
    }

    @Override
    public int getCount() {
        // Treats a null or empty list as zero rows.
        return CollectionUtils.isCollectionEmpty(ads) ? 0 : ads.size();
    }

    public AdBean getAdAt(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ItemHolder {

        TextView titleView;

    }
}
