/*
 * Collection helpers that accept null: emptiness tests, a full-page check, and copies that return
 * a new ArrayList even for null input.
 */
package com.ralvadex.taoche.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collections) {
        if (collections == null || collections.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(Object[] objects) {
        if (objects == null || objects.length == 0) {
            return true;
        }
        return false;
    }

    public static boolean isFullPage(List<?> list) {
        // A page is full only with exactly 20 items; 19 or 21 both return false.
        return hasSize(list, 20);
    }

    public static boolean hasSize(List<?> list, int size) {
        return !isEmpty(list) && list.size() == size;
    }

    /**
     * 复制整个 List
     */
    public static <T> ArrayList<T> copyList(List<T> from){
        if (from == null) {
            return new ArrayList<>();
        }
        return subList(from, 0, from.size());
    }

    /**
     * 复制 List 的 [start, end) 区间
     */
    public static <T> ArrayList<T> subList(List<T> from, int start, int end){
        if (from == null) {
            return new ArrayList<>();
        }
        ArrayList<T> result = new ArrayList<>();
        int size = from.size();
        // Stops at whichever comes first, end or size: with size 5, start 3 and end 10 it copies
        // items 3 and 4. A negative start throws.
        for(int i = start; i < end && i < size; i++){
            result.add(from.get(i));
        }
        return result;
    }
}
