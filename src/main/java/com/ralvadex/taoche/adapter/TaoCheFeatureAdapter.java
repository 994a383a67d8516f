/*
 * Shows feature tags as toggle chips, with each chip's background and text colour taken from its
 * bean's selection flag. A tap does not flip the flag; it tells the FeatureSelectListener which
 * state the chip should move to and at which position, leaving the caller to update the bean and
 * refresh through setItems. createHolder and bindHolder do the work behind the standard
 * RecyclerView callbacks.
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

public class TaoCheFeatureAdapter extends RecyclerView.Adapter {

    private List<TaoCheSelectBean> items;
    private Context context;

    public TaoCheFeatureAdapter(Context context, List<TaoCheSelectBean> items) {
        this.context = context;
        this.items = items;
    }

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
        bindHolder((FeatureViewHolder) holder, position);
    }

    public FeatureViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.taoche_taoche_feature_item, parent, false);
        return new FeatureViewHolder(view);
    }

    public void bindHolder(FeatureViewHolder holder, final int position) {
        final TaoCheSelectBean bean = items.get(position);
        holder.titleText.setText(bean.getName());
        // Both branches set background and colour, so a recycled chip never keeps the previous
        // row's state.
        if (bean.isSelect()) {
            holder.titleText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_bg_select_car_selected_ff4b3b));
            holder.titleText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_FF_FF4B3B));
        } else {
            holder.titleText.setBackgroundDrawable(ResourceUtils2.getResources().getDrawable(R.drawable.taoche_bg_select_car_selected_f8f8f8));
            holder.titleText.setTextColor(ResourceUtils2.getResources().getColor(R.color.taoche_c_222222));
        }
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the requested new state: tapping an unselected chip at
                // position 4 reports (true, 4), and tapping a selected one reports (false, 4).
                if (listener != null) {
                    //响应点击事件
                    listener.onFeatureSelected(!bean.isSelect(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero chips.
        return items != null ? items.size() : 0;
    }

    private FeatureSelectListener listener;

    public void setOnFeatureSelectListener(FeatureSelectListener listener) {
        this.listener = listener;
    }

    public interface FeatureSelectListener {
        void onFeatureSelected(boolean isSelected, int position);
    }

    class FeatureViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.taoche_tv_feature);
        }
    }

}
