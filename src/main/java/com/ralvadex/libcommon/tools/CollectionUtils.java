/*
 * Null-tolerant helpers for collections and arrays: the emptiness checks treat null like an empty
 * container, the size comparisons build on those checks, and list copying goes through one
 * range-copy routine that clamps the end to the source size.
 */
package com.ralvadex.libcommon.tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class CollectionUtils {
    /**
     * 判断集合类是否为空
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        // Null and zero size both count as empty, so callers need no separate null check.
        return collection == null || collection.size() == 0;
    }

    /**
     * 判断数组是否为空
     *
     * @param data
     * @return true：为空，false：非空
     */
    public static boolean isArrayEmpty(Object[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isPageFull(List<?> list) {
        // True only when the list holds exactly 20 elements; null, empty or any other count gives
        // false.
        return isListSizeEqual(list, 20);
    }

    /**
     * 判断一个集合的size是否等于指定值
     *
     * @param list
     * @param size
     * @return
     */
    public static boolean isListSizeEqual(List<?> list, int size) {
        // A null or empty list gives false even when size is 0, because the emptiness check
        // short-circuits before the size comparison.
        return !isCollectionEmpty(list) && (list.size() == size);
    }

    /**
     * 复制list
     */
    public static <T> ArrayList<T> copyList(List<T> from) {
        if (from == null) {
            return null;
        }
        // Copies the full range into a new ArrayList holding the same element references as the
        // source.
        return copyRange(from, 0, from.size());
    }

    /**
     * 复制某一范围的list元素
     */
    public static <T> ArrayList<T> copyRange(List<T> from, int start, int end) {
        if (from == null) {
            return null;
        }
        final ArrayList<T> to = new ArrayList<T>();
        {
            final int count = from.size();
            // An end past the list size is clamped by the count check; for example, size 5 with
            // range 2 to 10 copies indices 2, 3 and 4, and a start at or beyond end gives an empty
            // list.
            for (int i = start; (i < end) && (i < count); i++) {
                to.add(from.get(i));
            }
        }
        return to;
    }

}
