/*
 * Shows city search results with the search keyword highlighted in each short name. A row click is
 * forwarded to an OnItemClickListener, with the row's CommonCityBean in the view tag. setResults
 * copies non-null results and stores the keyword used for highlighting. A null result clears the
 * list only when the keyword is empty; otherwise the old results stay on screen. The same listener
 * interface is used by CityChooseAdapter for its rows and tags.
 */
package com.ralvadex.libcommon.address.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.component.R;
import com.ralvadex.libcommon.address.view.TextSpanUtils;
import com.ralvadex.libcommon.locate.model.CommonCityBean;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    private Context context;
    /**
     * Adapter-owned copy of the latest results; setResults clears and refills it instead of
     * replacing it.
     */
    private List<CommonCityBean> results = new ArrayList<>();
    private String keyword;
    private OnItemClickListener itemClickListener;
    private final LayoutInflater inflater;


    public CitySearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * With null results and the keyword "bei" nothing changes, while null results with an empty
     * keyword clear the list.
     */
    public void setResults(List<CommonCityBean> results, String keyword) {
        if (results != null) {
            this.results.clear();
            this.results.addAll(results);

            // The keyword changes only together with new results, so highlighting uses the keyword
            // that the shown results came with.
            this.keyword = keyword;
            notifyDataSetChanged();
        } else {
            if (TextUtils.isEmpty(keyword)) {
                this.results.clear();
                notifyDataSetChanged();
            }

        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SearchWordViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public SearchWordViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.component_view_item_city_search_recyclerview_item, parent, false);
        return new SearchWordViewHolder(view);

    }

    public void bindHolder(SearchWordViewHolder holder, final int position) {
        CommonCityBean cityBean = results.get(position);
        holder.wordView.setText(highlightKeyword(cityBean.getShortName()));
        holder.itemView.setOnClickListener(this);
        // The bean in the tag is what the listener reads to learn which city was chosen.
        holder.itemView.setTag(cityBean);
    }

    private SpannableString highlightKeyword(String cityName) {
        // The span covers only the first match: "Xi'an" with keyword "an" gives start 3 and end 5.
        int startIndex = cityName.indexOf(keyword);
        return TextSpanUtils.applyForegroundColor((CharSequence) cityName,
                startIndex, startIndex + (keyword.length()),
                context.getResources().getColor(R.color.component_c_3377FF));
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(view);
        }

    }

    class SearchWordViewHolder extends RecyclerView.ViewHolder {
        TextView wordView;

        public SearchWordViewHolder(View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.tv_car_city_search_item_word);
        }
    }


    /**
     * Receives the clicked view; the chosen CommonCityBean is in that view's tag.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view);
    }
}
