/*
 * Lists recently viewed used cars by copying the supplied list into its own ArrayList and binding
 * each row to a shared car item view. When a car is tapped and a listener is set, a click event is
 * tracked with the car's id and its one-based position, and then the UsedCarItemListener is told.
 * setItems and setListener return the adapter so that the calls can be chained.
 */
package com.ralvadex.taoche.adapter;

import listener.OnCarItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.data.Eventor;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.utils.EventTracker;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TaoCheFootprintAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private UsedCarItemListener listener;
    /**
     * Null until setItems is first called, so the adapter shows no rows before then.
     */
    private List<TaoCheUsedCarListBean> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.taoche_adapter_taoche_usedcar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates CarViewHolder, so every row passes this check.
        if (holder instanceof CarViewHolder) {
            ((CarViewHolder) holder).carView.setData(items.get(position));
            ((CarViewHolder) holder).carView.setOnItemClickListener(new OnCarItemClickListener() {
                @Override
                public void onItemClick(View view, TaoCheUsedCarListBean data) {
                    // Without a listener the tap records no event and notifies no one.
                    if (listener != null) {
                        // Tracking positions start at 1, so the first row reports "1".
                        int index = position + 1;
                        new EventTracker.Builder().setType(Eventor.Type.CLICK).setTitle("cheyuan").setPid(data.uCarId).setCtPos(index + "").setDType("second").build().track();
                        listener.onCarClick(position, data);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return !CollectionUtils.isEmpty(items) ? items.size() : 0;
    }

    public TaoCheFootprintAdapter setItems(LinkedList<TaoCheUsedCarListBean> items) {
        // Copying into a fresh list means later changes to the caller's LinkedList do not alter
        // the rows, and get(position) during binding takes constant time.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
        return this;
    }

    public TaoCheFootprintAdapter setListener(UsedCarItemListener listener) {
        this.listener = listener;
        return this;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        TaoCheCarItemView carView;

        public CarViewHolder(View view) {
            super(view);
            carView = (TaoCheCarItemView) view.findViewById(R.id.taoche_usedcar);
        }

    }

}
