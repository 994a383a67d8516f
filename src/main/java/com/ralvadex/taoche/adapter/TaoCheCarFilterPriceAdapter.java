/*
 * Renders price ranges as chips whose colours follow each bean's selection flag, and forwards taps
 * to a PriceSelectListener by position only. onCreateViewHolder and onBindViewHolder pass straight
 * to createHolder and bindHolder, which read the list given to the constructor or to setItems.
 * Selection state is never written here, so the caller decides which range is selected, updates
 * the beans and refreshes.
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

public class TaoCheCarFilterPriceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaoCheSelectBean> items;

    public TaoCheCarFilterPriceAdapter(Context context, List<TaoCheSelectBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Swapping the list triggers a full redraw; there is no per-item change notification.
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
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_item_price, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        final TaoCheSelectBean bean = items.get(position);
        holder.priceText.setText(bean.getName());
        // Setting both background and colour in each branch keeps a recycled chip from showing the
        // previous row's selection.
        if (bean.isSelect()) {
            holder.priceText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_shape_taoche_filter_bg_selected));
            holder.priceText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_FF_FF4B3B));
        } else {
            holder.priceText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_shape_taoche_filter_bg));
            holder.priceText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_222222));
        }
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives only the index captured at bind time, so it has to resolve
                // the range from the list it supplied.
                if (listener != null) {
                    listener.onPriceSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception in the layout pass.
        return items == null ? 0 : items.size();
    }

    private PriceSelectListener listener;

    public void setOnPriceSelectListener(PriceSelectListener listener) {
        this.listener = listener;
    }

    public interface PriceSelectListener {
        void onPriceSelected(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            priceText = (TextView) itemView.findViewById(R.id.taoche_textview_price);
        }
    }
}
