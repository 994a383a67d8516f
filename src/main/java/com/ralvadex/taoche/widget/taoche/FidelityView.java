/*
 * Wraps a layout holding a grid and a view pager for a fidelity section. Getters inflate the
 * layout on first use and then cache each child view.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.ArticleAdapter;
import com.ralvadex.taoche.adapter.TaoCheFidelityPagerAdapter;
import com.ralvadex.taoche.bean.TaoCheTradeDetailHeaderBean;

public class FidelityView extends FrameLayout implements ItemBinder<TaoCheTradeDetailHeaderBean> {

    private View mainView;
    private TaoCheTradeDetailNonGridView gridView;
    private ViewPager viewPager;
    private ArticleAdapter titleAdapter;
    private TaoCheFidelityPagerAdapter adapter;

    public FidelityView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailHeaderBean data) {


    }

    /**
     * The first call inflates into this frame, and later calls return the cached view.
     */
    public View getMainView() {
        if (mainView == null)
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_fidelity_item, this);
        return mainView;
    }

    public TaoCheTradeDetailNonGridView getGridView() {
        if (gridView == null)
            gridView = getMainView().findViewById(R.id.taoche_fidelity_title_layout);
        return gridView;
    }

    /**
     * The offscreen limit is applied once, on first lookup, and keeps up to two pages on each side
     * of the current one alive.
     */
    public ViewPager getViewPager() {
        if (viewPager == null) {
            viewPager = getMainView().findViewById(R.id.taoche_fidelity_view_pager);
            viewPager.setOffscreenPageLimit(2);
        }
        return viewPager;
    }
}
