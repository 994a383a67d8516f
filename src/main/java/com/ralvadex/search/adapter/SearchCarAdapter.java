/*
 * Binds search-result cars to RecyclerView rows, each row handing its car to a SearchCarTypeView
 * together with the filter values set by setRefInfo. Clicking a row sends a search-click event
 * built from the reference page and tag, then passes the car to OnCarClickListener. The same list
 * is exposed to ExposureAdapter through getExposureItems. So setCars and addCars change what both
 * the rows and the exposure tracking see.
 */
package com.ralvadex.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.search.R;
import com.ralvadex.search.bean.SearchCarBean;
import com.ralvadex.search.finals.DTypeEnum;
import com.ralvadex.search.utils.ExposureAdapter;
import com.ralvadex.search.utils.SearchEventTracker;
import com.ralvadex.search.view.SearchCarTypeView;

import java.util.ArrayList;
import java.util.List;

public class SearchCarAdapter extends ExposureAdapter {

    private List<SearchCarBean> cars = new ArrayList<>();
    private String refKeyword;
    private String refPage = "";
    private String refTag = "";
    private String[] filterValues;
    private Context mContext;
    private OnCarClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a CarViewHolder, since onCreateViewHolder ignores viewType.
        bindCarHolder((CarViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCarHolder(parent, viewType);
    }

    public SearchCarAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public CarViewHolder createCarHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.search_item_car_favorite_list, parent, false);
        return new CarViewHolder(view);
    }

    public void bindCarHolder(CarViewHolder holder, final int position) {
        final SearchCarBean car = cars.get(position);
        // A null entry is left unbound, keeping whatever the recycled holder last showed.
        if (car == null) {
            return;
        }
        // The listener captures the bind-time position, which is sent zero-based;
        // setOnCarClickListener must have been called before any row is clicked.
        holder.rootView.setOnClickListener(v -> {
            SearchEventTracker.sendSearchClick(car.getSerialId(), DTypeEnum.getValueByKey(Integer.valueOf(10002)), refTag, position, refPage);
            listener.onCarClick(car);
        });
        holder.carTypeView.bindData(car, filterValues);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isCollectionEmpty(cars) ? 0 : cars.size();
    }

    /**
     * Appends to the current list in place; a null argument is ignored and triggers no refresh.
     */
    public void addCars(List<SearchCarBean> cars) {
        if (cars != null) {
            this.cars.addAll(cars);
            notifyDataSetChanged();
        }
    }

    public void setCars(List<SearchCarBean> cars) {
        // Stores the caller's list itself as the backing list; a null list makes getItemCount
        // return 0.
        this.cars = cars;
        notifyDataSetChanged();
    }

    /**
     * refKeyword receives the same value as refTag.
     */
    public void setRefInfo(String refPage, String refTag, String[] filterValues) {
        this.refPage = refPage;
        this.refTag = refTag;
        this.refKeyword = refTag;
        this.filterValues = filterValues;
    }

    public int getCarCount() {
        return cars != null ? cars.size() : 0;
    }

    @Override
    public List<SearchCarBean> getExposureItems() {
        return cars;
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        private SearchCarTypeView carTypeView;

        private CarViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            carTypeView = (SearchCarTypeView) itemView.findViewById(R.id.view_car_type);
        }
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    public interface OnCarClickListener {
        void onCarClick(SearchCarBean car);
    }
}
