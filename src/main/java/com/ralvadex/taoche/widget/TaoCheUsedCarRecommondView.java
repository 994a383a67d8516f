/*
 * Builds a vertical RecyclerView in code and adds it as the only child. setData passes the list
 * straight to the adapter, which holds and binds the rows.
 */
package com.ralvadex.taoche.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvadex.taoche.adapter.TaoCheUsedCarRecommendAdapter;
import com.ralvadex.taoche.bean.TaoCheScreenUsedCarBean;

import java.util.List;

/**
 * The cars of related cities shown below the used-car list.
 */
public class TaoCheUsedCarRecommondView extends LinearLayout {
    /**
     * Created in the constructor, and the only holder of the rows. setData is the one way to
     * change them.
     */
    private final TaoCheUsedCarRecommendAdapter adapter;

    public TaoCheUsedCarRecommondView(Context context) {
        this(context, null);
    }

    public TaoCheUsedCarRecommondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turns off nested scrolling so this list takes no part in nested scrolling with an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TaoCheUsedCarRecommendAdapter(context);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<TaoCheScreenUsedCarBean.TaoCheRelationCity> items) {
        adapter.setItems(items);
    }
}
