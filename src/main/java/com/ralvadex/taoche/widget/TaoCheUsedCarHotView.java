/*
 * Wraps a horizontal RecyclerView and its TaocheUsedCarHotAdapter in a LinearLayout. Both the data
 * and the click listener are handed straight to the adapter.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvadex.taoche.adapter.TaocheUsedCarHotAdapter;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;

import java.util.List;

/**
 * The row of hot serials at the top of the used-car list, scrolled sideways.
 */
public class TaoCheUsedCarHotView extends LinearLayout {
    private final TaocheUsedCarHotAdapter adapter;

    public TaoCheUsedCarHotView(Context context) {
        this(context, null);
    }

    public TaoCheUsedCarHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        // Horizontal and not reversed, so the first serial sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new TaocheUsedCarHotAdapter(context);
        recyclerView.setAdapter(adapter);
        // The RecyclerView is the layout's only child, and its height wraps its content.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<TaoCheScreenUsedCarBean.TaoCheHotSerialCar> serials) {
        // Passed as is, so how an empty or null list is handled is up to the adapter.
        adapter.setSerials(serials);
    }

    public void setCarHotViewItemClickListener(TaocheUsedCarHotAdapter.OnSerialClickListener listener) {
        // The listener lives on the adapter, so it may be set before or after setData.
        adapter.setClickListener(listener);
    }
}
