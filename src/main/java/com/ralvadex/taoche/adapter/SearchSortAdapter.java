/*
 * Draws a list of sort options by name, showing the row whose holder position equals
 * selectedPosition in bold with a highlight colour and every other row in normal weight and dark
 * text. setSelectedPosition stores the new index and redraws the whole list, so the previously
 * highlighted row is repainted too.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.widget.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

public class SearchSortAdapter extends SuperAdapter<SearchSortAdapter.SortItem> {

    /**
     * Defaults to 0 as an int field, so the first row is drawn selected until setSelectedPosition
     * is called.
     */
    private int selectedPosition;

    public SearchSortAdapter(Context context) {
        super(context, R.layout.taoche_sort_popup_item);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataChanged();
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, SortItem item) {
        TextView textView = (TextView) holder.findView(R.id.tv_name);
        // Selection is compared against the holder's own layout position, and both colour and
        // weight are set on every bind so a recycled row never keeps an old highlight.
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        textView.setTextColor(ResourceUtils.getColorOrDefault(selected ? R.color.taoche_c_ffff4b3b : R.color.taoche_c_222222));
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        holder.setText(R.id.tv_name, item.getName());
    }

    /**
     * Of the two accessors, this adapter reads only getName.
     */
    public interface SortItem {
        public String getId();

        public String getName();
    }

}
