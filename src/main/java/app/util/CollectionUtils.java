/*
 * Returns true for both null and empty collections, in one call.
 */
package app.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isCollectionEmpty(Collection collection){
        return collection == null || collection.isEmpty();
    }
}
