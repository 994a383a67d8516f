/*
 * Shows selectable filter options as text chips, painting each chip with the selected background
 * and red text when its bean is flagged as selected, and with the plain background and dark grey
 * text otherwise. The RecyclerView callbacks hand off to createHolder and bindHolder, which read
 * the list given to the constructor or to setItems. A tap goes to the ItemSelectListener with the
 * chip's position and its current selection flag. The adapter never changes that flag itself, so a
 * chip only changes its look after the caller updates the beans and refreshes the list.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheSelectBean;

import java.util.List;

public class TaoCheCarFilterConfigFilterAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaoCheSelectBean> items;
    private TaoCheSelectBean selectedBean;

    public TaoCheCarFilterConfigFilterAdapter(Context context, List<TaoCheSelectBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows no chips because
     * getItemCount then returns 0.
     */
    public void setItems(List<TaoCheSelectBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Uses the same chip layout as the price filter, which is why the holder looks up the
        // price text view id.
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_item_price, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        final TaoCheSelectBean bean = items.get(position);
        holder.priceText.setText(bean.getName());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of the row it showed before.
        if (bean.isSelect()) {
            holder.priceText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_shape_taoche_filter_bg_selected));
            holder.priceText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_FF_FF4B3B));
            selectedBean = bean;
        } else {
            holder.priceText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_shape_taoche_filter_bg));
            holder.priceText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_222222));
        }
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored.
                if (listener != null) {
                    // The second argument is the state before the tap, so tapping an already
                    // selected chip at position 2 reports (2, true), and tapping an unselected one
                    // reports (2, false).
                    listener.onItemSelected(position, bean.isSelect());
                    selectedBean = bean;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private ItemSelectListener listener;

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position, boolean isCancel);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            priceText = (TextView) itemView.findViewById(R.id.taoche_textview_price);
        }
    }

}
