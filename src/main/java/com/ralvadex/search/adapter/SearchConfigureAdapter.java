/*
 * Shows a list of SearchPropertyBean name and value pairs in a RecyclerView, one
 * search_item_configure row per bean. setBeans swaps the backing list and redraws every row.
 * onCreateViewHolder and onBindViewHolder only delegate to the public createItemViewHolder and
 * bindItem, and bindItem styles the value so its trailing unit characters render at 60% size.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.R2;
import com.ralvadex.search.bean.SearchPropertyBean;

import java.util.ArrayList;
import java.util.List;

public class SearchConfigureAdapter extends RecyclerView.Adapter<SearchConfigureAdapter.SearchConfigureViewHolder> {
    private Context            context;
    /**
     * Starts empty and stays non-null, because setBeans swaps a null argument for a new empty
     * list; a non-null list from the caller is kept by reference.
     */
    private    List<SearchPropertyBean> beans = new ArrayList<>();

    public SearchConfigureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SearchConfigureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SearchConfigureViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public SearchConfigureViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_item_configure, parent, false);
        return new SearchConfigureViewHolder(view);
    }

    public void setBeans(List<SearchPropertyBean> beans) {
        this.beans = beans == null ? new ArrayList<SearchPropertyBean>() : beans;
        notifyDataSetChanged();
    }

    public void bindItem(SearchConfigureViewHolder holder, int position) {
        SearchPropertyBean bean = beans.get(position);
        // A null bean returns early and leaves the recycled holder's previous texts in place.
        if (bean == null) return;
        holder.mTvConfigureName.setText(bean.name);
        String value = bean.value;
        // An empty value clears the value view and returns after the name is set.
        if (TextUtils.isEmpty(value)) {
            holder.mTvConfigureValue.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(value);
        // shrink the trailing unit characters of the value
        if (value.contains("/")) {
            String[] split = value.split("/");
            // The whole value was appended above, so the builder is emptied before the segments
            // are rebuilt.
            builder.clear();
            for (int i = 0; i < split.length; i++) {
                builder.append(split[i]);
                builder.setSpan(new RelativeSizeSpan(0.6f), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (i != split.length - 1) {
                    builder.append("/");
                }

            }
        } else if (value.contains("座")) {
            // Only the final character is shrunk, wherever 座 appears in the value.
            builder.setSpan(new RelativeSizeSpan(0.6f), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (value.contains("km") || value.contains("KM") || value.contains("L")) {
            // Two characters for km or KM, otherwise one for L, e.g. "500km" shrinks "km" while
            // "1.5L" shrinks only "L".
            int num = (value.contains("km") || value.contains("KM")) ? 2 : 1 ;
            builder.setSpan(new RelativeSizeSpan(0.6f), builder.length() - num, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.mTvConfigureValue.setText(builder);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isCollectionEmpty(beans) ? 0 : beans.size();
    }


    /**
     * The two TextViews are filled by ButterKnife.bind in the constructor, using the R2 ids.
     */
    public class SearchConfigureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_configure_name)
        TextView mTvConfigureName;
        @BindView(R2.id.tv_configure_value)
        TextView mTvConfigureValue;

        private SearchConfigureViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
