/*
 * Keeps a newest-first LinkedList: addFirstBounded drops one tail item once the size has reached
 * maxSize, then inserts at the head. getItems returns the live list, not a copy.
 */
package com.ralvadex.taoche.utils;

import java.util.LinkedList;

/**
 * @Description: 有上限的 list
 */

public class BoundedList<E> {

    private LinkedList<E> items = new LinkedList<>();
    private int maxSize;

    public BoundedList(int maxSize) {
        this.maxSize = maxSize;
    }

    public LinkedList<E> getItems() {
        return items;
    }

    public boolean contains(Object o) {
        return items.contains(o);
    }

    public void remove(Object o) {
        items.remove(o);
    }

    public void addFirstBounded(E item) {
        if (items.size() >= maxSize) {
            items.pollLast();
        }
        items.offerFirst(item);
    }

}
