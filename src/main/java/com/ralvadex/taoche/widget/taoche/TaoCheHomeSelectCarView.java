/*
 * FrameLayout with no content of its own, and refresh has an empty body. Only the three-argument
 * constructor runs initRecyclerView, which builds a RecyclerView with a five-column grid layout
 * and nested scrolling turned off.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TaoCheHomeSelectCarView extends FrameLayout {



    public TaoCheHomeSelectCarView(@NonNull Context context) {
        super(context);
    }

    public TaoCheHomeSelectCarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaoCheHomeSelectCarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The one- and two-argument constructors skip this call.
        initRecyclerView();
    }

    private void initRecyclerView(){
        final RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void refresh(){

    }
}
