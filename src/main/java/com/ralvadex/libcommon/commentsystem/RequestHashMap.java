/*
 * A plain HashMap subclass that adds no behaviour; both constructors pass straight through to
 * HashMap's.
 */
package com.ralvadex.libcommon.commentsystem;

import java.util.HashMap;

/**
 * The parameter map of a RequestParams.
 */
public class RequestHashMap<K, V> extends HashMap<K, V> {
    public RequestHashMap() {
        super();
    }

    public RequestHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
