/*
 * Turns a list into a comma-separated string of its elements' simple class names, and tests
 * whether a collection is null or empty.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合的实用工具类。
 */
public class CollectionUtils2 {

    static <T> String joinSimpleNames(List<T> list) {
        List<String> names = getSimpleNames(list);
        // A null or empty list yields null, not an empty string; a list holding "a" and 1 gives
        // "String,Integer".
        return names == null ? null : TextUtils.join(",", names);
    }

    private static <T> List<String> getSimpleNames(List<T> list) {
        List<String> names = null;
        if (!isNullOrEmpty(list)) {
            names = new ArrayList<>();
            for (T e : list) {
                names.add(e.getClass().getSimpleName());
            }
        }
        return names;
    }

    public static boolean isNullOrEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
