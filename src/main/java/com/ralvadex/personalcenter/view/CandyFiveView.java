/*
 * FrameLayout showing a five-column grid of service shortcuts followed by order entries.
 * setService stores services directly. setOrders filters the orders asynchronously by a loaded
 * loan config, which removes the entry with id 5 unless loans are marked shown. It keeps the full
 * list for the order page and pads a grid copy to five slots. refreshItems merges services and
 * grid orders into one adapter list. Clicks route by item type: services open their urlschema
 * through Router, with the personal homepage gated by login, and orders open the order page after
 * a login check. Subscriptions collect in a list that disposeAll disposes.
 */
package com.ralvadex.personalcenter.view;

import app.util.ClickTracker;
import app.util.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvadex.libcommon.config.finals.AppConfigLoader;
import com.ralvadex.libcommon.tools.CollectionUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.R2;
import com.ralvadex.personalcenter.activity.PersonalMyOrderActivity;
import com.ralvadex.personalcenter.adapter.CollectAndOrderAdapter;
import com.ralvadex.personalcenter.model.CollectOrOrderBean;
import com.ralvadex.personalcenter.model.LoanShownBean;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.model.SuggerBeanItem;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.FullyGridLayoutManager;
import com.ralvadex.personalcenter.widgets.RowItemDecoration;
import com.ralvadex.personalcenter.widgets.supperadapter.OnItemClickListener;
import com.drarono.router.Router;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public class CandyFiveView extends FrameLayout {
    /**
     * Used as the grid's column count; fillOrderItems likewise produces five order slots.
     */
    private static final int MAX_COUNT = 5;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private CollectAndOrderAdapter adapter;
    /**
     * Holds every loadOrders subscription; entries are disposed by disposeAll but never removed.
     */
    private List<Disposable> disposables = new ArrayList<>();
    private List<CollectOrOrderBean> items = new ArrayList<>();
    private List<SuggerBeanItem> services;
    /**
     * Full order list handed to the order page on click; replaced by the result of the isAll load.
     */
    private ArrayList<MyOrder.OrderItem> orderItems;
    /**
     * Padded five-slot list actually shown in the grid.
     */
    private ArrayList<MyOrder.OrderItem> displayOrders;

    public CandyFiveView(Context context) {
        super(context);
        initView(context);
    }

    public CandyFiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CandyFiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rebuilds the grid at once, keeping whatever displayOrders are already loaded.
     */
    public void setService(List<SuggerBeanItem> services) {
        this.services = services;
        refreshItems();
    }

    /**
     * @param orderItems   items shown in the grid
     * @param displayOrder full list passed on to the order page
     */
    public void setOrders(@Nullable ArrayList<MyOrder.OrderItem> orderItems, @Nullable ArrayList<MyOrder.OrderItem> displayOrder) {
        // The grid list is only reloaded when orderItems has entries; otherwise the grid keeps its
        // previous orders.
        if (!CollectionUtils.isCollectionEmpty(orderItems)) {
            loadOrders(orderItems, false);
        }
        // A null or empty full list becomes an empty list, so the load and the click handlers
        // always get a non-null list.
        this.orderItems = displayOrder;
        if (CollectionUtils.isCollectionEmpty(this.orderItems)) {
            this.orderItems = new ArrayList<>();
        }
        loadOrders(this.orderItems, true);
    }

    /**
     * The map step removes the loan entry from the passed list itself, not from a copy. isAll
     * selects whether the result replaces the full list or becomes the padded grid list. Only the
     * grid path refreshes the adapter. On error the unfiltered list is used the same way.
     */
    private void loadOrders(ArrayList<MyOrder.OrderItem> orders, boolean isAll) {
        disposables.add(AppConfigLoader.loadAppConfigAsync("iOSAppStore", LoanShownBean.class)
                .map(loanShownBean -> {
                    // Drop the loan entry (id 5) unless the config marks the loan as shown
                    if (loanShownBean == null || loanShownBean.iOSLoan == null || !loanShownBean.iOSLoan.shown) {
                        Iterator<MyOrder.OrderItem> itemIterator = orders.iterator();
                        while (itemIterator.hasNext()) {
                            MyOrder.OrderItem item = itemIterator.next();
                            // Only the first item with id 5 is removed. Breaking right after
                            // List.remove also avoids a ConcurrentModificationException from
                            // calling next() on the now-stale iterator.
                            if (item.id == 5) {
                                orders.remove(item);
                                break;
                            }
                        }
                    }
                    return orders;
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe((ResultCallback<ArrayList>) orderItems -> {
                    if (isAll) {
                        this.orderItems = orderItems;
                    } else {
                        displayOrders = fillOrderItems(orderItems);
                        refreshItems();
                    }
                }, (ResultCallback<Throwable>) throwable -> {
                    if (isAll) {
                        this.orderItems = orders;
                    } else {
                        displayOrders = fillOrderItems(orders);
                        refreshItems();
                    }
                }));
    }

    /**
     * Takes the first four orders, pads missing ones with empty items and
     * adds an empty last item for the more button.
     *
     * @param orders source orders
     * @return new item list
     */
    private ArrayList<MyOrder.OrderItem> fillOrderItems(ArrayList<MyOrder.OrderItem> orders) {
        // Example: 2 orders give [o0, o1, empty, empty, empty], and 6 orders give [o0, o1, o2, o3,
        // empty]. Slot 4 is always a new empty item, whatever the input.
        ArrayList<MyOrder.OrderItem> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            if (i == 4) {
                items.add(new MyOrder.OrderItem());
            } else if (!CollectionUtils.isCollectionEmpty(orders) && orders.size() > i) {
                items.add(orders.get(i));
            } else {
                items.add(new MyOrder.OrderItem());
            }
        }
        return items;
    }

    /**
     * Rebuilds the shared items list in place with services first, then grid orders, and hands the
     * same list instance to the adapter each time.
     */
    private void refreshItems() {
        items.clear();
        if (!CollectionUtils.isCollectionEmpty(services)) {
            for (SuggerBeanItem suggerBeanItem : services) {
                CollectOrOrderBean bean = new CollectOrOrderBean();
                bean.collectItem = suggerBeanItem;
                bean.type = CollectOrOrderBean.Type.TYPE_COLLECT;
                items.add(bean);
            }
        }
        if (!CollectionUtils.isCollectionEmpty(displayOrders)) {
            for (MyOrder.OrderItem orderItem : displayOrders) {
                CollectOrOrderBean bean = new CollectOrOrderBean();
                bean.orderItem = orderItem;
                bean.type = CollectOrOrderBean.Type.TYPE_ORDER;
                items.add(bean);
            }
        }
        // adapter is created in initView, which every constructor runs, so it is non-null here.
        adapter.setData(items);
    }

    private void initView(Context context) {
        View view = ResourceUtils2.inflate(context, R.layout.personcenter_view_service_with_order, this, true);
        ButterKnife.bind(view);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), MAX_COUNT);
        // After each layout pass, the RecyclerView's height is set to the height the layout
        // manager reports, so it sizes to its content.
        layoutManager.setOnLayoutCompletedListener((pos, height) -> {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = height;
            mRecyclerView.setLayoutParams(layoutParams);
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RowItemDecoration(ResourceUtils2.dpToPx(24.0F)));
        adapter = new CollectAndOrderAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) (itemView, viewType, position) -> {
            // Ignores negative positions such as RecyclerView's NO_POSITION (-1).
            if (position < 0) return;
            CollectOrOrderBean item = adapter.getData().get(position);
            if (item.type == CollectOrOrderBean.Type.TYPE_COLLECT) {
                onCollectClicked(item);
            } else {
                onOrderClicked(item);
            }
        });
    }

    private void onOrderClicked(CollectOrOrderBean item) {
        MyOrder.OrderItem orderItem = item.getOrderItem();
        // An order item with id 0 opens the order page on tab 0 with the full list. When not
        // logged in, the page opens only once the login guide returns a result.
        if (orderItem.id == 0) {
            if (RouterBridge.isLoggedIn()) {
                PersonalMyOrderActivity.start(getContext(), 0, orderItems);
            } else {
                RouterBridge.loginGuideForResult((Activity) getContext(), intent -> PersonalMyOrderActivity.start(getContext(), 0, orderItems));
            }
        } else {
            // The click is tracked before the login check, so it is recorded even when login is
            // still needed. A logged-out user only sees the login guide, and the page does not
            // open afterwards.
            ClickTracker.trackClickWithCid(orderItem.id, orderItem.button);
            if (!RouterBridge.isLoggedIn()) {
                if (getContext() instanceof Activity) {
                    RouterBridge.startLoginGuide((Activity) getContext());
                }
                return;
            }
            int tab = orderItem.tab;
            PersonalMyOrderActivity.start(getContext(), tab, orderItems);
        }
    }

    private void onCollectClicked(CollectOrOrderBean item) {
        SuggerBeanItem collectItem = item.getCollectItem();
        ClickTracker.trackClickTitle(collectItem.getButton());
        String urlschema = collectItem.getUrlschema();
        // Only the part before '?' is compared, so any query string still matches the personal
        // homepage scheme, which requires login.
        if (urlschema.split("\\?")[0].equals("ralvadex.yicheapp://drarono.app/personalhomepage")) {
            if (RouterBridge.isLoggedIn()) {
                goToPersonalHomepage(urlschema);
            } else {
                RouterBridge.loginGuideForResult((Activity) getContext(), intent -> {
                    goToPersonalHomepage(urlschema);
                });
            }
        } else {
            Router.buildWithUri(urlschema).go(getContext());
        }
    }

    private void goToPersonalHomepage(String urlschema) {
        // String.replace substitutes every occurrence of "id=". For example, with user id 42,
        // "...personalhomepage?id=" becomes "...personalhomepage?id=42".
        Router.buildWithUri(urlschema.replace("id=", "id=" + RouterBridge.getUserId())).go(getContext());
    }

    /**
     * Disposes each live subscription but does not clear the list, so later loads keep adding to
     * it.
     */
    public void disposeAll() {
        if (!CollectionUtils.isCollectionEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
