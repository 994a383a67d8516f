/*
 * Shows a list of TaoCheSelectBean options as text rows and reports taps by position to an
 * OnItemClickListener. RecyclerView's create and bind callbacks hand off to createItemViewHolder
 * and bindItemViewHolder. Selection lives in each bean's isSelect flag, which the adapter only
 * reads, so a caller flips the flag and then calls setItems or a notify method to repaint.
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

public class TaoCheCarFilterAdapter extends RecyclerView.Adapter  {
    /**
     * Null until set by the two-argument constructor or setItems; getItemCount returns 0
     * meanwhile, so nothing is bound.
     */
    private List<TaoCheSelectBean> items;
    private Context context;
    private OnItemClickListener onItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this class's ViewHolder for every view
        // type.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public TaoCheCarFilterAdapter(Context context, List<TaoCheSelectBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Leaves items null, so the list stays empty until setItems is called.
     */
    public TaoCheCarFilterAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<TaoCheSelectBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_popup_taoche_car_filter_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, final int position) {
        TaoCheSelectBean filtrateItem = items.get(position);
        holder.priceView.setText(filtrateItem.getName());
        // Both branches set colour and fake bold, so a recycled holder drops the styling of the
        // row it showed before.
        if (filtrateItem.isSelect()) {
            holder.priceView.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_FF4B3B));
            holder.priceView.getPaint().setFakeBoldText(true);
        } else {
            holder.priceView.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_222222));
            holder.priceView.getPaint().setFakeBoldText(false);
        }

        // A fresh listener replaces the previous row's one on every bind; onItemClickListener is
        // read at tap time, so a listener set after binding still receives taps.
        holder.priceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the option's name text from the bean.
         */
        TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.taoche_textview_price);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Passing null stops tap reporting, because the click handler checks for null first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
