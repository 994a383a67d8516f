/*
 * Shows a list of recommended trades in a RecyclerView, which a header scroll helper reaches
 * through getScrollableView. The constructor builds the RecyclerView with a MultiTypeAdapter that
 * maps recommendation beans and feedback beans to their own item adapters and renders the shared
 * items list. bind replaces that list's contents in place and notifies the adapter. For the price
 * tag it also appends a feedback entry after the recommendations.
 */
package com.ralvadex.taoche.widget.taoche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import app.util.ResConfigManager;
import com.ralvadex.taoche.R;
import com.ralvadex.taoche.adapter.FeedBackEntranceAdapter;
import com.ralvadex.taoche.adapter.RecommendTradeAdapter;
import com.ralvadex.taoche.bean.TaoCheFeedBackBean;
import com.ralvadex.taoche.bean.TaoCheRecommendTradeSourceBean;
import com.ralvadex.taoche.utils.WrapContentLinearLayoutManager;
import com.ralvadex.taoche.widget.header_viewpager.ScrollableHelper;
import com.ralvadex.taoche.widget.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendListView extends FrameLayout implements ScrollableHelper.ScrollableContainer, ItemBinder<List<TaoCheRecommendTradeSourceBean>> {

    /**
     * Tag values callers pass to bind. Only PRICE_TAG changes what bind does here.
     */
    public static final String SERIES_TAG = "tongchexi";
    public static final String PRICE_TAG = "tongjia";

    /**
     * cTitle and tradeId are set before getRecyclerView(), which registers adapters that read
     * them. Field initializers have already run, so items exists at this point. askPriceLabel
     * and bottomPriceLabel are read once here and stay fixed for the adapter's life.
     */
    public RecommendListView(@NonNull Context context, String cTitle,String tradeId) {
        super(context);
        this.cTitle = cTitle;
        this.tradeId=tradeId;
        askPriceLabel = ResConfigManager.getInstance().findButtonNameByType(ResConfigManager.nameKeyOne);
        bottomPriceLabel = ResConfigManager.getInstance().findNameByType(ResConfigManager.nameKeyOne);
        getRecyclerView();
    }

    public String getCTitle() {
        return cTitle;
    }

    /**
     * Handed to the adapter once in getRecyclerView, and bind mutates this same instance.
     * Reassigning the field would leave the adapter showing the old list.
     */
    private List items = new ArrayList();
    private String cTitle = "";
    private final String askPriceLabel;
    private final String bottomPriceLabel;
    private String tradeId;

    private View mainView;

    public View getMainView() {
        if (mainView == null) {
            mainView = inflate(getContext(), R.layout.taoche_view_taoche_bottom_rlv, this);
        }
        return mainView;
    }

    private RecyclerView recyclerView;

    /**
     * The setup runs only once. Both the adapter and its items go through getMultiTypeAdapter,
     * which builds and registers the adapter on first use.
     */
    public RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            recyclerView = getMainView().findViewById(R.id.taoche_rlv);
            // Lets the list take part in nested scrolling with its parent.
            recyclerView.setNestedScrollingEnabled(true);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(getMultiTypeAdapter());
            getMultiTypeAdapter().setItems(items);
        }
        return recyclerView;
    }

    private MultiTypeAdapter multiTypeAdapter;

    public MultiTypeAdapter getMultiTypeAdapter() {
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter();
            // Item adapters are chosen by bean class. Each one takes cTitle, the labels and
            // tradeId at construction, so later changes to those fields do not reach it.
            multiTypeAdapter.register(TaoCheRecommendTradeSourceBean.class, new RecommendTradeAdapter(getContext(), getCTitle(), askPriceLabel, bottomPriceLabel));
            multiTypeAdapter.register(TaoCheFeedBackBean.class,new FeedBackEntranceAdapter(getContext(),tradeId));
        }
        return multiTypeAdapter;
    }

    @Override
    public void bind(String tag, List<TaoCheRecommendTradeSourceBean> data) {
        // Null or empty data leaves the current items unchanged, including any feedback entry.
        if (data != null && data.size() > 0) {
            items.clear();
            items.addAll(data);
            // Compares the tag argument, not the cTitle field, ignoring case.
            if(PRICE_TAG.equalsIgnoreCase(tag)){
                if(items != null && items.size() > 0){
                    // Example: three beans become four items. The third has
                    // setShowBottomLine(false) and the fourth is a TaoCheFeedBackBean.
                    Object bean = items.get(items.size()-1);
                    if(bean != null && bean instanceof TaoCheRecommendTradeSourceBean){
                        ((TaoCheRecommendTradeSourceBean)bean).setShowBottomLine(false);
                    }
                }
                items.add(new TaoCheFeedBackBean());
            }
            // Refreshes every row, since the whole list was replaced.
            getMultiTypeAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }
}
