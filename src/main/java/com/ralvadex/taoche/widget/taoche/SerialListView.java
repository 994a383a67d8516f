/*
 * Pairs a tab strip with a container frame. Selecting a tab replaces the container's one child
 * with the page at that position. The constructor inflates the layout right away. The tab
 * indicator gets its color and this view as listener the first time getTabLayout runs, so tab
 * events reach onTabSelected only after that call.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvadex.libcommon.widgets.navigation.BpTabIndicator;
import com.ralvadex.libcommon.widgets.navigation.OnTabSelectedListener;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.bean.TaoCheTradeDetailResponseBean;
import com.ralvadex.taoche.widget.SuperViewPager;

import java.util.List;

public class SerialListView extends FrameLayout implements OnTabSelectedListener, ItemBinder<TaoCheTradeDetailResponseBean> {

    private View mainView;
    private BpTabIndicator tabIndicator;
    private SuperViewPager viewPager;
    private FrameLayout container;
    /**
     * Pages indexed by tab position, read in onTabSelected.
     */
    private List<View> pages;

    public SerialListView(@NonNull Context context) {
        super(context);
        getMainView();
    }

    public View getMainView() {
        if (mainView == null)
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_trade_detail_serial_list_view, this);
        return mainView;
    }

    public BpTabIndicator getTabLayout() {
        if (tabIndicator == null) {
            tabIndicator = getMainView().findViewById(R.id.taoche_tab_layout);
            tabIndicator.setColors(Color.parseColor("#ffff4b3b"));
            tabIndicator.setOnTabSelectedListener(this);
        }
        return tabIndicator;
    }

    public FrameLayout getContainer() {
        if (container == null) {
            container = getMainView().findViewById(R.id.taoche_container);
        }
        return container;
    }

    public SuperViewPager getViewPager() {
        if (viewPager == null) {
            viewPager = getMainView().findViewById(R.id.taoche_viewpager);
            // Keeps up to ten pages on each side alive, set once on first lookup.
            viewPager.setOffscreenPageLimit(10);
        }
        return viewPager;
    }

    @Override
    public void onTabSelected(int position) {
        // The bounds check uses the pager adapter's count, not the pages list. With no adapter, or
        // with position at or past the count (for example count 3 and position 3), the selection
        // is ignored.
        if(getViewPager().getAdapter() == null || getViewPager().getAdapter().getCount() <= position){
            return;
        }
        // Clearing first keeps exactly one page in the container.
        getContainer().removeAllViews();
        getContainer().addView(pages.get(position));
    }

    @Override
    public void bind(String tag, TaoCheTradeDetailResponseBean data) {

    }
}
