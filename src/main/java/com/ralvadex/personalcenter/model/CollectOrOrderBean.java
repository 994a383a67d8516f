/*
 * type says whether collectItem or orderItem applies. Nothing here keeps the other field null, so
 * readers should branch on type.
 */
package com.ralvadex.personalcenter.model;

/**
 * One row of the favourites-and-orders strip: either a favourite or an order.
 */
public class CollectOrOrderBean {

    public Type type;
    public SuggerBeanItem collectItem;
    public MyOrder.OrderItem orderItem;

    public SuggerBeanItem getCollectItem() {
        return collectItem;
    }

    public MyOrder.OrderItem getOrderItem() {
        return orderItem;
    }

    public enum Type {
        TYPE_COLLECT, TYPE_ORDER
    }
}
