/*
 * Fills a list of order kinds from the list passed to start, or, when none is passed, from
 * UserCenterRepository.getMyOrderStat. Both paths end in showOrders, which sets the adapter data
 * and scrolls to the first row whose tab equals the requested one. A row's click hands its url to
 * RouterBridge.openWebView.
 */
package com.ralvadex.personalcenter.activity;

import app.util.UserCenterRepository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.personalcenter.R;
import com.ralvadex.personalcenter.base.BasePersonalCenterActivity;
import com.ralvadex.personalcenter.model.MyOrder;
import com.ralvadex.personalcenter.tools.RouterBridge;
import com.ralvadex.personalcenter.widgets.supperadapter.SuperAdapter;
import com.ralvadex.taoche.widget.supperadapter.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * My orders (route user/myorder): one row per order kind with its count of unfinished orders; a
 * row opens that kind's order page. Without the kinds in the intent they are loaded from
 * get_order_stat. The row of the requested tab is scrolled to.
 */
public class PersonalMyOrderActivity extends BasePersonalCenterActivity {

    private SuperAdapter<MyOrder.OrderItem> adapter;
    private RecyclerView recyclerView;
    /**
     * The requested tab from the intent, compared with each item's tab field once data arrives.
     */
    private int tab;

    public static void start(Context context, int tab) {
        start(context, tab, null);
    }

    public static void start(Context context, int tab, ArrayList<MyOrder.OrderItem> orderItems) {
        Intent intent = new Intent(context, PersonalMyOrderActivity.class);
        intent.putExtra("tab", tab);
        // A null list is stored as a null extra. onCreate reads it back as null and loads the
        // kinds from the server instead.
        intent.putExtra("orders", orderItems);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personcenter_activity_my_order);
        titleStyle().showBackButton().setTitle(ResourceUtils2.getString(R.string.personcenter_my_order));
        tab = getIntent().getIntExtra("tab", 0);
        recyclerView = findViewById(R.id.rv_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuperAdapter<MyOrder.OrderItem>(this, R.layout.personcenter_item_my_order) {
            @Override
            public void convert(SuperViewHolder holder, int viewType, int layoutPosition, MyOrder.OrderItem item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // A count of zero or less leaves the badge text empty instead of showing 0.
                holder.setText(R.id.tv_num, item.incompleteCount > 0 ? String.valueOf(item.incompleteCount) : "");
            }
        };
        adapter.setOnItemClickListener((view, viewType, position) ->
                RouterBridge.openWebView(this, adapter.getItem(position).url));
        recyclerView.setAdapter(adapter);
        @SuppressWarnings("unchecked")
        List<MyOrder.OrderItem> orders = (List<MyOrder.OrderItem>) getIntent().getSerializableExtra("orders");
        if (orders != null) {
            showOrders(orders);
        } else {
            new UserCenterRepository().getMyOrderStat().subscribe(result -> {
                // A missing layer in the response, or a finishing activity, skips the update.
                // Errors are swallowed, so the list then stays empty.
                if (result.getData() != null && result.getData().data != null && !isFinishing()) {
                    showOrders(result.getData().data.orderTabs);
                }
            }, e -> {
            });
        }
    }

    private void showOrders(List<MyOrder.OrderItem> orders) {
        adapter.setData(orders);
        // Only the first matching row is scrolled to; if none matches, no scroll happens.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).tab == tab) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }
}
