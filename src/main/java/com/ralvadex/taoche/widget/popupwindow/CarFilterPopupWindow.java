/*
 * Shows a drop-down list of filter options taken from TaoCheFilterHolder. The list is pushed into
 * the adapter when the window is built and again on each showAsDropDown. A row click marks that
 * row alone as selected, reports its name and value to the listener, and logs a tracking event for
 * the first five positions.
 */
package com.ralvadex.taoche.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.TaoCheCarFilterAdapter;
import com.ralvadex.taoche.bean.TaoCheFilterHolder;
import com.ralvadex.taoche.bean.TaoCheSelectBean;
import com.ralvadex.taoche.utils.EventTracker;

import java.util.List;

public class CarFilterPopupWindow extends PopupWindow implements TaoCheCarFilterAdapter.OnItemClickListener {

    private Context context;

    /**
     * Read once when the window is created; every later setData call and click works on this same
     * list object.
     */
    private List<TaoCheSelectBean> carFilterList = TaoCheFilterHolder.getCarFilterList();
    private TaoCheCarFilterAdapter adapter;
    RecyclerView recyclerView;
    private OnFilterSelectedListener listener;

    public CarFilterPopupWindow(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.taoche_popup_taoche_car_fliter, null);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.taoche_car_filter_list);
        setupWindow();
        setData(carFilterList);
    }

    private void setupWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.taoche_ranklist_popmenu_animation);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils2.getResources().getColor(R.color.taoche_c_00_000000)));
        this.setOutsideTouchable(false);
        this.setFocusable(true);
    }

    /**
     * Sets a fresh LinearLayoutManager on every call. The adapter is created once and afterwards
     * only given new items, while the click listener and adapter are reattached each time.
     */
    public void setData(List<TaoCheSelectBean> taoCheSelectBeanList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = new TaoCheCarFilterAdapter(context, taoCheSelectBeanList);
        } else {
            adapter.setItems(taoCheSelectBeanList);
        }
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Re-pushes the list before showing so the rows reflect the current selection flags.
        setData(carFilterList);
        super.showAsDropDown(anchor);
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        int size = carFilterList.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                carFilterList.get(i).setSelect(true);
            } else {
                carFilterList.get(i).setSelect(false);
            }
        }
        if (listener != null) {
            listener.onFilterSelected(carFilterList.get(position).getName(), carFilterList.get(position).getValue());
        }
        trackSortClick(position);

    }

    /**
     * Positions 0 to 4 each log their own fixed key; any other position logs nothing.
     */
    private void trackSortClick(int position) {
        switch (position) {
            case 0:
                EventTracker.trackClickTitle("paixutuijian");
                break;
            case 1:
                EventTracker.trackClickTitle("paixujiagezuigao");
                break;
            case 2:
                EventTracker.trackClickTitle("paixujiagezuidi");
                break;
            case 3:
                EventTracker.trackClickTitle("paixushijianzuishao");
                break;
            case 4:
                EventTracker.trackClickTitle("paixulichengzuishao");
                break;
            default:break;
        }
    }

    public interface OnFilterSelectedListener{
        void onFilterSelected(String name, String value);
    }

}
