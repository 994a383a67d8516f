/*
 * Shows a mixed used-car list in a RecyclerView, where each bean's itemType picks one of four
 * rows: a single car (1), a hot-series strip (2), a recommendation strip (3), or an empty row for
 * any other value. Binding hands each bean to its row's custom view and wires its clicks. Car
 * clicks are tracked and then sent to the UsedCarItemListener, and series clicks go to
 * OnSerialClickListener. hotItemCount is shared state: it is set while the hot row binds and read
 * when a car click reports its position.
 */
package com.ralvadex.taoche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.data.Eventor;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheUsedCarBean;
import com.ralvadex.taoche.bean.TaoCheUsedCarRecommondBean;
import com.ralvadex.taoche.utils.EventTracker;
import com.ralvadex.taoche.widget.TaoCheUsedCarHotView;
import com.ralvadex.taoche.widget.TaoCheUsedCarRecommondView;
import com.drarono.viewmodel.usedcar.model.TaoCheBaseBean;
import com.drarono.viewmodel.usedcar.model.TaoCheUsedCarListBean;
import com.drarono.viewmodel.usedcar.view.TaoCheCarItemView;

import java.util.List;

public class TaoCheUsedCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TaoCheBaseBean> beans;
    private UsedCarItemListener itemClickListener;
    private OnSerialClickListener serialClickListener;
    /**
     * Becomes 1 once a hot-series row has been bound and is never reset here. Car-click tracking
     * subtracts it so that reported positions count only car rows.
     */
    private int hotItemCount;

    public int getHotItemCount() {
        return hotItemCount;
    }

    public interface OnSerialClickListener {
        void onSerialClick(String serialName, String serialId);
    }

    public TaoCheUsedCarAdapter(Context context, List<TaoCheBaseBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's own itemType, which onCreateViewHolder maps to a layout. The -1 for
        // an empty list would fall through to the empty row.
        return CollectionUtils.isEmpty(beans) ? -1 : beans.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(beans) ? 0 : beans.size();
    }

    /**
     * Keeps the given list reference and redraws every row. A null or empty list shows nothing,
     * because getItemCount then returns 0.
     */
    public void setBeans(List<TaoCheBaseBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<TaoCheBaseBean> getBeans() {
        return beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The values 1, 2 and 3 must match the itemType carried by the list, hot and recommend
        // beans, because onBindViewHolder casts the holder according to the bean's class.
        if (viewType == 1) {
            return new CarViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_usedcar_item, parent, false));
        } else if (viewType == 2) {
            return new CarHotViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_usedcar_item_hot, parent, false));
        } else if (viewType == 3) {
            return new CarRecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_usedcar_item_recommend, parent, false));
        }

        return new CarEmptyHolder(LayoutInflater.from(context).inflate(R.layout.taoche_adapter_taoche_empty_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TaoCheBaseBean bean = beans.get(position);
        // Each cast below succeeds only if the bean's itemType agreed with its class when the
        // holder was created. A mismatch throws ClassCastException.
        if (bean instanceof TaoCheUsedCarListBean) {
            final CarViewHolder viewHolder = (CarViewHolder) holder;
            viewHolder.carView.setData((TaoCheUsedCarListBean) bean);
            // Each bind captures position. With the hot row bound at position 0, a car at position
            // 3 is tracked as pos 3+1-1 = 3, the third car. Before any hot row is bound, it is
            // tracked as 4.
            viewHolder.carView.setOnItemClickListener((view, car) -> {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks, and none fire while it is null.
                if (itemClickListener != null) {
                    //埋点
                    new EventTracker.Builder()
                            .setType(Eventor.Type.CLICK)
                            .setPid(car.uCarId)
                            .setRegion("list")
                            .setPos((position + 1 - hotItemCount) + "")
                            .setDType("second").build().track();

                    itemClickListener.onCarClick(position, car);
                }
            });
        } else if (bean instanceof TaoCheUsedCarBean) {
            TaoCheUsedCarBean carBean = (TaoCheUsedCarBean) bean;
            CarHotViewHolder viewHolder = (CarHotViewHolder) holder;
            viewHolder.hotView.setData(carBean.hotSerialsList);
            viewHolder.hotView.setCarHotViewItemClickListener((serialName, serialId) -> {
                if (serialClickListener != null) {
                    serialClickListener.onSerialClick(serialName, serialId);
                }
            });
            // This is set during binding, so hotItemCount stays 0 until the hot row has actually
            // been bound.
            hotItemCount = 1;
        } else if (bean instanceof TaoCheUsedCarRecommondBean) {
            TaoCheUsedCarRecommondBean carBean = (TaoCheUsedCarRecommondBean) bean;
            CarRecommendViewHolder viewHolder = (CarRecommendViewHolder) holder;
            viewHolder.recommendView.setData(carBean.taoCheRelationCityList);
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        TaoCheCarItemView carView;

        public CarViewHolder(View itemView) {
            super(itemView);
            carView = (TaoCheCarItemView) itemView.findViewById(R.id.taoche_usedcar);
        }
    }

    public class CarHotViewHolder extends RecyclerView.ViewHolder {
        TaoCheUsedCarHotView hotView;

        public CarHotViewHolder(View itemView) {
            super(itemView);
            hotView = (TaoCheUsedCarHotView) itemView.findViewById(R.id.taoche_usercar_hot);
        }
    }

    public class CarRecommendViewHolder extends RecyclerView.ViewHolder{
        TaoCheUsedCarRecommondView recommendView;

        public CarRecommendViewHolder(View itemView) {
            super(itemView);
            recommendView = (TaoCheUsedCarRecommondView) itemView.findViewById(R.id.taoche_recommond_view);
        }
    }

    /**
     * Used for any view type other than 1 to 3. No branch in onBindViewHolder matches its bean, so
     * it is left as inflated.
     */
    public class CarEmptyHolder extends RecyclerView.ViewHolder{

        public CarEmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemClickListener(UsedCarItemListener listener) {
        itemClickListener = listener;
    }

    public void setSerialClickListener(OnSerialClickListener listener) {
        serialClickListener = listener;
    }
}
