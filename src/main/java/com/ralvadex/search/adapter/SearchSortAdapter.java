/*
 * Binds a single-layout sort popup list. The selected position is set from outside, and each row
 * turns red-tinted and bold when its holder's layout position matches it, or uses normal styling
 * otherwise.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.search.R;
import com.ralvadex.search.superadapter.SuperAdapter;
import com.ralvadex.search.superadapter.SuperViewHolder;

public class SearchSortAdapter extends SuperAdapter<SearchSortAdapter.SortOption> {

    public interface SortOption {
        /**
         * id
         */
        String getId();

        /**
         * 展现名称
         */
        String getName();
    }

    /**
     * Compared with the holder's layout position in convert. As an int field it starts at 0, so
     * the first option appears selected before setSelectedPosition runs.
     */
    private int selectedPosition;


    public SearchSortAdapter(Context context) {
        super(context, R.layout.search_sort_popup_item);
    }

    /**
     * 选中position
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rows keep their old styling until they are bound again through refreshAll.
        refreshAll();
    }

    @Override
    public void convert(SuperViewHolder h, int viewType, int layoutPosition, SortOption option) {
        TextView tvName = (TextView) h.getView(R.id.tv_name);
        boolean selected = h.getLayoutPosition() == selectedPosition;
        tvName.setTextColor(ResourceUtils2.getColor(selected ? R.color.search_c_ffff4b3b : R.color.search_c_222222));
        // Both color and typeface are set on every bind, so a recycled view that was once selected
        // is reset to normal.
        tvName.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        h.setText(R.id.tv_name, option.getName());
    }
}
