/*
 * Carries the order counts shown in the personal centre as two lists of one item type, and each
 * item is a serializable order kind with its own counter and link.
 */
package com.ralvadex.personalcenter.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Order counts of the centre (get_order_stat): unfinished orders and the order tabs.
 */
public class MyOrder {

    public ArrayList<OrderItem> incompleteOrderSort;
    public ArrayList<OrderItem> orderTabs;

    /**
     * An order kind: tab is its page in the order screen; id 0 is the "all orders" entry.
     */
    public static class OrderItem implements Serializable {
        public int id;
        public int tab;
        public String title;
        public String icon;
        public String url;
        public String button;
        /**
         * This is the number of unfinished orders of this kind. Being an int, it stays 0 when
         * never set.
         */
        public int incompleteCount;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
