package com.ralvadex.personalcenter.model;

import java.util.ArrayList;

/**
 * Order counts of the centre (get_order_stat): unfinished orders and the order tabs.
 */
public class MyOrder {

    public ArrayList<OrderItem> incompleteOrderSort;
    public ArrayList<OrderItem> orderTabs;

    public static class OrderItem {
    }
}
