/*
 * Lists saved used cars, one shared car item view per row, and reports taps and long presses to a
 * FavoriteListener with the row's position and bean. Every row inflates the same layout and
 * holder, even though getItemViewType returns each bean's itemType. The adapter stores the
 * caller's list object itself, so setItems swaps in a new reference and removeItem deletes from
 * that same list, which the caller therefore sees shortened too.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.taoche.R;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.ArrayList;
import java.util.List;

public class TaoCheFavoriteCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The empty default is overwritten by the constructor, which keeps the passed list rather than
     * a copy.
     */
    private List<TaoCheUsedCarListBean> items = new ArrayList<>();
    private FavoriteListener listener;

    public TaoCheFavoriteCarAdapter(Context context, List<TaoCheUsedCarListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list gives type -1; onCreateViewHolder ignores the type, so this value does not
        // change which layout is used.
        return CollectionUtils.isEmpty(items) ? -1 : items.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    public void setItems(List<TaoCheUsedCarListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Positions outside 0 to size-1 are ignored; for example, removing index 5 from a
        // five-item list does nothing.
        if (position > -1 && !CollectionUtils.isEmpty(items) && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // The full refresh rebinds the remaining rows, so their click handlers, which capture
            // the position when bound, report the new indexes: after removing row 1, the car that
            // was at 2 now reports 1.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_usedcar_item, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position and bean are captured once per bind, so the handlers below report the
        // values from the latest bind.
        final TaoCheUsedCarListBean bean = items.get(position);
        ((CarViewHolder) holder).carView.setData(bean);
        ((CarViewHolder) holder).carView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            }
        });
        ((CarViewHolder) holder).carView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press with no listener set is still consumed.
                if (listener != null) {
                    listener.onItemLongClick(position, bean);
                }
                // The long press is consumed, so no normal click is delivered when the
                // finger lifts.
                return true;
            }
        });
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    public interface FavoriteListener {
        void onItemClick(int position, TaoCheUsedCarListBean bean);

        void onItemLongClick(int position, TaoCheUsedCarListBean bean);
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        TaoCheCarItemView carView;

        public CarViewHolder(View itemView) {
            super(itemView);
            carView = (TaoCheCarItemView) itemView.findViewById(R.id.taoche_usedcar);
        }
    }

}
